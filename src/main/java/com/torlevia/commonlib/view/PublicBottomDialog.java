/*
 * A bottom view with confirm and cancel actions whose layout binds back to this instance. init
 * inflates through data binding, tints the OK button from the saved style, then hands itself to
 * the layout. confirm closes the dialog before notifying the callback; cancel only closes it.
 */
package com.torlevia.commonlib.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.databinding.PublicBottomDialogBinding;

public class PublicBottomDialog extends BottomView {
    public PublicBottomDialogBinding binding;

    public Activity activity;
    public ConfirmCallback callback;

    /**
     * activity must be stored before init runs, because inflation and the style lookup both use
     * it.
     */
    public PublicBottomDialog(Activity mActivity, ConfirmCallback callback) {
        super(mActivity);
        this.activity = mActivity;
        this.callback = callback;
        init();
    }

    public interface ConfirmCallback {
        void onConfirm();
    }

    public void confirm() {
        dialogCancel();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    public void cancel() {
        dialogCancel();
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }

    /**
     * Style 1 tints with style_two_color and style 2 with style_three_color; any other value
     * leaves the drawable's own color.
     */
    public final void applyStyle(int style) {
        Drawable drawable = getResources().getDrawable(R.drawable.round_bg_alert_dialog);

        if (style == 1) {
            drawable.setTint(getResources().getColor(R.color.style_two_color));
        } else if (style == 2) {
            drawable.setTint(getResources().getColor(R.color.style_three_color));
        }

        binding.okView.setBackground(drawable);
    }

    /**
     * binding must be assigned before applyStyle, which writes to binding.okView.
     */
    public void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.public_bottom_dialog, this, true);
        int savedStyle = SettingsStore.getSavedStyle(activity);
        applyStyle(savedStyle);
        binding.setPublicBottomDialog(this);
    }

}
