/*
 * Asks for a whole-number time in a centred dialog, accepts 1 to 300 inclusive, and stores the
 * accepted value for getTime. Confirm and cancel both clear the input field and forward the view
 * to the single listener. Confirm does so only after the value passes the checks.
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

public class SetTomatoTimeDialog extends Dialog implements View.OnClickListener{

    private TextView cancelBtn;
    private TextView agreeBtn;
    private NewYearListener listener;
    private EditText workName;
    /**
     * Null until the first accepted confirm; a cancel leaves the last accepted value in place.
     */
    private Long time;

    public SetTomatoTimeDialog(Context context, int theme, NewYearListener listener) {
        super(context, theme);
        this.listener = listener;
    }

    private void initViews() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.x =0;
        lp.y =-100;
        lp.gravity= Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        cancelBtn=findViewById(R.id.cancel);
        agreeBtn=findViewById(R.id.agree);
        workName=findViewById(R.id.editTextName);
        workName.requestFocus();
        cancelBtn.setOnClickListener(this);
        agreeBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Checks stop at the first failure with a toast and no listener call. For example, "0"
        // fails the lower bound, "301" fails the upper bound, and "25" is stored as 25.
        if (v.getId()==agreeBtn.getId()){
            if (TextUtils.isEmpty(workName.getText().toString().trim())){
                ToastUtil.show(getContext(),"时间不能为空");
                return;
            }else if(Long.parseLong(workName.getText().toString().trim())<1){
                ToastUtil.show(getContext(),"时间必须大于0");
                return;
            }else if(Long.parseLong(workName.getText().toString().trim())>300){
                ToastUtil.show(getContext(),"时间最大为300");
                return;
            }
            else {
                time=Long.parseLong(workName.getText().toString().trim());
                // Clearing the field after storing the value means it starts empty the next time
                // the dialog is shown.
                workName.setText("");
            }
            listener.onClick(v);
        }else if (v.getId()==cancelBtn.getId()){
            // Cancel also clears the field, so a discarded entry does not reappear.
            workName.setText("");
            listener.onClick(v);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_set_tomato_time_dialog);
        initViews();
    }

    public interface NewYearListener {
        void onClick(View v);
    }

    public Long getTime() {
        return time;
    }
}
