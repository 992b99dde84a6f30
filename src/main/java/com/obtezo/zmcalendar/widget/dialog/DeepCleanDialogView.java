/*
 * Builds a bottom-sheet confirmation for a deep clean from a view-binding layout, relabels its two
 * buttons and routes their clicks to an OnDialogClickListener. The confirm button's rounded
 * background is tinted from the "style" value in SettingsStore. Only confirm closes the sheet,
 * through dialogCancel.
 */
package com.obtezo.zmcalendar.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.view.BottomView;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.DialogDeepcleanLayoutBinding;

/**
 * 深度清理弹窗
 */
public class DeepCleanDialogView extends BottomView {

    private final DialogDeepcleanLayoutBinding viewBinding;


    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }


    public DeepCleanDialogView(Context context, OnDialogClickListener onDialogClickListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewBinding = DialogDeepcleanLayoutBinding.inflate(inflater, this, true);
        viewBinding.tvCancel.setText("放弃");
        viewBinding.tvConfirm.setText("清理");
        //取消按钮
        viewBinding.tvCancel.setOnClickListener(v1 -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onCancel();
            }
        });
        //确定按钮
        viewBinding.tvConfirm.setOnClickListener(v -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onConfirm();
            }
            // Closing runs after the listener, so onConfirm sees the sheet still open.
            dialogCancel();
        });

        Drawable drawable = getResources().getDrawable(R.drawable.round_bg_alert_dialog);
        int mode = (Integer) SettingsStore.getLiveDataByKey("style", Integer.class).getValue();
        // Styles 1 and 2 each pick their own colour; any other value leaves the drawable untinted.
        switch (mode) {
            case 1:
                drawable.setTint(getResources().getColor(R.color.style_two_color));
                break;
            case 2:
                drawable.setTint(getResources().getColor(R.color.style_three_color));
                break;
        }
        viewBinding.tvConfirm.setBackground(drawable);
    }


    @Override
    public void dialogCancel() {
        // Closes the sheet through the bottom dialog's superCancel rather than this view's own
        // cancel path.
        getBottomDialog().superCancel();
    }
}
