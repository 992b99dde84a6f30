/*
 * A text button that runs a 60-second verification-code countdown. startCountdown disables it,
 * shows the seconds on attention_btn_bg and posts countdownTask every second on a Handler, until
 * the task restores the send text and the themed background and enables the button again. The
 * themed background follows the saved style both in initBackground at construction and when the
 * countdown ends.
 */
package com.tallalix.userinfo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.util.LogUtils2;
import com.torlevia.commonlib.SettingsStore;

/**
 * <pre>
 * 验证码倒计时操作
 */
@SuppressLint("AppCompatCustomView")
public class LogoutTimeText extends TextView implements View.OnClickListener {

    public Context context;
    /**
     * Created without a Looper argument, so it binds to the thread that builds the view, and the
     * task runs there.
     */
    public Handler handler = new Handler();
    public int countdown = 60;  // 倒计时时间
    /**
     * Each run decrements first. Starting from 60 it shows 59s down to 1s, one second apart; the
     * run that reaches 0 restores the view about 60 seconds after the start. A value below 0
     * matches neither branch, so the task ends without reposting.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdown--;  // 倒计时时间减1
            if (countdown > 0) {
                // 更新倒计时显示
                setText(String.valueOf(countdown) + "s");

                setTextColor(getResources().getColor(R.color.time_color));
                setBackgroundResource(R.drawable.attention_btn_bg);

                // 重新执行该任务
                handler.postDelayed(this, 1000);
            } else if (countdown == 0) {
                String msg = getResources().getString(R.string.logout_send);

                //主题变化
                int style = SettingsStore.getSavedStyle(context);
                Drawable drawable = getResources().getDrawable(R.drawable.code_bg);

                // Styles 1 and 2 tint the drawable; any other style keeps the drawable's own
                // color.
                if (style == 1) {
                    drawable.setTint(getResources().getColor(R.color.style_two_color));
                } else if (style == 2) {
                    drawable.setTint(getResources().getColor(R.color.style_three_color));
                }
                setBackground(drawable);

                // 倒计时时间到 0，恢复按钮状态
                setText(msg);
                setEnabled(true);
            }
        }
    };

    /**
     * Skips initBackground, but keeps the context so the countdown ending can read the saved
     * style.
     */
    public LogoutTimeText(Context context) {
        super(context);
        this.context = context;
    }

    public LogoutTimeText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBackground(context);
    }

    public LogoutTimeText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBackground(context);
    }

    /**
     * Like the one-argument constructor, this keeps the context but leaves the default background.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LogoutTimeText(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    public final void initBackground(Context context) {
        this.context = context;
        //主题变化
        int style = SettingsStore.getSavedStyle(context);
        Drawable drawable = context.getResources().getDrawable(R.drawable.code_bg);

        if (style == 1) {
            drawable.setTint(context.getResources().getColor(R.color.style_two_color));
        } else if (style == 2) {
            drawable.setTint(context.getResources().getColor(R.color.style_three_color));
        }

        setBackground(drawable);
    }

    /**
     * Shows 60s and disables the view at once; the first tick comes one second later.
     */
    public void startCountdown() {

        // 初始化倒计时时间，启动任务
        countdown = 60;
        setText(String.valueOf(countdown) + "s");
        setTextColor(getResources().getColor(R.color.time_color));
        setBackgroundResource(R.drawable.attention_btn_bg);
        handler.postDelayed(countdownTask, 1000);
        setEnabled(false);
    }


    @Override
    public void onClick(View v) {
        LogUtils2.logTagged("LogoutTimeText",">>>>>>>>>>>>>>>onClick ====");
        // A click restarts the count from 60.
        startCountdown();

    }
}
