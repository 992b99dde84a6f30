/*
 * Collects a homework name and a duration in a centred, full-width dialog and checks them when the
 * agree button is pressed. Only after the checks pass does it copy the trimmed text into
 * workNameText and workTimeText, which the caller reads through the getters. Both buttons hand the
 * clicked view to the single NewYearListener, so the caller tells confirm from cancel by the
 * view's id. setTime pre-fills the fields and switches the title to edit mode, but it only takes
 * effect once onCreate has found the views.
 */
package com.obtezo.zmcalendar.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;

/**
 * 添加/修改家庭作业弹框
 *
 */
public class AddHomeWorkDialog extends Dialog implements View.OnClickListener {

    private TextView cancelBtn;
    private TextView agreeBtn;
    private TextView title;
    private NewYearListener listener;
    private String workNameText;
    private String workTimeText;
    private EditText WorkTime;
    private EditText workName;

    public AddHomeWorkDialog(Context context, int theme, NewYearListener listener) {
        super(context, theme);
        this.listener = listener;
    }

    private void initViews() {
        Window dialogWindow = getWindow();
        // Width fills the screen and height wraps the content; the centred window is then shifted
        // 100 pixels up from the middle.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.x = 0;
        lp.y = -100;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        cancelBtn = findViewById(R.id.cancel);
        agreeBtn = findViewById(R.id.agree);
        workName = findViewById(R.id.editTextName);
        workName.requestFocus();
        WorkTime = findViewById(R.id.editTextTime);
        title = findViewById(R.id.add_work_title);
        cancelBtn.setOnClickListener(this);
        agreeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Checks run in order and stop at the first failure, which shows a toast and leaves the
        // stored values unchanged. The time must parse as a whole number from 1 to 300 inclusive,
        // so "0" and "301" are rejected and "300" is accepted.
        if (v.getId() == agreeBtn.getId()) {
            if (TextUtils.isEmpty(workName.getText().toString().trim())) {
                ToastUtil.show(getContext(), "作业名不能为空");
                return;
            } else if (TextUtils.isEmpty(WorkTime.getText().toString().trim())) {
                ToastUtil.show(getContext(), "时间不能为空");
                return;
            } else if (Long.parseLong(WorkTime.getText().toString().trim()) < 1) {
                ToastUtil.show(getContext(), "时间必须大于0");
                return;
            } else if (Long.parseLong(WorkTime.getText().toString().trim()) > 300) {
                ToastUtil.show(getContext(), "时间最大为300");
                return;
            } else {
                // Values are stored only here, so the getters return null until the first accepted
                // confirm and keep the last accepted values after a cancel.
                workNameText = workName.getText().toString().trim();
                workTimeText = WorkTime.getText().toString().trim();
            }
            listener.onClick(v);
        } else if (v.getId() == cancelBtn.getId()) {
            listener.onClick(v);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_add_home_work_dialog);
        initViews();
    }

    public interface NewYearListener {
        void onClick(View v);
    }

    public void setTime(String workNameText,String workTimeText) {
        // Views are null before onCreate runs, so a call made before the dialog is first shown
        // does nothing.
        if (workName != null && WorkTime != null) {
            workName.setText(workNameText);
            WorkTime.setText(workTimeText);
            title.setText("修改家庭作业");
        }
    }

    public String getWorkNameText() {
        return workNameText;
    }

    public String getWorkTimeText() {
        return workTimeText;
    }
}
