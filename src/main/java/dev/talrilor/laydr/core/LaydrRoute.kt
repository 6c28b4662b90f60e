package dev.talrilor.laydr.core

/** Route known by its [id]. */
public class LaydrRoute(
    public val id: String,
)
