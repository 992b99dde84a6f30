/*
 * Shows a BottomView as the content of a full-width dialog, can pin it to the bottom of the
 * display and sets whether the soft keyboard opens with it. onCreate sets the keyboard mode,
 * installs the view, widens the window, places it when isBottom is true and then hands the dialog
 * to the view. cancel() does not close the dialog: it goes to the view's dialogCancel, and
 * superCancel() is the path that really cancels.
 */
package com.torlevia.commonlib.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.torlevia.commonlib.R;

/**
 * 底部弹出基类
 */
public class BottomDialog extends Dialog {
    private Context mContext;
    private BottomView bottomView; //所需要显示的View
    private BottomDialog bottomDialog;
    private boolean isShow;//软键盘是否显示
    private boolean isBottom;//是否显示在底部
    /**
     * -200 is the marker for "no explicit height". setViewLocation then uses WRAP_CONTENT; any
     * other value is used as the window height in pixels.
     */
    private int height = -200;

    public BottomDialog(@NonNull Context context, BottomView bottomView, boolean isBottom, boolean isShow) {
        super(context, R.style.BottomDialogStyle);
        mContext = context;
        this.bottomView = bottomView;
        this.isBottom = isBottom;
        this.isShow = isShow;
    }

    public BottomDialog(@NonNull Context context, BottomView bottomView, boolean isBottom, boolean isShow, int height) {
        super(context, R.style.BottomDialogStyle);
        mContext = context;
        this.bottomView = bottomView;
        this.isBottom = isBottom;
        this.isShow = isShow;
        this.height = height;
    }

    /**
     * Only runs from onCreate when isBottom is true, after the width has been set to MATCH_PARENT.
     * On a display 1920 pixels tall, y becomes 1920.
     */
    private void setViewLocation() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // This local shadows the field. Below, the field is compared with the -200 marker and,
        // when set, is the value that gets assigned as the window height.
        int height = metrics.heightPixels;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        params.y = height;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (this.height != -200){
            params.height = this.height;
        }else{
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // Passes the edited parameters to the dialog's attribute-change callback instead of
        // calling setAttributes.
        onWindowAttributesChanged(params);
    }



    /**
     * isEvneLor only selects the pop-layer style; no field keeps it.
     */
    public BottomDialog(@NonNull Context context, BottomView bottomView, boolean isBottom, boolean isShow,boolean isEvneLor) {
        super(context, R.style.BottomDialogForEvneLorStyle);
        mContext = context;
        this.bottomView = bottomView;
        this.isBottom = isBottom;
        this.isShow = isShow;
    }

    /**
     * Back presses and outside touches that cancel a Dialog arrive here, so the view decides what
     * happens; with a null view nothing happens.
     */
    @Override
    public void cancel() {
        if (bottomView != null) {
            bottomView.dialogCancel();
        }
    }

    /**
     * Runs Dialog's own cancel, which the override above bypasses.
     */
    public void superCancel() {
        super.cancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE is used in both branches; only whether the keyboard starts visible or
        // hidden changes.
        if (isShow){
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }else{
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // bottomView must not be null here, although cancel() checks for null.
        setContentView(bottomView);
        bottomDialog = this;
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        if (isBottom) {
            setViewLocation();
        }
        bottomView.setBottomDialog(bottomDialog);
    }

    @Override
    public void show() {
        // For an Activity context the dialog is shown only while the Activity is not finishing;
        // any other context only needs to be non-null.
        if (mContext instanceof Activity) {
            if (!((Activity) mContext).isFinishing()) {
                super.show();
                bottomView.show();
            }
        }else {
            if (mContext != null){
                super.show();
                bottomView.show();
            }
        }
    }

}
