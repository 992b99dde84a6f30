// Stand-in for coil.size (Coil 2.x): a target size whose sides are pixels or undefined, and how to fit it.
package coil.size

data class Size(val width: Dimension, val height: Dimension) {
    constructor(width: Int, height: Int) : this(Dimension.Pixels(width), Dimension.Pixels(height))

    companion object {
        @JvmField
        val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
    }
}

sealed class Dimension {
    /**
     * Unlike Coil, which rejects a pixel side of zero or less, this stub accepts any value.
     */
    data class Pixels(val px: Int) : Dimension()

    object Undefined : Dimension()
}

enum class Scale { FILL, FIT }
