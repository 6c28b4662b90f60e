/*
 * Holds typed layout values in a read-only map filled through Builder, whose build copies the
 * entries so later puts leave built instances unchanged.
 */
package dev.talrilor.laydr.compose

/** Immutable typed values visible to layouts. */
public class LaydrLayoutValues private constructor(
    private val values: Map<LaydrLayoutKey<*>, Any>,
) {
    /**
     * The cast holds because put stores only values of the key's own T; keys compare by identity,
     * so a new key with the same name finds nothing.
     */
    public operator fun <T> get(key: LaydrLayoutKey<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return values[key] as T?
    }

    public companion object {
        public val Empty: LaydrLayoutValues = LaydrLayoutValues(emptyMap())

        public fun build(block: Builder.() -> Unit): LaydrLayoutValues =
            Builder().apply(block).build()
    }

    public class Builder {
        private val values = mutableMapOf<LaydrLayoutKey<*>, Any>()

        /**
         * A repeated key keeps the last value put.
         */
        public fun <T : Any> put(
            key: LaydrLayoutKey<T>,
            value: T,
        ): Builder = apply { values[key] = value }

        public fun build(): LaydrLayoutValues = LaydrLayoutValues(values.toMap())
    }
}
