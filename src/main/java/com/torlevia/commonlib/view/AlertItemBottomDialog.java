package com.torlevia.commonlib.view;

import android.app.Activity;
import android.view.LayoutInflater;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.databinding.AlertItemBottomDialogLayoutBinding;

/**
 * Bottom sheet listing up to five choices (by default the report reasons); picking one closes the
 * sheet and reports its type, 1 for the first item, with its text.
 */
public class AlertItemBottomDialog extends BottomView {
    public AlertItemBottomDialogLayoutBinding binding;
    public Activity activity;
    public ItemCallback callback;

    public interface ItemCallback {
        void onItemSelected(int type, String content);
    }

    /**
     * A null items array shows the report reasons; empty slots are hidden.
     */
    public AlertItemBottomDialog(Activity activity, String[] items, ItemCallback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        if (items == null) {
            // The default reasons are used only for null; an empty array shows no items.
            items = activity.getResources().getStringArray(R.array.comment_report_reasons);
        }
        binding = AlertItemBottomDialogLayoutBinding.inflate(LayoutInflater.from(activity), this, true);
        binding.setDialog(this);
        // Items past the fifth are never shown.
        binding.setItem1(items.length > 0 ? items[0] : null);
        binding.setItem2(items.length > 1 ? items[1] : null);
        binding.setItem3(items.length > 2 ? items[2] : null);
        binding.setItem4(items.length > 3 ? items[3] : null);
        binding.setItem5(items.length > 4 ? items[4] : null);
    }

    public void selectItem(int index, String content) {
        dialogCancel();
        if (callback != null) {
            // index is 0-based and type 1-based: index 2 reports type 3.
            callback.onItemSelected(index + 1, content);
        }
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }
}
