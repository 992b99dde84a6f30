package com.ixvirex.couplet.data

/**
 * All fields have defaults so an empty CoupletCategory can be built, e.g. for an ad slot.
 */
data class CoupletCategory(
    val isAd: Boolean = false,
    val name: String = "",
    val synopsis: List<String> = emptyList(),
    val id: Int = 0,
    val needVisiable: Boolean = true,
) {
    companion object {
        /**
         * Splitting on "·" gives a one-item list when the text has no separator.
         */
        val SPRING = CoupletCategory(
            name = "春联",
            synopsis = "春节".split("·"),
            id = 60,
        )
        val MOURNING = CoupletCategory(
            name = "哀挽联",
            synopsis = "吊唁·缅怀·哀悼".split("·"),
            id = 1,
        )
    }
}
