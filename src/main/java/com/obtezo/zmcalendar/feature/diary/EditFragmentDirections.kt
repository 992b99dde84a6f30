/*
 * Builds the navigation steps out of the edit screen. One goes to the diary detail screen with a
 * DairyEntity under the "diary" key, packed the same way as DiaryListFragmentDirections packs it.
 * The other goes back to the diary list and carries no arguments.
 */
package com.obtezo.zmcalendar.feature.diary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tallalix.schedule.entity.DairyEntity
import com.obtezo.zmcalendar.R
import java.io.Serializable

class EditFragmentDirections private constructor() {
  private data class EditToDiaryInfoAction(
    val diary: DairyEntity
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_editFragment_to_diaryInfoFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The class-level test picks one branch for every call: Parcelable when DairyEntity
        // implements it, otherwise Serializable, otherwise an exception at navigation time.
        if (Parcelable::class.java.isAssignableFrom(DairyEntity::class.java)) {
          result.putParcelable("diary", this.diary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DairyEntity::class.java)) {
          result.putSerializable("diary", this.diary as Serializable)
        } else {
          throw UnsupportedOperationException(DairyEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * This overrides the data class's generated toString so logs show the action name instead of
     * the private class name.
     */
    override fun toString(): String = "ActionEditFragmentToDiaryInfoFragment(diary=$diary)"
  }


  companion object Directions {
    fun actionToDiaryInfo(diary: DairyEntity): NavDirections =
        EditToDiaryInfoAction(diary)

    /**
     * ActionOnlyNavDirections supplies just the action id and an empty argument Bundle.
     */
    fun actionToDiaryList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editFragment_to_diaryListFragment)
  }
}
