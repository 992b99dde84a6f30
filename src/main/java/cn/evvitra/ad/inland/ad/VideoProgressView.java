/*
 * Shows a playback countdown and a skip control. updateProgress stores the progress and sets the
 * seconds left to maxProgress minus progress. It shows that value as text, for example max 15 and
 * progress 4 give "11s", and it shows or hides the skip control. maxProgress starts at 100, and
 * setting it does not update the seconds left until the next updateProgress call.
 */
package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class VideoProgressView extends FrameLayout {

    public Context context;

    public int maxProgress = 100;
    public int progress = 0;
    /**
     * Volatile, so a reader on another thread, such as the skip handler, sees the latest value.
     */
    public volatile int leftSec = 0;
    public TextView leftTimeView;
    public LinearLayout skipLayout;

    public VideoProgressView(Context context) {
        this(context, 0);
    }

    public VideoProgressView(Context context, int defStyle) {
        // null cannot be an int, so this call goes to the Object constructor; defStyle is not
        // used.
        this(context, null);
    }

    /**
     * 进度view
     * @param context Context
     */
    public VideoProgressView(Context context, Object attrs) {
        super(context, null, 0);
        this.context = context;
        initViews();
    }


    public final void initViews() {
        // The layout is attached to this view, so the lookups below search inside it.
        LayoutInflater.from(context).inflate(R.layout.evvitra_cn_ad_progress_video, this, true);
        leftTimeView = (TextView) findViewById(R.Ids.vilon_tv_left_time);
        skipLayout = (LinearLayout) findViewById(R.Ids.vilon_ll_skip);
    }


    public final void updateProgress(int progress, boolean isHideLeftTime) {
        this.progress = progress;
        // There is no clamping: progress 12 against max 10 shows "-2s".
        leftSec = maxProgress - progress;
        String leftTime = leftSec + "s";
        if (leftTimeView != null) {
            leftTimeView.setText(leftTime);
        }
        // Despite its name, this flag controls only the skip control; the time text is always
        // updated.
        if (isHideLeftTime) {
            if (skipLayout != null) {
                skipLayout.setVisibility(View.GONE);
            }
        } else {
            if (skipLayout != null) {
                skipLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public int getLeftSec() {
        return leftSec;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public int getmProgress() {
        return progress;
    }

    /**
     * Stores progress only, leaving the seconds left and the text unchanged.
     */
    public void setProgressNotInUiThread(int progress) {
        this.progress = progress;
    }

    public void setSkipOnClickListener(View.OnClickListener listener) {
        // A null listener or a missing skip layout is ignored.
        if (skipLayout != null && listener != null) {
            skipLayout.setOnClickListener(listener);
        }
    }

}
