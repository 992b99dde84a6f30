/*
 * Reads the static CREATOR field of the reified type by reflection. It throws
 * IllegalArgumentException when the value is null or not a Parcelable.Creator.
 */
package parcel

import android.os.Parcelable

inline fun <reified T : Parcelable> getCreator(): Parcelable.Creator<T> {
    val f = T::class.java.getDeclaredField("CREATOR")
    val creator = f.get(null) as? Parcelable.Creator<T>

    creator ?: throw IllegalArgumentException("Could not access CREATOR field in class ${T::class.simpleName}")

    return creator
}
