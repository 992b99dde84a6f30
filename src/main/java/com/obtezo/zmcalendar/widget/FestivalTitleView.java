/*
 * A title that switches between two looks: checked shows the primary text with a divider, and
 * unchecked shows only the secondary text. updateTitle stores the title, writes it to both
 * TextViews and sets the look. setChecked only toggles visibility, so it relies on both views
 * already holding the text. The checked look's colours come from the saved style at construction.
 */
package com.obtezo.zmcalendar.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlevia.commonlib.SettingsStore;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.FestivalTitleLayoutBinding;

public class FestivalTitleView extends ConstraintLayout {

    public FestivalTitleLayoutBinding binding;
    public Context context;
    /**
     * The last title passed to updateTitle, null until then; getTitle returns it.
     */
    public String title = null;

    public FestivalTitleView(Context context) {
        this(context, null);
    }

    public FestivalTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FestivalTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = FestivalTitleLayoutBinding.inflate(inflater, this, true);
        this.context = context;
        int style = SettingsStore.getSavedStyle(context);
        // Styles 1 and 2 recolour the checked text and divider; other values keep the layout's
        // colours.
        if (style == 1) {
            binding.primaryText.setTextColor(getResources().getColor(R.color.style_two_color));
            binding.divider.setBackgroundColor(getResources().getColor(R.color.style_two_color));
        }else if (style == 2) {
            binding.primaryText.setTextColor(getResources().getColor(R.color.style_three_color));
            binding.divider.setBackgroundColor(getResources().getColor(R.color.style_three_color));

        }
    }

    public void updateTitle(String title, boolean isChecked) {
        // The field is stored even when the title is empty, but the TextViews then keep their
        // previous text, so getTitle can differ from what is shown.
        this.title = title;
        if (isChecked) {
            binding.primaryText.setVisibility(VISIBLE);
            binding.divider.setVisibility(VISIBLE);
            binding.secondaryText.setVisibility(GONE);
            // Both views get the title in either branch, so a later setChecked can flip the look
            // without a new title.
            if (!TextUtils.isEmpty(title)) {
                binding.primaryText.setText(title);
                binding.secondaryText.setText(title);
            }

        }else {
            binding.primaryText.setVisibility(GONE);
            binding.divider.setVisibility(GONE);
            binding.secondaryText.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(title)) {
                binding.primaryText.setText(title);
                binding.secondaryText.setText(title);
            }
        }

    }

    /**
     * The same visibility switch as updateTitle, without touching the text or the stored title.
     */
    public void setChecked(boolean isChecked){
        if (isChecked){
            binding.primaryText.setVisibility(VISIBLE);
            binding.divider.setVisibility(VISIBLE);
            binding.secondaryText.setVisibility(GONE);
        }else {
            binding.primaryText.setVisibility(GONE);
            binding.divider.setVisibility(GONE);
            binding.secondaryText.setVisibility(VISIBLE);
        }

    }

    public String getTitle() {
        return title;
    }
}
