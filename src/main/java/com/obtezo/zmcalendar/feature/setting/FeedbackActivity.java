package com.obtezo.zmcalendar.feature.setting;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.databinding.ActivityFeedbackBinding;
import com.obtezo.zmcalendar.network.RequestUtils;
import com.obtezo.zmcalendar.network.bean.resp.FeedBackResp;

/**
 * Sends the user's advice and contact to the feedback endpoint; a "msg" extra pre-fills the advice.
 */
public class FeedbackActivity extends AppCompatActivity {

    public ActivityFeedbackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.myToolbar.setBackCallBack(this::finish);
        String msg = getIntent().getStringExtra("msg");
        if (msg != null) {
            binding.zyEtAdvise.setText(msg);
        }
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        String content = binding.zyEtAdvise.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(this, "请输入反馈内容");
            return;
        }
        String contact = binding.zyEtPhone.getText().toString().trim();
        binding.btnSubmit.setEnabled(false);
        RequestUtils.submitFeedBack(getLifecycle(), new String[0], content, contact, new RequestUtils.DataCallback<FeedBackResp>() {
            @Override
            public void onSuccess2(FeedBackResp data) {
                binding.btnSubmit.setEnabled(true);
                if (data != null && data.getCode() == 0) {
                    ToastUtil.showToast(FeedbackActivity.this, "感谢您的反馈");
                    finish();
                } else {
                    ToastUtil.showToast(FeedbackActivity.this, data != null ? data.getMsg() : "提交失败");
                }
            }

            @Override
            public void onFail2(Throwable e) {
                binding.btnSubmit.setEnabled(true);
                ToastUtil.showToast(FeedbackActivity.this, "提交失败");
            }
        });
    }
}
