/*
 * Lets the user write a new diary entry, pick a mood emoji and confirm it. On each resume it reads
 * the "check_date" extra from the host activity's intent, defaulting to now, and asks the view
 * model to prepare a new diary for that time. The view model's timestamp and selected-emoji
 * LiveData then drive the date label and the emoji highlight. Confirming rejects blank text, logs
 * the chosen emotion, posts the diary, clears the input and navigates to the list fragment. A text
 * watcher toggles the placeholder and the confirm colour as the user types.
 */
package com.obtezo.zmcalendar.feature.diary

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import app.mood.EmojiData

import com.tallalix.base.BindingFragment
import com.tallalix.schedule.entity.Format
import com.torlevia.commonlib.util.EventTracker
import com.torlevia.commonlib.util.ToastUtil
import com.obtezo.zmcalendar.R
import com.obtezo.zmcalendar.databinding.FragmentDiaryEditBinding
import com.obtezo.zmcalendar.feature.diary.adapter.EmojiAdapter
import com.obtezo.zmcalendar.feature.diary.viemmodel.DiaryViewModel

import me.jessyan.autosize.utils.ScreenUtils

class EditFragment : BindingFragment<FragmentDiaryEditBinding>() {

    /**
     * Delegating to viewModels() here scopes the view model to this fragment, not to the host
     * activity.
     */
    private val viewModel: DiaryViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDiaryEditBinding {
        return FragmentDiaryEditBinding.inflate(inflater)
    }

    private fun setupEmojiList() {
        val emojiList = EmojiData.emojiList
        val adapter = EmojiAdapter()
        binding.recyclerViewEmoji.adapter = adapter
        adapter.setNewData(emojiList)
        // Selection is applied to the adapter right away and also stored in the view model. The
        // observer below re-applies the highlight whenever the view model's selected emoji changes
        // from elsewhere.
        adapter.setOnItemClickListener { _, _, position ->
            val emoji: EmojiData.EmojiItem = emojiList[position]
            viewModel.selectEmoji(emoji)
            adapter.setSelectedId(emoji.id)
        }
        viewModel.selectedEmojiLive.observe(viewLifecycleOwner) { emoji ->
            adapter.setSelectedId(emoji.id)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume rather than once, prepareNewDiary is called again every
        // time the fragment returns to the foreground.
        activity?.intent?.apply {
            // Despite its name, this holds a timestamp in milliseconds, taken from the extra or
            // the current time when the extra is absent.
            val latLong = getLongExtra("check_date", System.currentTimeMillis())
            viewModel.prepareNewDiary("天气", latLong)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)
        binding.back.setOnClickListener {
            activity?.finish()
        }

        // 观察ViewModel中的时间戳数据
        viewModel.timeStampLive.observe(viewLifecycleOwner) { timeStamp ->
            timeStamp?.let { binding.date.text = Format.format(it) }

        }

        // 设置表情列表
        setupEmojiList()

        binding.confirm.setOnClickListener {
            val content = binding.edtContent.text.toString()
            // isBlank also rejects whitespace-only input, so text such as three spaces or a lone
            // newline shows the toast and nothing is posted.
            if (content.isBlank()) {
                ToastUtil.showToast(context, "日记不能为空白哦")
                return@setOnClickListener
            }
            // The emotion event is logged only when an emoji has been selected. With no selection
            // the diary is still posted without it.
            viewModel.selectedEmojiLive.value?.let {
                EventTracker.logEventWithParams(
                    requireContext(),
                    "diary_click",
                    hashMapOf<String, Any>("emotion" to it.desc)
                )
            }
            viewModel.postDiary(content)
            // Clearing the field fires afterTextChanged with empty text, which brings the
            // placeholder back and dims the confirm button.
            binding.edtContent.setText("")
            EventTracker.logKeyValueEvent(context, "Hg_FinishCreate", "home_diary_finish")
            findNavController().navigate(R.id.action_editFragment_to_diaryListFragment)
        }
        binding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text, including only spaces, hides the placeholder and brightens
                // the button, even though confirm will still reject blank content.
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


}
