/*
 * Bottom-anchored, full-width dialog inflated from zy_spring_switch_dialog, whose cancel and agree
 * buttons both forward the clicked view to one SpringSwitchListener. It keeps no state of its own
 * and never dismisses itself, so the caller decides what each button does by the view's id.
 */
package com.obtezo.zmcalendar.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obtezo.zmcalendar.R;

public class SpringSwitchDialog extends Dialog implements View.OnClickListener {

    private SpringSwitchListener listener;

    public SpringSwitchDialog(Context context, int theme, SpringSwitchListener listener) {
        super(context, theme);
        this.listener = listener;
    }

    private void initViews() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.x = 0;
        lp.y = -100;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        // The buttons are not kept in fields, so their ids are the only way the listener can tell
        // them apart.
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.agree).setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zy_spring_switch_dialog);
        initViews();
    }

    public interface SpringSwitchListener {
        void onClick(View v);
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }
}
