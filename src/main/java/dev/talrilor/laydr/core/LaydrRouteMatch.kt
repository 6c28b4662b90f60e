package dev.talrilor.laydr.core

/** Match of a [route]. */
public class LaydrRouteMatch(
    public val route: LaydrRoute,
)
