/*
 * Bottom sheet asking about location. init inflates the layout, tints the ok button from the saved
 * style and binds itself as the layout's locationDialog variable, through which the buttons call
 * onConfirmClick or onCancelClick. Both of these dismiss; confirm then runs the optional callback.
 */
package com.torlevia.commonlib.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.databinding.LocationDialogLayoutBinding;

public class LocationDialog extends BottomView {
    public static final String TAG = "CommentBottomDialog";
    public Activity activity;
    public LocationCallback callback;
    public LocationDialogLayoutBinding binding;

    @Override
    public void show() {
    }

    public interface LocationCallback {
        void onConfirm();
    }

    public LocationDialog(Activity mActivity, LocationCallback callback) {
        super(mActivity);
        this.activity = mActivity;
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
     * Style 1 selects style_two_color and style 2 selects style_three_color; other values leave
     * the background drawable untinted.
     */
    public final void applyStyle(int style) {
        Drawable bg = getResources().getDrawable(R.drawable.round_bg_alert_dialog);
        if (style == 1) {
            bg.setTint(getResources().getColor(R.color.style_two_color));
        } else if (style == 2) {
            bg.setTint(getResources().getColor(R.color.style_three_color));
        }
        binding.okButton.setBackground(bg);
    }

    public void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.location_dialog_layout, this, true);
        applyStyle(SettingsStore.getSavedStyle(activity));
        binding.setLocationDialog(this);
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }

}
