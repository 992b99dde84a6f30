// Stand-in for the JD ad SDK's splash skip button: counts down once a second and shows the seconds left.
package com.jd.ad.sdk.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class JADSplashSkipView extends TextView {
    public int countdown = 5;

    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            setText("跳过 " + countdown);
            if (countdown > 0) {
                countdown--;
                postDelayed(this, 1000);
            }
        }
    };

    public JADSplashSkipView(Context context) {
        super(context);
    }

    public JADSplashSkipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
