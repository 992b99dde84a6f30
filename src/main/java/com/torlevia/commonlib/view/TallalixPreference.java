/*
 * Compound settings row made of a left label, an optional right label, a right image and a bottom
 * divider, all inflated from one layout into this RelativeLayout. Every constructor ends in
 * initAttributes, which reads the XML attributes, inflates the layout, looks up the four child
 * views and then applies the values through the public setters. The setters can also be called
 * later to change the row at runtime.
 */
package com.torlevia.commonlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlevia.commonlib.R;

public class TallalixPreference extends RelativeLayout {

    public Context context;
    public View layoutView;
    public TextView leftTextView;
    public TextView rightTextView;
    public ImageView rightImageView;
    public View bottomView;

    public TallalixPreference(Context context) {
        this(context, null);
    }

    public TallalixPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TallalixPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TallalixPreference);
        String lefttext = typedArray.getString(R.styleable.TallalixPreference_lefttext);
        String righttext = typedArray.getString(R.styleable.TallalixPreference_righttext);
        // Visibility attributes go straight to View.setVisibility, so they must hold View's
        // constants (VISIBLE 0, INVISIBLE 4, GONE 8). A missing attribute gives 0, which shows the
        // view.
        int rightviewVisibility = typedArray.getInt(R.styleable.TallalixPreference_rightviewVisibility, 0);
        int righttextVisibility = typedArray.getInt(R.styleable.TallalixPreference_righttextVisibility, 0);
        int lineVisibility = typedArray.getInt(R.styleable.TallalixPreference_lineVisibility, 0);
        // getDimension returns pixels already scaled from dp or sp; a missing attribute gives 0.
        float linerightpadding = typedArray.getDimension(R.styleable.TallalixPreference_linerightpadding, 0);
        // Inflation must come before the findViewById calls and the setters, which would otherwise
        // find no children.
        layoutView = LayoutInflater.from(context).inflate(R.layout.tallalix_preference_layout, this, true);
        leftTextView = layoutView.findViewById(R.id.leftText);
        rightTextView = layoutView.findViewById(R.id.righttext);
        rightImageView = layoutView.findViewById(R.id.rightimage);
        bottomView = layoutView.findViewById(R.id.bottomview);
        setLeftText(lefttext);
        setRightText(righttext);
        setRightviewVisibility(rightviewVisibility);
        setRighttextVisibility(righttextVisibility);
        setlineVisibility(lineVisibility);
        setlinerightpadding(linerightpadding);
    }

    public void setLeftText(@NonNull String text) {
        leftTextView.setText(text);
    }

    public void setRightText(@NonNull String text) {
        rightTextView.setText(text);
    }

    public void setRighttextVisibility(int visibility) {
        rightTextView.setVisibility(visibility);
    }

    public void setRightviewVisibility(int visibility) {
        rightImageView.setVisibility(visibility);
    }

    public void setlineVisibility(int visibility) {
        bottomView.setVisibility(visibility);
    }

    /**
     * The float is truncated, e.g. 16.8 px becomes 16, and the other three paddings are reset to
     * 0.
     */
    public void setlinerightpadding(float padd) {
        int paddingint = (int)padd;
        bottomView.setPadding(0,0,paddingint,0);
    }
}
