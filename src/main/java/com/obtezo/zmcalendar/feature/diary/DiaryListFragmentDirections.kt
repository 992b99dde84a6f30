/*
 * Builds the navigation step from the diary list screen to the diary detail screen, carrying one
 * DairyEntity under the "diary" key. The companion's actionToDiaryInfo wraps the entity in a
 * private NavDirections, and the navigation component reads its action id and argument Bundle when
 * it navigates.
 */
package com.obtezo.zmcalendar.feature.diary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tallalix.schedule.entity.DairyEntity
import com.obtezo.zmcalendar.R
import java.io.Serializable

class DiaryListFragmentDirections private constructor() {
  private data class DiaryListToDiaryInfoAction(
    val diary: DairyEntity
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_diaryListFragment_to_diaryInfoFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on the class, not the instance, so how DairyEntity is declared fixes the
        // branch. Parcelable is tried first, so a type that implements both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DairyEntity::class.java)) {
          result.putParcelable("diary", this.diary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DairyEntity::class.java)) {
          result.putSerializable("diary", this.diary as Serializable)
        } else {
          // This only throws when the Bundle is built during navigation, not when the action
          // object is created.
          throw UnsupportedOperationException(DairyEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String = "ActionDiaryListFragmentToDiaryInfoFragment(diary=$diary)"
  }


  companion object Directions {
    fun actionToDiaryInfo(diary: DairyEntity): NavDirections =
        DiaryListToDiaryInfoAction(diary)
  }
}
