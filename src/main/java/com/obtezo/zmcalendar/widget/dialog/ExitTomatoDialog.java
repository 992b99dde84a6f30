/*
 * Centred confirm dialog whose title text is given at construction or later through setExitTitle.
 * Both buttons forward the clicked view to one ExitTomatoListener, so the caller decides what to
 * do by the view's id.
 */
package com.obtezo.zmcalendar.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obtezo.zmcalendar.R;

public class ExitTomatoDialog extends Dialog implements View.OnClickListener {

    private TextView cancelBtn;
    private TextView agreeBtn;
    private TextView TVtitle;
    private ExitTomatoListener listener;
    /**
     * Kept so that initViews can apply a title supplied before the views existed.
     */
    private String titleName;

    public ExitTomatoDialog(Context context, int theme, ExitTomatoListener listener,String titleName) {
        super(context, theme);
        this.listener = listener;
        this.titleName = titleName;
    }

    private void initViews() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.x = 0;
        lp.y = -100;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        cancelBtn = findViewById(R.id.cancel);
        agreeBtn = findViewById(R.id.agree);
        cancelBtn.setOnClickListener(this);
        agreeBtn.setOnClickListener(this);
        TVtitle = findViewById(R.id.exit_title);
        // The title is set after onCreate inflates the layout, so the constructor's value appears
        // on first display.
        TVtitle.setText(titleName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_exit_tomato_dialog);
        initViews();
    }

    /**
     * TVtitle is assigned only in initViews, so this must be called after the dialog has been
     * created by its first show.
     */
    public void setExitTitle(String titleName){
        this.titleName = titleName;
        TVtitle.setText(titleName);
    }

    public interface ExitTomatoListener {
        void onClick(View v);
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }
}
