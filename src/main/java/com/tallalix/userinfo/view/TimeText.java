/*
 * TextView that serves as a 60-second resend countdown. `startCountdown`, also run on click, shows
 * the retry_code text with "S" replaced by the seconds left and disables the view. `tickTask`
 * reposts itself every second until the count reaches 0, then shows the send text and re-enables
 * the view.
 */
package com.tallalix.userinfo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.tallalix.userinfo.R;

@SuppressLint("AppCompatCustomView")
public class TimeText extends TextView implements View.OnClickListener{
    public TimeText(Context context) {
        super(context);
    }

    public TimeText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public TimeText(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public Handler handler = new Handler();
    public int countdown = 60;

    public void startCountdown() {
        countdown = 60;
        String timeStr = getResources().getString(R.string.retry_code);
        // String.replace changes every "S" in the resource text, so the text must contain that
        // letter only where the number belongs.
        setText(timeStr.replace("S", String.valueOf(countdown)));

        // The first tick comes one second later and shows 59.
        handler.postDelayed(tickTask, 1000);
        setEnabled(false);
    }

    public Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            countdown--;
            if (countdown > 0) {
                String timeStr = getResources().getString(R.string.retry_code);
                String textStr = timeStr.replace("S", String.valueOf(countdown));
                setText(textStr);
                handler.postDelayed(this, 1000);
            } else if (countdown == 0){
                String timeStr = getResources().getString(R.string.send);
                setText(timeStr);
                setEnabled(true);
            }
        }
    };

    @Override
    public void onClick(View v) {
        startCountdown();
    }
}
