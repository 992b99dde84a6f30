/*
 * Centred dialog in iOS style whose views and texts are handled by an AlertController created in
 * the constructor. Builder only records settings into AlertParams. Builder.show() creates the
 * dialog, shows it (which runs onCreate and inflates the views) and then applies the params. That
 * order matters, because apply needs the inflated views.
 */
package com.torlevia.commonlib.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import com.torlevia.commonlib.R;

/**
 * 自定义IOS风格Dialog
 */

public class IOSDialog extends AppCompatDialog {

    public interface OnButtonClickListener{
        void onClick(IOSDialog dialog);
    }

    public final AlertController controller;

    public IOSDialog(Context context) {
        super(context, R.style.DialogStyle);
        controller = new AlertController(context,this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation must happen here, before any controller setter, or the view fields are still
        // null.
        controller.inflateContent();
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // Both sizes wrap the content and the window is centred horizontally.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        win.setAttributes(lp);
    }

    public static class Builder{
        public final AlertController.AlertParams params;

        public Builder(@NonNull Context context) {
            params = new AlertController.AlertParams(context);
        }
        /**
         * Returns a bare dialog. The recorded params are applied only by show() below.
         */
        public IOSDialog create(){
            //1、创建Dialog对象
            final IOSDialog dialog = new IOSDialog(params.context);
            return dialog;
        }
        public IOSDialog show(){
            final IOSDialog dialog = create();//1、创建Dialog对象
            dialog.show();//2、显示dialog
            // Applied after show() because only then has onCreate inflated the views that apply
            // writes to.
            params.apply(IOSDialog.getController(dialog));//3、显示Params
            return dialog;
        }

        public Builder setTitle(@StringRes int title){
            this.params.titleRes = title;
            return this;
        }
        public Builder setTitle(String title){
            this.params.title = title;
            return this;
        }
        public Builder setMessage(@StringRes int message){
            this.params.messageRes = message;
            return this;
        }
        public Builder setMessage(String message){
            this.params.message = message;
            return this;
        }
        /**
         * Passing a null listener leaves the cancel button hidden, whatever the text.
         */
        public Builder setNegativeButton(@StringRes int negativeRes,OnButtonClickListener listener) {
            this.params.negativeRes = negativeRes;
            this.params.negativeListener = listener;
            return this;
        }
        public Builder setNegativeButton(String negative,OnButtonClickListener listener){
            this.params.negativeText = negative;
            this.params.negativeListener = listener;
            return this;
        }
        public Builder setPositiveButton(@StringRes int positiveRes,OnButtonClickListener listener) {
            this.params.positiveRes = positiveRes;
            this.params.positiveListener = listener;
            return this;
        }
        /**
         * A non-empty string here takes precedence over any positive resource id.
         */
        public Builder setPositiveButton(String positive, OnButtonClickListener listener){
            this.params.positiveText = positive;
            this.params.positiveListener = listener;
            return this;
        }
    }
    /**
     * 获取Controller，提供给外界使用
     * @param dialog
     * @return
     */
    public static AlertController getController(IOSDialog dialog){
        return dialog.controller;
    }

}
