/*
 * Checks the layout key, values and context types and the screen route guard through their public
 * calls, with each test building its own fixtures from the shared title key and home route.
 */
package dev.talrilor.laydr.compose

import dev.talrilor.laydr.composeOnce
import dev.talrilor.laydr.core.*
import kotlin.test.*

public class LaydrComposeTest {
    private val title = LaydrLayoutKey<String>("title")
    private val home = LaydrRoute("home")

    @Test
    public fun keyRefusesBlankNameAndShowsIt() {
        assertFailsWith<IllegalArgumentException> { LaydrLayoutKey<String>(" ") }
        assertEquals("LaydrLayoutKey(name=title)", "$title")
    }

    @Test
    public fun valuesAreCopiedAtBuildAndKeepLastPut() {
        // The builder escapes the build block so that a later put can show the built values no
        // longer follow it; of the two puts of title, "b" is expected to win.
        lateinit var builder: LaydrLayoutValues.Builder
        val values = LaydrLayoutValues.build { builder = put(title, "a").put(title, "b") }
        builder.put(title, "c")
        assertEquals("b", values[title])
        assertNull(LaydrLayoutValues.Empty[title])
    }

    @Test
    public fun contextReadsPutValueAndNullForKeyNeverPut() {
        val context = LaydrLayoutContext(home, LaydrRouteMatch(home), LaydrLayoutValues.build { put(title, "a") })
        assertEquals("a", context[title])
        // A new key with the same name reads null, so the context is expected to look values up by
        // key instance, not by name.
        assertNull(context[LaydrLayoutKey<String>("title")])
    }

    @Test
    public fun screenContentIsGivenForOwnRouteOnly() {
        val match = LaydrRouteMatch(home)
        val content = LaydrScreenContent {}
        // The factory stores the match it is handed here, so the later assertSame can check that
        // it got the same object and not a copy.
        var given: LaydrRouteMatch? = null
        val screen = laydrScreen(home) { given = it; content }
        composeOnce { assertSame(content, screen.screenContent(match)) }
        assertSame(match, given)
        val error = assertFailsWith<IllegalStateException> {
            composeOnce { screen.screenContent(LaydrRouteMatch(LaydrRoute("settings"))) }
        }
        assertEquals("Expected Laydr screen route home but received settings", error.message)
    }
}
