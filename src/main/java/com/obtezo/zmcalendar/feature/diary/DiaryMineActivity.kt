/*
 * Shows the user's diaries as a list and opens the create screen from either the add button or the
 * empty-state text. Tapping an entry opens the edit screen for it. The layout is inflated once in
 * onCreate. The view model's diaries LiveData then decides, on each change, whether the list or
 * the empty text is visible, and feeds non-empty results into the adapter.
 */
package com.obtezo.zmcalendar.feature.diary

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallalix.schedule.entity.DairyEntity
import com.torlevia.commonlib.util.EventTracker
import com.obtezo.zmcalendar.base.BaseActivity
import com.obtezo.zmcalendar.databinding.FragmentDiaryListBinding
import com.obtezo.zmcalendar.feature.diary.adapter.DiaryListAdapter
import com.obtezo.zmcalendar.feature.diary.viemmodel.DiaryViewModel

import me.jessyan.autosize.utils.ScreenUtils

/**
 * 我的日记列表宿主 Activity
 */
class DiaryMineActivity : BaseActivity() {

    private val viewModel: DiaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = FragmentDiaryListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Top padding equal to the status bar height keeps the content from starting underneath
        // the status bar.
        binding.root.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)
        binding.back.setOnClickListener {
            finish()
        }

        binding.addDiary.setOnClickListener {
            startActivity(Intent(this, DiaryCreateActivity::class.java))
        }
        val adapter = DiaryListAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                EventTracker.logEvent(this@DiaryMineActivity, "reading_mode")
                // The click callback's adapter data is untyped, so only items that are DairyEntity
                // open the edit screen and any other item is ignored.
                when (val obj = adapter.data[position]) {
                    is DairyEntity -> {
                        val intent = Intent(this@DiaryMineActivity, DiaryEditActivity::class.java)
                        intent.putExtra("dairy", obj)
                        startActivity(intent)
                    }

                    else -> {}
                }

            }
        }
        binding.recyclerView.adapter = adapter
        binding.emptyText.setOnClickListener {
            startActivity(Intent(this, DiaryCreateActivity::class.java))
        }
        // A null or empty list only swaps visibility and leaves the adapter's previous data in
        // place. A non-empty list replaces the adapter data wholesale via setNewData.
        viewModel.diaries.observe(this, {
            if (it.isNullOrEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyText.visibility = View.VISIBLE
            } else {
                adapter.setNewData(it)
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyText.visibility = View.GONE
            }
        })

    }

}
