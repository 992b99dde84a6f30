/*
 * Bottom sheet telling the user about buying VIP. init inflates the layout through data binding,
 * tints the confirm button from the saved style and hands itself to the layout, whose bindings
 * call the click methods. Confirm dismisses first and then runs the optional callback; cancel only
 * dismisses.
 */
package com.torlevia.commonlib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.databinding.DialogHmsBuyVipTipBinding;

public class HMSBuyVipTipDialog extends BottomView {
    public Context context;
    public VipTipCallback callback;
    public DialogHmsBuyVipTipBinding binding;

    public interface VipTipCallback {
        void onConfirm();
    }

    public HMSBuyVipTipDialog(Context context, VipTipCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        init();
    }

    public void onConfirmClick() {
        dialogCancel();
        if (callback != null) callback.onConfirm();
    }

    public void onCancelClick() {
        dialogCancel();
    }

    /**
     * Style 1 tints the rounded background with style_two_color and style 2 with
     * style_three_color; any other value keeps the drawable's own colour.
     */
    public final void applyStyle(int style) {
        Drawable bg = getResources().getDrawable(R.drawable.round_bg_alert_dialog);
        if (style == 1) {
            bg.setTint(getResources().getColor(R.color.style_two_color));
        } else if (style == 2) {
            bg.setTint(getResources().getColor(R.color.style_three_color));
        }
        binding.tvSure.setBackground(bg);
    }

    public void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_hms_buy_vip_tip, this, true);
        applyStyle(SettingsStore.getSavedStyle(context));
        binding.setDialog(this);
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }
}
