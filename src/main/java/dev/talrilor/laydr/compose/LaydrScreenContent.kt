package dev.talrilor.laydr.compose

import androidx.compose.runtime.Composable

/** A screen's composable body. */
public class LaydrScreenContent(
    public val content: @Composable () -> Unit,
)
