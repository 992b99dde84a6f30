/*
 * Carries the one required DairyEntity argument for the diary detail screen and moves it into and
 * out of a Bundle or SavedStateHandle under the key "diary". Writers and readers choose between
 * the Parcelable and Serializable paths by checking, at runtime, which interface DairyEntity
 * implements. If it implements neither, every method throws UnsupportedOperationException. Both
 * readers require the key to be present and its value to be non-null. Writer and reader must use
 * the same key string.
 */
package com.obtezo.zmcalendar.feature.diary

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.tallalix.schedule.entity.DairyEntity
import java.io.Serializable

data class DiaryInfoFragmentArgs(
    val diary: DairyEntity,
) : NavArgs {
    // region Methods

    fun toBundle(): Bundle = Bundle().apply {
        when {
            // Parcelable is tested first, so a type that implements both interfaces is stored with
            // putParcelable.
            Parcelable::class.java.isAssignableFrom(DairyEntity::class.java) -> {
                putParcelable("diary", diary as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(DairyEntity::class.java) -> {
                putSerializable("diary", diary as Serializable)
            }
            else -> throw UnsupportedOperationException(
                "${DairyEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    /**
     * Uses the same type check as toBundle, so a handle built here can be read back by
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        when {
            Parcelable::class.java.isAssignableFrom(DairyEntity::class.java) -> {
                set("diary", diary as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(DairyEntity::class.java) -> {
                set("diary", diary as Serializable)
            }
            else -> throw UnsupportedOperationException(
                "${DairyEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    // endregion Methods

    // region Companions

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DiaryInfoFragmentArgs {
            // The bundle needs the app's class loader before get, or it cannot unparcel the custom
            // DairyEntity class.
            bundle.classLoader = DiaryInfoFragmentArgs::class.java.classLoader
            val __diary: DairyEntity?
            if (bundle.containsKey("diary")) {
                if (Parcelable::class.java.isAssignableFrom(DairyEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(DairyEntity::class.java)
                ) {
                    // The interface check only decides whether a read is allowed; the cast then
                    // trusts the stored value to be a DairyEntity.
                    __diary = bundle.get("diary") as DairyEntity?
                } else {
                    throw UnsupportedOperationException(
                        "${DairyEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A present key can still map to null, for example after put with a null value, so
                // presence alone does not satisfy the non-null contract.
                if (__diary == null) {
                    throw IllegalArgumentException("Argument \"diary\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without "diary" cannot build these
                // args.
                throw IllegalArgumentException("Required argument \"diary\" is missing and does not have an android:defaultValue")
            }
            return DiaryInfoFragmentArgs(
                diary = __diary,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiaryInfoFragmentArgs {
            val __diary: DairyEntity?
            if (savedStateHandle.contains("diary")) {
                if (Parcelable::class.java.isAssignableFrom(DairyEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(DairyEntity::class.java)
                ) {
                    // Unlike fromBundle, no class loader is set here, because the handle returns
                    // whatever object was set under the key.
                    __diary = savedStateHandle.get<DairyEntity?>("diary")
                } else {
                    throw UnsupportedOperationException(
                        "${DairyEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__diary == null) {
                    throw IllegalArgumentException("Argument \"diary\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"diary\" is missing and does not have an android:defaultValue")
            }
            return DiaryInfoFragmentArgs(
                diary = __diary,
            )
        }
    }

    // endregion Companions
}
