/*
 * A two-line text view whose primary and secondary labels come from the FestivalJjView styleable
 * attributes at creation and can be replaced later with setTexts. The binding is created inside
 * initAttrs, so setTexts only works once construction has finished.
 */
package com.obtezo.zmcalendar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.FestivalJjLayoutBinding;

public class FestivalJjView extends LinearLayout {

    public FestivalJjLayoutBinding binding;

    public FestivalJjView(Context context) {
        this(context, null);
    }

    public FestivalJjView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FestivalJjView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public void initAttrs(Context context, AttributeSet attrs){
        // The attribute values are read before the layout is inflated and bound. A missing
        // attribute yields null, which a TextView shows as empty text.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.FestivalJjView);
        String primaryString = t.getString(0);
        String secondaryString = t.getString(0);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = FestivalJjLayoutBinding.inflate(inflater, this, true);
        binding.primaryText.setText(primaryString);
        binding.secondaryText.setText(secondaryString);
    }

    /**
     * Replaces the values taken from the XML attributes with the given pair.
     */
    public void setTexts(String primaryText, String secondaryText){
        binding.primaryText.setText(primaryText);
        binding.secondaryText.setText(secondaryText);
    }

}
