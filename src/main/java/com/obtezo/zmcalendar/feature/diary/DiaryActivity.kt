/*
 * Hosts a single DiaryFragment under the tag "diaryFragment" inside the binding's fragment
 * container, adding it only when the fragment manager holds none with that tag. The back-press
 * callback that finishes the activity is registered in that same branch.
 */
package com.obtezo.zmcalendar.feature.diary

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import com.obtezo.zmcalendar.base.BaseActivity
import com.obtezo.zmcalendar.databinding.ActivityDiaryBinding

class DiaryActivity : BaseActivity() {

    fun findDiaryFragment(fm: FragmentManager): DiaryFragment {
        // Returns the fragment already attached under the tag, or a new unattached instance when
        // none exists.
        return fm.findFragmentByTag("diaryFragment") as DiaryFragment? ?: DiaryFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDiaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After a configuration change the manager restores the tagged fragment, so this branch is
        // skipped and no second copy is added.
        if (supportFragmentManager.findFragmentByTag("diaryFragment") as DiaryFragment? == null) {
            val diaryFragment = DiaryFragment()
            supportFragmentManager.beginTransaction()
                .add(binding.ssFragmentView.id, diaryFragment, "diaryFragment")
                .commitAllowingStateLoss()

            registerBackCallback()
        }
    }

    fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish() // 关闭页面
            }
        })
    }
}
