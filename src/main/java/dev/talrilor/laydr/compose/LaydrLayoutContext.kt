package dev.talrilor.laydr.compose

import dev.talrilor.laydr.core.LaydrRoute
import dev.talrilor.laydr.core.LaydrRouteMatch

/** Immutable layout context holding the route, its match and the layout values. */
public class LaydrLayoutContext(
    public val route: LaydrRoute,
    public val match: LaydrRouteMatch,
    public val layoutValues: LaydrLayoutValues,
) {
    /**
     * Returns null when the key was never put into layoutValues.
     */
    public operator fun <T> get(key: LaydrLayoutKey<T>): T? = layoutValues[key]
}
