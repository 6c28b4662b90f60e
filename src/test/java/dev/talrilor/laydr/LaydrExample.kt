/*
 * Exercises the library as a caller would: it puts two layout values for a route, reads them and a
 * never-put key through a context, then composes a screen for its own route and for a foreign one.
 * composeOnce gives each call a throwaway composition so composable code runs outside an app.
 */
package dev.talrilor.laydr

import androidx.compose.runtime.*
import dev.talrilor.laydr.compose.*
import dev.talrilor.laydr.core.*
import kotlin.coroutines.EmptyCoroutineContext

/** Composes [content] at once in the Compose runtime's own host, then disposes it. */
public fun composeOnce(content: @Composable () -> Unit) {
    // The applier keeps no node tree; every tree change is a no-op, so only the composable calls
    // themselves take effect.
    val applier = object : AbstractApplier<Unit>(Unit) {
        override fun insertTopDown(index: Int, instance: Unit) = Unit
        override fun insertBottomUp(index: Int, instance: Unit) = Unit
        override fun remove(index: Int, count: Int) = Unit
        override fun move(from: Int, to: Int, count: Int) = Unit
        override fun onClear() = Unit
    }
    Composition(applier, Recomposer(EmptyCoroutineContext)).run {
        try {
            setContent(content)
        } finally {
            // Disposing in finally releases the composition even when content throws, while the
            // exception still reaches the caller, which main relies on to print the foreign-route
            // error.
            dispose()
        }
    }
}

/** Uses the library as a caller would, printing each result. */
public fun main() {
    val home = LaydrRoute("home")
    val title = LaydrLayoutKey<String>("title")
    val columns = LaydrLayoutKey<Int>("columns")
    val subtitle = LaydrLayoutKey<String>("subtitle")
    val values = LaydrLayoutValues.build { put(title, "Home").put(columns, 2) }
    val context = LaydrLayoutContext(home, LaydrRouteMatch(home), values)
    println("$title: ${context[title]}, $columns: ${context[columns]}, $subtitle: ${context[subtitle]}")

    val homeScreen = laydrScreen(home) { LaydrScreenContent { println("Composed ${it.route.id} screen") } }
    composeOnce { homeScreen.screenContent(LaydrRouteMatch(home)).content() }
    try {
        composeOnce { homeScreen.screenContent(LaydrRouteMatch(LaydrRoute("settings"))) }
    } catch (e: IllegalStateException) {
        println("IllegalStateException: ${e.message}")
    }
}
