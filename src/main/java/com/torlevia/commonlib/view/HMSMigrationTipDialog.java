/*
 * Bottom sheet with a migration notice that shows one of two button rows. With single set, only
 * the single-button row is visible; otherwise only the two-button row is. init inflates the
 * layout, tints both buttons with one shared drawable and binds itself so the layout can call the
 * click methods. Confirm dismisses and then runs the optional callback; ok and cancel only
 * dismiss.
 */
package com.torlevia.commonlib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.databinding.DialogHmsMigrationTipBinding;

public class HMSMigrationTipDialog extends BottomView {

    public Context context;
    public TipCallback callback;
    public DialogHmsMigrationTipBinding binding;
    /**
     * Fixed at construction and read once in init, so changing it later does not switch the rows.
     */
    public boolean single;

    public interface TipCallback {
        void onConfirm();
    }

    public HMSMigrationTipDialog(Context context, boolean single, TipCallback callback) {
        super(context);
        this.context = context;
        this.single = single;
        this.callback = callback;
        init();
    }

    public void onConfirmClick() {
        dialogCancel();
        if (callback != null) callback.onConfirm();
    }

    /**
     * The same drawable object is set on both tvMigration and tvGotIt, so both carry the tint
     * chosen here. Style 1 or 2 picks a theme colour; any other value keeps the drawable's own.
     */
    public final void applyStyle(int style) {
        Drawable bg = getResources().getDrawable(R.drawable.round_bg_alert_dialog);
        if (style == 1) {
            bg.setTint(getResources().getColor(R.color.style_two_color));
        } else if (style == 2) {
            bg.setTint(getResources().getColor(R.color.style_three_color));
        }
        binding.tvMigration.setBackground(bg);
        binding.tvGotIt.setBackground(bg);
    }

    public void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_hms_migration_tip, this, true);
        applyStyle(SettingsStore.getSavedStyle(context));
        if (single) {
            binding.clSingleButton.setVisibility(View.VISIBLE);
            binding.clButton.setVisibility(View.GONE);
        } else {
            binding.clSingleButton.setVisibility(View.GONE);
            binding.clButton.setVisibility(View.VISIBLE);
        }
        binding.setDialog(this);
    }

    public void onOkClick() {
        dialogCancel();
    }

    public void onCancelClick() {
        dialogCancel();
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }
}
