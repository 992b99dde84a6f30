/*
 * A bottom permission prompt whose title can carry styled text. The constructor stores the context
 * and callback, then setContent inflates the layout, tints the OK button from the saved style and
 * binds the dialog to the layout. confirmPermission and cancelPermission each close the dialog
 * through superCancel before notifying the callback. dialogCancel has an empty body, so the two
 * permission methods are the only shown code that closes it.
 */
package com.torlevia.commonlib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.databinding.PermissionTipBottonDialogBinding;

public class ShowPermissionDialog extends BottomView {
    public static final String TAG = "Show_PermissionDialog";
    public Context context;
    public PermissionTipBottonDialogBinding binding;
    public PermissionCallback callback;

    public ShowPermissionDialog(Context context, PermissionCallback callback, SpannableString spannableString) {
        super(context);
        // context must be set before setContent, which inflates from it and reads the saved style
        // with it.
        this.context = context;
        this.callback = callback;

        setContent(spannableString);
    }

    public void cancelPermission() {
        this.getBottomDialog().superCancel();
        if (callback != null) {
            callback.cancel();
        }
    }

    @Override
    public void dialogCancel() {
    }

    /**
     * Inflates a new binding attached to this view on each call. A null text keeps the title
     * defined in the layout.
     */
    public void setContent(SpannableString spannableString) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.permission_tip_botton_dialog, this, true);

        int savedStyle = SettingsStore.getSavedStyle(context);
        applyStyle(savedStyle);

        binding.setDialog(this);

        if (spannableString != null) {
            binding.titleText.setText(spannableString);
        }
    }

    public void confirmPermission() {
        this.getBottomDialog().superCancel();

        if (callback != null) {
            callback.onConfirm();
        }
    }

    public interface PermissionCallback {
        void onConfirm();

        void cancel();
    }

    /**
     * Style 1 tints with style_two_color and style 2 with style_three_color; other values leave
     * the drawable untinted. It needs binding to be assigned first.
     */
    public final void applyStyle(int style) {
        Drawable drawable = getResources().getDrawable(R.drawable.round_bg_alert_dialog);

        if (style == 1) {
            drawable.setTint(getResources().getColor(R.color.style_two_color));
        } else if (style == 2) {
            drawable.setTint(getResources().getColor(R.color.style_three_color));
        }

        binding.okText.setBackground(drawable);
    }

}
