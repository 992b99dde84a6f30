package com.torlevia.commonlib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Search field with a clear icon at its end while it holds text; tapping the icon empties it.
 */
public class CleanableEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    public CleanableEditText(Context context) {
        this(context, null);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the relative drawables is the end slot. An end drawable set in XML becomes
        // the clear icon; otherwise the platform close icon is used.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // The icon is a square 1.2 times the text size. For example, 16px text gives a 19px icon
        // after the int cast.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        // The watcher below fires only on later changes, so the icon state is set here for any
        // text that is already there.
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }

    private void updateClearIcon() {
        Drawable[] d = getCompoundDrawablesRelative();
        // The icon shows only for non-empty text in an enabled field. The start, top and bottom
        // drawables are kept as they are.
        boolean show = getText() != null && getText().length() > 0 && isEnabled();
        setCompoundDrawablesRelative(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    /**
     * This ignores text and enabled state. The next text change recomputes the icon and may undo
     * this.
     */
    public void setClearDrawableVisible(boolean visible) {
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], visible ? clearDrawable : null, d[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift of a touch counts, and only while the icon is showing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // The hit zone is the icon width plus end padding, measured from the end edge. That
            // edge is on the left in RTL and on the right otherwise.
            int iconWidth = clearDrawable.getBounds().width() + getPaddingEnd();
            boolean onIcon = rtl ? event.getX() <= iconWidth : event.getX() >= getWidth() - iconWidth;
            if (onIcon) {
                // Emptying the text fires the watcher, which hides the icon. The event is consumed
                // and not passed on to the field.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
