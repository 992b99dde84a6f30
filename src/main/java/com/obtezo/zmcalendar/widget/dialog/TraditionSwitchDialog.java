/*
 * Bottom-anchored, full-width dialog inflated from zy_tradition_switch_dialog, whose cancel and
 * agree buttons both forward the clicked view to the listener. The listener type is the
 * SpringSwitchListener nested in this class, separate from the one in SpringSwitchDialog. It holds
 * no state and does not dismiss itself.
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

public class TraditionSwitchDialog extends Dialog implements View.OnClickListener{
    private SpringSwitchListener listener;

    public TraditionSwitchDialog(Context context, int theme, SpringSwitchListener listener) {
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
        // The buttons are looked up only to attach the listener, and the caller distinguishes them
        // by id.
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.agree).setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zy_tradition_switch_dialog);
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
