package dev.talrilor.laydr.compose

/**
 * Typed key for values stored in [LaydrLayoutValues].
 *
 * [name] must not be blank and is shown by [toString].
 */
public class LaydrLayoutKey<T> public constructor(
    public val name: String,
) {
    init {
        require(name.isNotBlank()) { "Layout key name must not be blank" }
    }

    /**
     * With no equals override, two keys sharing a name are still different keys.
     */
    override fun toString(): String = "LaydrLayoutKey(name=$name)"
}
