package dev.talrilor.laydr.compose

import androidx.compose.runtime.Composable
import dev.talrilor.laydr.core.LaydrRoute
import dev.talrilor.laydr.core.LaydrRouteMatch

/** Compose-specific route definition for a concrete screen. */
public class LaydrComposeScreenRouteDefinition internal constructor(
    public val route: LaydrRoute,
    private val content: @Composable (LaydrRouteMatch) -> LaydrScreenContent,
) {
    @Composable
    public fun screenContent(match: LaydrRouteMatch): LaydrScreenContent {
        // Throws IllegalStateException when the match belongs to another route, so content never
        // renders for a foreign match.
        check(match.route == route) {
            "Expected Laydr screen route ${route.id} but received ${match.route.id}"
        }
        return content(match)
    }
}

/** Defines the screen for [route], whose [content] is given for each match of it. */
public fun laydrScreen(
    route: LaydrRoute,
    content: @Composable (LaydrRouteMatch) -> LaydrScreenContent,
): LaydrComposeScreenRouteDefinition = LaydrComposeScreenRouteDefinition(route, content)
