/*
 * Bottom-sheet input view for posting a festival comment. init inflates the layout and sends the
 * Enter key and the icon click to sendTalkComment. Sending first requires non-blank text, then a
 * login. It then closes the dialog, takes the date from the stored festival JSON or from today,
 * and submits through RequestUtils with a weak reference to this view. show focuses the edit field
 * and opens the keyboard only while the activity is still alive.
 */
package com.obtezo.zmcalendar.evnelor;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.util2.DebugLog2;

import com.tallalix.userinfo.view.LoginHelper;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.GsonUtil;
import com.torlevia.commonlib.util.HandlerUtils;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.BottomView;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.EvnelorEditeViewBinding;
import com.obtezo.zmcalendar.network.RequestUtils;
import com.obtezo.zmcalendar.network.bean.resp.FestivalComment;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 评论输入弹窗
 */
public class PoplayTalkDialog extends BottomView {

    public static final String TAG = "PoplayTalkDialog";
    private Activity activity;
    private EvnelorEditeViewBinding binding;


    /**
     * activity is assigned before init because init inflates the layout from it, and init runs
     * here so that binding exists before any send or show.
     */
    public PoplayTalkDialog(Activity mActivity) {
        super(mActivity);
        this.activity = mActivity;
        init();
    }


    /**
     * 发送评论
     */
    private void sendTalkComment() {
        Editable text = binding.talkEdit.getText();
        String content = text != null ? text.toString() : "";
        // The trim check also rejects input made only of spaces, such as three spaces. The call is
        // posted to the main handler so it runs on the UI thread.
        if (TextUtils.isEmpty(content) || content.trim().length() <= 0) {
            HandlerUtils.MAIN_HANDLER.post(() -> ToastUtil.getServerTime(activity, "请输入内容后再互动"));
            return;
        }
        if (!LoginHelper.getInstance().isLoggedIn()) {
            DebugLog2.error("先登录后再操作...");
            // After a successful login the method calls itself again and re-reads the edit text,
            // so the typed content is sent without another tap. A failed login drops it.
            LoginHelper.getInstance().login(getContext(), (success, message) -> {
                if (success) {
                    sendTalkComment();
                }
            });
            return;
        }
        // The dialog closes before the request starts, so the user sees nothing from any failure
        // below apart from the printed stack trace.
        dialogCancel();

        try {
            // The fallback date is the device's local date in yyyy-MM-dd form.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

            // A non-empty date in the saved festival JSON overrides the device date, tying the
            // comment to that festival day.
            String todayFestivalDataStr = CalendarPrefs.getString(getContext(), "Evnelor_Festival");
            if (!TextUtils.isEmpty(todayFestivalDataStr)) {
                FestivalResp todayFestivalData = GsonUtil.fromJson(todayFestivalDataStr, FestivalResp.class);
                String date = todayFestivalData.getData().getDate();
                if (!TextUtils.isEmpty(date)) {
                    today = date;
                }
            }
            // this is passed inside a WeakReference so the request does not hold the view
            // strongly. The success callback only logs the response.
            RequestUtils.submitFestivalComment(new WeakReference<>(this), today, content, new RequestUtils.WeakCallback<FestivalComment, PoplayTalkDialog>() {
                @Override
                public void onSuccess(FestivalComment festivalComment, PoplayTalkDialog inst) {
                    DebugLog2.info("sendEvnelorTalk response = " + festivalComment);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.evnelor_edite_view, this, true);
        binding.talkEdit.setOnKeyListener((view, keyCode, event) -> {
            // Reacting only to ACTION_UP means one Enter press sends once, not once each for the
            // down and up events.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                sendTalkComment();
                return true;
            }
            return false;
        });
        binding.evnelorIcon.setOnClickListener(view -> sendTalkComment());
    }

    @Override
    public void show() {
        // When the activity is missing or finishing, the focus and keyboard steps are skipped. The
        // log line after this block runs either way.
        if (activity == null || activity.isFinishing()) {
        } else {
            binding.talkEdit.setFocusable(true);
            binding.talkEdit.requestFocus();
            //显示键盘
            AppUtils.showKeyboardForEditText(binding.talkEdit);
        }
        DebugLog2.debugWithTag("zr_knowledge", "wwwwwwwww>> show >>> :");
    }


    @Override
    public void dialogCancel() {
        // Closes the dialog through the owning BottomDialog's superCancel. The view must already
        // sit in a BottomDialog, because getBottomDialog is dereferenced directly.
        getBottomDialog().superCancel();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

}
