/*
 * Shows one diary entry passed in through navigation arguments and lets the user edit its text,
 * save it or delete it. onViewCreated fills the views from the entry and wires every button, and a
 * text watcher shows the save button only while the text differs from the stored content. Delete
 * goes through a confirmation dialog whose callback runs onDeleteConfirm, which queries the view
 * model in a coroutine before navigating back. Saving writes the new text into the same entity
 * object, hands it to the view model and navigates back.
 */
package com.obtezo.zmcalendar.feature.diary

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.tallalix.base.BindingFragment
import com.tallalix.schedule.entity.DairyEntity
import com.tallalix.schedule.entity.Format
import com.torlevia.commonlib.util.EventTracker
import com.torlevia.commonlib.util.ToastUtil
import com.obtezo.zmcalendar.R
import com.obtezo.zmcalendar.databinding.FragmentDiaryInfoBinding
import com.obtezo.zmcalendar.feature.diary.viemmodel.DiaryViewModel
import com.obtezo.zmcalendar.widget.dialog.ExitTomatoDialog
import app.mood.EmojiData
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.ScreenUtils

class DiaryInfoFragment : BindingFragment<FragmentDiaryInfoBinding>() {
    private val viewModel by viewModels<DiaryViewModel>()
    val args: DiaryInfoFragmentArgs? by navArgs<DiaryInfoFragmentArgs>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentDiaryInfoBinding =
        FragmentDiaryInfoBinding.inflate(inflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.bodyLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)
        binding.back.setOnClickListener {
            onBackButtonClick(it)
        }
        binding.slideUpPanel.setOnClickListener {
            onCloseButtonClick(it)
        }

        EventTracker.logEvent(requireContext(), "diary_details_display")
        // This is null when no diary argument arrived; the views then keep their layout defaults,
        // but all listeners are still attached.
        val info = args?.diary

        if (info != null) {
            binding.content.setText(info.content)
            // Resource id 0 is used when no emoji matches moodId.
            binding.emoji.setImageResource(EmojiData.getEmoji(info.moodId)?.resId ?: 0)
            val str = Format.format(info.timeStamp)
            // Characters 0–6 go to the top date and characters 8–9 to the bottom date, so the
            // formatted string must be at least 10 characters long or subSequence throws.
            binding.topDate.setText(str.subSequence(0, 7))
            binding.bottomDate.setText(str.subSequence(8, 10))
        }
        binding.delete.setOnClickListener {
            showDeleteDialog(info, it)
        }
        binding.edit.setOnClickListener {
            focusEditor(it)
        }
        // The watcher is attached after the setText call above, so filling in the initial content
        // does not toggle the save button.
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The save button is only shown while the text differs from the stored diary
                val unchanged = args?.diary?.content?.equals(s.toString()) ?: return
                if (unchanged) {
                    binding.save.visibility = View.GONE
                } else {
                    binding.save.visibility = View.VISIBLE
                }
            }
        })
        binding.save.setOnClickListener {
            saveDiary(it)
        }
    }

    /**
     * The dialog is created on the first delete tap and reused after that.
     */
    var dialog: ExitTomatoDialog? = null

    fun onBackButtonClick(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    fun onCloseButtonClick(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    fun showDeleteDialog(info: DairyEntity?, view: View) {
        // A reused dialog keeps the callback, and the entry it captured, from when it was first
        // created.
        if (dialog != null) {
            dialog?.show()
        } else {
            dialog = ExitTomatoDialog(
                requireContext(),
                R.style.CustomDialog,
                { view ->
                    onDeleteConfirm(info, view)
                },
                "\u786e\u8ba4\u5220\u9664\u8fd9\u7bc7\u79c1\u8bed\u5417?"
            )
            dialog?.run {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                show()
            }
        }
    }

    fun onDeleteConfirm(info: DairyEntity?, view: View) {
        // The dialog's callback passes the tapped view, so its id picks between confirm and
        // cancel; any other id does nothing.
        when (view.id) {
            R.id.agree -> {
                dialog?.run {
                    dismiss()
                }
                lifecycleScope.launch {
                    // A missing entry or id ends the coroutine without navigating back.
                    val id = info?.id ?: return@launch
                    val count = viewModel.countDiary(id.toLong())
                    // The toast appears only when the view model returns at least 1; back
                    // navigation follows either way.
                    if (count >= 1) {
                        ToastUtil.showToast(requireContext(), "\u5220\u9664\u6210\u529f")
                    }
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            R.id.cancel -> {
                dialog?.run {
                    dismiss()
                }
            }
        }
    }

    fun focusEditor(view: View) {
        binding.content.requestFocus()
        // Placing the caret after the last character makes typing append to the existing text.
        binding.content.setSelection(binding.content.text.length)
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.content, InputMethodManager.SHOW_IMPLICIT)

    }

    fun saveDiary(view: View) {
        val info = args?.diary
        // The entity from the arguments is changed in place before it is passed to updateDiary.
        if (info != null) {
            info.apply {
                content = binding.content.text.toString()
            }
            viewModel.updateDiary(info)
        }
        // Back navigation happens even when no diary was passed.
        requireActivity().onBackPressedDispatcher.onBackPressed()
        ToastUtil.showToast(requireContext(), "\u4fee\u6539\u6210\u529f")
    }
}
