/*
 * Custom layout that inflates its confirm layout into itself and gives it a rounded background
 * tinted by the current style setting. Every constructor funnels into the four-argument one, so
 * initView runs once per instance. The shared STYLE LiveData in SettingsStore must already hold a
 * value before an instance is built, because getValue() is unboxed to int.
 */
package com.torlevia.commonlib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlevia.commonlib.databinding.ConfirmViewLayoutBinding;

public class ConfirmView extends ConstraintLayout {
    public ConfirmViewLayoutBinding binding;

    public ConfirmView(@NonNull Context context) {
        this(context, null);
    }

    public ConfirmView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfirmView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ConfirmView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void initView(Context context) {
        // attachToRoot is true, so the inflated layout is added as a child of this view rather
        // than returned detached.
        binding = ConfirmViewLayoutBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                this, true);
        Drawable background = getResources().getDrawable(R.drawable.round_bg_alert_dialog);
        // Styles 1 and 2 each pick a tint color. Any other value leaves the drawable in its own
        // color.
        int style = SettingsStore.getLiveDataByKey(SettingsStore.STYLE, Integer.class).getValue();
        switch (style) {
            case 1:
                background.setTint(getResources().getColor(R.color.style_two_color));
                break;
            case 2:
                background.setTint(getResources().getColor(R.color.style_three_color));
                break;
        }

        binding.getRoot().setBackground(background);

    }
}
