package com.torlevia.commonlib.view;

import android.app.Activity;
import android.view.LayoutInflater;

import com.torlevia.commonlib.databinding.CommonAlertBottomDialogLayoutBinding;

/**
 * Bottom confirmation sheet: shows its text with a cancel and an OK button; OK closes the sheet
 * and calls back.
 */
public class AlertBottomDialog extends BottomView {
    public CommonAlertBottomDialogLayoutBinding binding;
    public Activity activity;
    /** Text shown in the sheet; null keeps the layout's own text. */
    public String title;
    public AlertBottomDialogCallback callback;

    public interface AlertBottomDialogCallback {
        void onConfirm();
    }

    public AlertBottomDialog(Activity activity, String title, AlertBottomDialogCallback callback) {
        this(activity, title, null, callback);
    }

    /**
     * A non-empty text is shown in place of the title.
     */
    public AlertBottomDialog(Activity activity, String title, String text, AlertBottomDialogCallback callback) {
        super(activity);
        this.activity = activity;
        // Any non-null text replaces the title, even an empty one.
        this.title = text != null ? text : title;
        this.callback = callback;
        // Inflated straight into this view, which is the sheet's content.
        binding = CommonAlertBottomDialogLayoutBinding.inflate(LayoutInflater.from(activity), this, true);
        binding.setDialog(this);
    }

    public void setText(String text) {
        this.title = text;
        // Binding the dialog again makes the layout re-read title.
        binding.setDialog(this);
    }

    public void confirm() {
        // The sheet is closed before the callback runs.
        dialogCancel();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    public void onCancel() {
        dialogCancel();
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }
}
