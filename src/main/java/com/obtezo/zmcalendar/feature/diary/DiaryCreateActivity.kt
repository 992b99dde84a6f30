/*
 * Lets the user write a diary entry, pick a mood emoji and submit both through DiaryViewModel. The
 * date label and the emoji highlight follow the view model's LiveData. Tapping an emoji pushes the
 * choice into the view model, and that choice flows back to the adapter. On every resume the view
 * model is prepared for a new entry, using the intent's "check_date" or the current time. Confirm
 * rejects blank text, logs the chosen emotion, posts the entry, clears the editor and opens
 * DiaryMineActivity.
 */
package com.obtezo.zmcalendar.feature.diary

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import app.mood.EmojiData
import com.tallalix.schedule.entity.Format
import com.torlevia.commonlib.util.EventTracker
import com.torlevia.commonlib.util.ToastUtil
import com.obtezo.zmcalendar.R
import com.obtezo.zmcalendar.base.BaseActivity
import com.obtezo.zmcalendar.databinding.FragmentDiaryEditBinding
import com.obtezo.zmcalendar.feature.diary.adapter.EmojiAdapter
import com.obtezo.zmcalendar.feature.diary.viemmodel.DiaryViewModel
import me.jessyan.autosize.utils.ScreenUtils

class DiaryCreateActivity : BaseActivity() {

    private lateinit var binding: FragmentDiaryEditBinding
    private val viewModel by viewModels<DiaryViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentDiaryEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener {
            finish()
        }
        // Top padding equal to the status bar height keeps the header below it.
        binding.root.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)
        binding.back.setOnClickListener { finish() }

        // 观察并更新时间
        viewModel.timeStampLive.observe(this) { time ->
            time?.let { binding.date.text = Format.format(it) }
        }

        setupEmojiList()

        binding.confirm.setOnClickListener {
            val content = binding.edtContent.text.toString()
            // Uses isBlank, so text made only of spaces or newlines is rejected here.
            if (content.isBlank()) {
                ToastUtil.showToast(this, "日记不能为空白哦")
                return@setOnClickListener
            }
            // The analytics event is sent only when an emoji has been selected, and posting goes
            // ahead either way.
            viewModel.selectedEmojiLive.value?.let { selectedEmoji ->
                EventTracker.logEventWithParams(this, "diary_click", hashMapOf<String, Any>("emotion" to selectedEmoji.desc))
            }
            viewModel.postDiary(content)
            // Clearing the field fires afterTextChanged, which shows tvEmpty again and dims the
            // confirm button.
            binding.edtContent.setText("")
            startActivity(Intent(this, DiaryMineActivity::class.java))
        }
        binding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Uses isNotEmpty, unlike the confirm check, so whitespace-only text still shows
                // the active colour.
                if (s.toString().isNotEmpty()) {
                    binding.tvEmpty.visibility = View.GONE
                    binding.confirm.setTextColor(resources.getColor(R.color.style_three_color))
                } else {
                    binding.tvEmpty.visibility = View.VISIBLE
                    binding.confirm.setTextColor(resources.getColor(R.color.style_three_alpha_color))
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Falls back to the current time when the intent has no "check_date" extra.
        val date = intent?.getLongExtra("check_date", System.currentTimeMillis())
        if (date != null) {
            // Runs on every resume, including a return from DiaryMineActivity, so a new diary is
            // prepared each time.
            viewModel.prepareNewDiary("天气", date)
        }
    }

    private fun setupEmojiList() {
        val emojiList = EmojiData.emojiList
        val emojiAdapter = EmojiAdapter()
        binding.recyclerViewEmoji.adapter = emojiAdapter
        emojiAdapter.setNewData(emojiList)

        emojiAdapter.setOnItemClickListener { adapter, view, position ->
            val selectedEmoji = emojiList[position]
            viewModel.selectEmoji(selectedEmoji)
            emojiAdapter.setSelectedId(selectedEmoji.id)
        }
        // Keeps the adapter's highlight in step with the view model's selection, whichever way
        // that selection was set.
        viewModel.selectedEmojiLive.observe(this) { emojiItem ->
            emojiAdapter.setSelectedId(emojiItem.id)
        }
    }
}
