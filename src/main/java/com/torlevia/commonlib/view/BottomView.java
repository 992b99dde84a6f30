/*
 * Abstract ConstraintLayout base for bottom-dialog content, holding the BottomDialog it belongs to
 * and requiring subclasses to define how the dialog is cancelled.
 */
package com.torlevia.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BottomView extends ConstraintLayout {

    /**
     * Null until setBottomDialog is called. Subclasses that dismiss through getBottomDialog depend
     * on it being set.
     */
    public BottomDialog bottomDialog;

    public abstract void dialogCancel();

    /**
     * Does nothing here, and subclasses may override it.
     */
    public void show() {
    }

    public BottomView(Context context) {
        super(context);
    }

    public BottomDialog getBottomDialog() {
        return this.bottomDialog;
    }

    public void setBottomDialog(BottomDialog dialog) {
        this.bottomDialog = dialog;
    }

    public BottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
