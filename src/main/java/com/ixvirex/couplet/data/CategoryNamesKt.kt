/*
 * Recursively flattens a category tree into parallel lists of leaf names and ids.
 */
package com.ixvirex.couplet.data

import java.util.ArrayList

fun flattenCategoryNames(
    info: CoupletCategoryInfo,
    parent: String = "",
    ids: ArrayList<Int>,
    names: ArrayList<String>,
) {
    val fullName = if (parent == "") {
        "${info.name}"
    } else {
        "$parent-${info.name}"
    }

    // Only leaves are added: A with children B(3) and C(4) yields names A-B, A-C and ids 3, 4.
    if (!info.children.isNullOrEmpty()) {
        info.children.forEach {
            flattenCategoryNames(it, fullName, ids, names)
        }
    } else {
        names.add(fullName)
        ids.add(info.id)
    }
}
