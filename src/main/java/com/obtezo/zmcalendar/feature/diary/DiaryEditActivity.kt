/*
 * Shows one diary entry passed in the launching intent under the key "dairy", and lets the user
 * edit its text, save it or delete it. onCreate reads the entity once and hands that same instance
 * to the delete dialog, to the save handler and to ContentWatcher. ContentWatcher shows the save
 * button only while the edited text differs from the entity's stored content. Saving writes the
 * text back into that same entity object before calling updateDiary, and the activity finishes
 * after a save or a confirmed delete.
 */
package com.obtezo.zmcalendar.feature.diary

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.mood.EmojiData
import com.tallalix.schedule.entity.DairyEntity
import com.tallalix.schedule.entity.Format
import com.torlevia.commonlib.util.ToastUtil
import com.obtezo.zmcalendar.R
import com.obtezo.zmcalendar.base.BaseActivity
import com.obtezo.zmcalendar.databinding.FragmentDiaryInfoBinding
import com.obtezo.zmcalendar.feature.diary.viemmodel.DiaryViewModel
import com.obtezo.zmcalendar.widget.dialog.ExitTomatoDialog
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.ScreenUtils

class DiaryEditActivity : BaseActivity() {
    val viewModel by viewModels<DiaryViewModel>()

    /**
     * Created lazily on the first delete tap and then reused, so its confirm callback keeps the
     * entity from that first call.
     */
    private var deleteDialog: ExitTomatoDialog? = null

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun showDeleteDialog(entity: DairyEntity?, view: View) {
        if (deleteDialog != null) {
            deleteDialog!!.show()
        } else {
            deleteDialog = ExitTomatoDialog(
                this,
                R.style.CustomDialog,
                {
                    onDeleteConfirm(entity, it)
                },
                "确认删除这篇日记吗?"
            )
            // The dialog cannot be cancelled by touch or back, so it closes only through its
            // cancel or agree buttons in onDeleteConfirm.
            deleteDialog!!.setCanceledOnTouchOutside(false)
            deleteDialog!!.setCancelable(false)
            deleteDialog!!.show()
        }
    }

    private fun onDeleteConfirm(entity: DairyEntity?, view: View) {
        when (view.id) {
            R.id.cancel -> {
                deleteDialog?.dismiss()
            }
            R.id.agree -> {
                deleteDialog?.dismiss()
                lifecycleScope.launch {
                    // If the entity or its id is null, the coroutine returns early and the
                    // activity stays open. The toast appears only when countDiary returns at least
                    // 1, but finish runs in both cases.
                    if ((viewModel.countDiary(entity?.id?.toLong() ?: return@launch)) >= 1) {
                        ToastUtil.showToast(this@DiaryEditActivity, "删除成功")
                    }
                    finish()
                }
            }
        }
    }

    private fun focusAndShowKeyboard(binding: FragmentDiaryInfoBinding, view: View) {
        with(binding.content) {
            requestFocus()
            setSelection(text.length)
        }
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.content, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun saveEdit(entity: DairyEntity?, binding: FragmentDiaryInfoBinding, view: View) {
        if (entity != null) {
            // This changes the same instance that ContentWatcher compares against, so the save
            // button's visibility only reflects edits made after this point.
            entity.content = binding.content.text.toString()
            viewModel.updateDiary(entity)
        }
        // finish and the toast run even when entity is null, in which case nothing is updated.
        finish()
        ToastUtil.showToast(this, "修改成功")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding = FragmentDiaryInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bodyLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)
        binding.back.setOnClickListener {
            onCloseClick(it)
        }

        // The listeners below are attached even when no entity was passed, and each handler then
        // receives null.
        intent.getParcelableExtra<DairyEntity>("dairy").also {
            if (it != null) {
                binding.content.setText(it.content)
                binding.emoji.setImageResource(
                    EmojiData.getEmoji(it.moodId)?.resId ?: 0
                )
                val date = Format.format(it.timeStamp)
                with(binding) {
                    // The date string must be at least 10 characters long or subSequence throws.
                    // Characters 0–6 go to the top label and 8–9 to the bottom label, and index 7
                    // is skipped.
                    topDate.text = date.subSequence(0, 7)
                    bottomDate.text = date.subSequence(8, 10)
                }
            }
            binding.delete.setOnClickListener() { v ->
                showDeleteDialog(it, v)
            }
            binding.edit.setOnClickListener() { v ->
                focusAndShowKeyboard(binding, v)
            }
            binding.content.addTextChangedListener(ContentWatcher(it, binding))
            binding.save.setOnClickListener() { v ->
                saveEdit(it, binding, v)
            }
        }
    }

    class ContentWatcher(val entity: DairyEntity?, val binding: FragmentDiaryInfoBinding) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Typing the text back to its stored value hides the save button again. When entity is
         * null, visibility is never changed.
         */
        override fun afterTextChanged(s: Editable?) {
            if (entity != null) {
                if (!entity.content.equals(s.toString())) {
                    binding.save.visibility = View.VISIBLE
                } else {
                    binding.save.visibility = View.GONE
                }
            }
        }
    }
}
