/*
 * Lets the user pick one of four calendar display modes from image-and-checkbox pairs in a bottom
 * dialog. Tapping a pair records its mode in lastMode at once and redraws the checkboxes so that
 * only that one is checked. Cancel and agree are forwarded to the listener, which reads the choice
 * through getMode. setMode lets the caller seed lastMode, and show redraws the checks from it each
 * time the dialog appears. The spring pair is visible only inside a fixed time window.
 */
package com.obtezo.zmcalendar.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtezo.zmcalendar.R;

public class SelectModeDialog extends Dialog implements View.OnClickListener {

    private TextView cancelBtn;
    private TextView agreeBtn;
    private ExitTomatoListener listener;
    private ImageView traditionImageView;
    private ImageView traditionCheckBox;
    private ImageView weatherImageView;
    private ImageView weatherCheckBox;
    private ImageView jiRiImageView;
    private ImageView jiRiImageCheckBox;
    private ImageView springImageView;
    private ImageView springCheckBox;
    /**
     * Mode codes are 0 traditional, 1 spring, 2 weather and 3 jiri; the field starts at 0.
     */
    private int lastMode;

    public SelectModeDialog(Context context, int theme, ExitTomatoListener listener) {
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
        cancelBtn = findViewById(R.id.cancel);
        agreeBtn = findViewById(R.id.agree);
        traditionImageView = findViewById(R.id.iv_chuantong);
        traditionCheckBox = findViewById(R.id.cb_chuantong);
        weatherImageView = findViewById(R.id.iv_tianqi);
        weatherCheckBox = findViewById(R.id.cb_tianqi);
        jiRiImageView = findViewById(R.id.iv_jiri);
        jiRiImageCheckBox = findViewById(R.id.cb_jiri);
        springImageView = findViewById(R.id.iv_spring);
        springCheckBox = findViewById(R.id.cb_spring);
        cancelBtn.setOnClickListener(this);
        agreeBtn.setOnClickListener(this);
        traditionImageView.setOnClickListener(this);
        traditionCheckBox.setOnClickListener(this);
        weatherImageView.setOnClickListener(this);
        weatherCheckBox.setOnClickListener(this);
        jiRiImageView.setOnClickListener(this);
        jiRiImageCheckBox.setOnClickListener(this);
        springImageView.setOnClickListener(this);
        springCheckBox.setOnClickListener(this);

        // The bounds are epoch milliseconds and both comparisons are strict, so the exact start
        // and end instants fall outside the window. The check runs once in initViews, so
        // visibility is fixed when the dialog is created.
        long currentTime = System.currentTimeMillis();
        // 春节背景选项只在限定时间内显示，之后恢复之前样式
        long needStart = 1706198400000L;
        long needEnd = 1709568000000L;
        if (needStart < currentTime && currentTime < needEnd) { // 春节背景限定时间， 2024.01.26-2024.03.05（北京时间）
            springImageView.setVisibility(View.VISIBLE);
            springCheckBox.setVisibility(View.VISIBLE);
        } else {
            springImageView.setVisibility(View.GONE);
            springCheckBox.setVisibility(View.GONE);
        }
    }

    public interface ExitTomatoListener {
        void onClick(View v);
    }

    @Override
    public void onClick(View v) {
        // The image id and checkbox id of a pair map to the same mode, so tapping either one
        // works.
        if (v.getId() == R.id.iv_chuantong || v.getId() == R.id.cb_chuantong) {
            // lastMode changes before cancel or agree is pressed, so after a cancel getMode still
            // returns the tapped mode unless the caller resets it with setMode.
            lastMode = 0;
            resetState();
            traditionCheckBox.setImageResource(R.mipmap.check_box_mode);
        } else if (v.getId() == R.id.iv_tianqi || v.getId() == R.id.cb_tianqi) {
            lastMode = 2;
            resetState();
            weatherCheckBox.setImageResource(R.mipmap.check_box_mode);
        } else if (v.getId() == R.id.iv_jiri || v.getId() == R.id.cb_jiri) {
            lastMode = 3;
            resetState();
            jiRiImageCheckBox.setImageResource(R.mipmap.check_box_mode);
        } else if (v.getId() == R.id.iv_spring || v.getId() == R.id.cb_spring) {
            lastMode = 1;
            resetState();
            springCheckBox.setImageResource(R.mipmap.check_box_mode);
        } else {
            // Every other view, here the cancel and agree buttons, goes to the listener.
            listener.onClick(v);
        }
    }


    /**
     * Clears all four checks so that the caller can then check exactly one.
     */
    private void resetState() {
        traditionCheckBox.setImageResource(R.mipmap.check_box_mode_un);
        jiRiImageCheckBox.setImageResource(R.mipmap.check_box_mode_un);
        weatherCheckBox.setImageResource(R.mipmap.check_box_mode_un);
        springCheckBox.setImageResource(R.mipmap.check_box_mode_un);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_select_mode_dialog);
        initViews();
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, which creates the views used below.
        super.show();
        resetState();
        if (traditionCheckBox != null) {
            if (lastMode == 0) {
                traditionCheckBox.setImageResource(R.mipmap.check_box_mode);
            } else if (lastMode == 2) {
                weatherCheckBox.setImageResource(R.mipmap.check_box_mode);
            } else if (lastMode == 1) {
                springCheckBox.setImageResource(R.mipmap.check_box_mode);
            } else {
                // Any lastMode other than 0, 1 or 2, such as 3, checks the jiri box.
                jiRiImageCheckBox.setImageResource(R.mipmap.check_box_mode);
            }
        }
    }

    public int getMode() {
        return lastMode;
    }

    public void setMode(int lastMode) {
        this.lastMode = lastMode;
    }
}
