/*
 * Builds a full-screen splash ad view with a white background, a stretched image loaded for the
 * slot id and a bottom action button, then adds an ad badge and a countdown skip button when the
 * ad is shown. Render results go to the base class's ad listener: success once a non-null bitmap
 * arrives, and failure on a null context or a failed image load. A Handler on the main looper
 * drives the countdown task. The skip button, a release on the action button and destroy() each
 * cancel that task. The action button's touch listener stores the down and up coordinates in
 * shared arrays and reports them as the ad click.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import image.ImageLoadError;
import image.ImageLoader;
import image.ImageResult;

import com.fenvezo.ads.union.R;
import com.fenvezo.ads.union.base.widget.AbstractAdView;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.FenvezoLogger;
import com.fenvezo.ads.union.util.ClickInfo;
import com.fenvezo.ads.union.util.ViewUtils;
import com.fenvezo.ads.union.widget.AdaptImageView;

import app.callback.AdListener;
import ad.render.SplashAdCallback;

public class SplashAdView extends AbstractAdView<SplashAdCallback> {
    /**
     * Checked by the constructor, both add methods and the image-failure callback, each of which
     * does nothing when it is true.
     */
    public boolean destroyed = false;

    public AdaptImageView splashImage;
    public ImageView adIcon;   // AD广告标志
    public TextView skipButton;    // 跳过按钮

    /**
     * Each array holds {x, y}. The down pair is filled on ACTION_DOWN and the up pair on
     * ACTION_UP, then all four go to ClickInfo. The plain pairs are view-local positions passed
     * through ViewUtils.getRelativeScale, and the raw pairs are screen positions.
     */
    public float[] downPos = new float[2];
    public float[] upPos = new float[2];
    public float[] downRawPos = new float[2];
    public float[] upRawPos = new float[2];

    public String slotId;

    public Context context;

    /**
     * Bound to the main looper so that countdown ticks update the skip button on the UI thread;
     * destroy() sets it to null.
     */
    public Handler handler;
    /**
     * Decremented before it is displayed, so the first tick shows 5 and the close fires five
     * seconds after show(): 5 at 0 s, 4 at 1 s, and so on until 0 at 5 s.
     */
    public int countdown = 6;
    // Counts down once per second on the skip button and closes the ad at zero
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdown--;
            skipButton.setText(countdown + " 跳过");
            if (countdown <= 0) {
                // Stops any further tick before the close is reported.
                handler.removeCallbacks(this);
                if (ad != null) {
                    ((SplashAdCallback) ad).onAdClose();
                }
            } else {
                // Removing the task first keeps at most one tick pending, even if show() posted it
                // a second time.
                handler.removeCallbacks(this);
                handler.postDelayed(this, 1000L);
            }
        }
    };

    public SplashAdView(Context context, String slotId, SplashAdCallback adCallback) {
        super(context, adCallback);
        this.handler = new Handler(Looper.getMainLooper());

        // With no context the view stays empty, and the only result is a render failure with code
        // -20006.
        if (context == null || destroyed) {
            AdListener listener = this.ad;
            if (listener != null) {
                ((SplashAdCallback) listener).onRenderFail(new FenvezoError(-20006, "The context is empty"));
            }
            return;
        }

        // slotId must be stored before buildContent runs, because the image load inside it reads
        // this field.
        this.slotId = slotId;
        this.context = context;
        buildContent(context);
    }

    @Override
    public void notifyAdShow() {
        super.notifyAdShow();

        // The badge, skip button and countdown appear only when the ad is shown, not at
        // construction.
        show();
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloading(int percent) {

    }

    @Override
    public void onWaiting(int percent) {

    }

    @Override
    public void onDownloadFinished() {

    }

    @Override
    public void onDownloadPaused(int percent) {

    }

    @Override
    public void onDownloadFailed(int percent) {

    }

    @Override
    public void onInstalled() {

    }

    @Override
    public void destroy() {
        // Clearing the task, handler and context makes later show(), skip and touch calls bypass
        // the countdown, and the null context makes both add methods return early.
        super.destroy();
        if (handler != null) {
            handler.removeCallbacks(countdownTask);
            countdownTask = null;
            handler = null;
            context = null;
        }
    }

    public final void show() {
        // Both add methods return early once their view exists, so repeated show() calls add
        // nothing twice. The task is posted without delay, so the first tick runs at once.
        addAdIcon(context);
        addSkipButton(context);
        if (handler != null && countdownTask != null) {
            handler.post(countdownTask);
        }
    }

    /**
     * 添加AD标志
     *
     * @param context Context
     */
    public final void addAdIcon(final Context context) {
        // A null adIcon marks the badge as not yet added. If the resource fails to decode, it
        // stays null and a later call tries again.
        if (context == null || destroyed || adIcon != null) {
            return;
        }

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.fenvezo_api_ad);
        if (bitmap != null) {
            adIcon = new ImageView(context);
            adIcon.setClickable(false);
            adIcon.setFocusable(false);
            adIcon.setImageBitmap(bitmap);

            // The badge is 34×17 dp in the bottom-right corner, inset 5 dp from the right and
            // bottom edges.
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(34.0F), ViewUtils.dpToPx(17.0F));
            rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rl.setMargins(0, 0, ViewUtils.dpToPx(5.0F), ViewUtils.dpToPx(5.0F));

            addView(adIcon, rl);
            FenvezoLogger.debug("splash adicon initialized");
        }
    }

    /**
     * 添加跳过按钮
     *
     * @param context Context
     */
    public final void addSkipButton(final Context context) {
        // skipButton also marks the button as already added, so the button and its listener are
        // attached only once.
        if (context == null || skipButton != null || destroyed) {
            return;
        }

        skipButton = new TextView(context);
        skipButton.setGravity(Gravity.CENTER);
        // This placeholder label is replaced by the first countdown tick with the remaining
        // seconds and 跳过.
        skipButton.setText("跳过");
        skipButton.setLines(1);
        skipButton.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        skipButton.setTextColor(Color.parseColor("#FFFFFF"));
        skipButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0F);

        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(60.0F), ViewUtils.dpToPx(28.0F));
        rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The 60×28 dp button sits 20 dp from the top and right edges.
        rl.topMargin = rl.rightMargin = ViewUtils.dpToPx(20.0F);

        addView(skipButton, rl);
        // A radius of 14 dp is half the 28 dp height, which gives fully rounded ends; the fill is
        // black with alpha 0x3F.
        ViewUtils.setRoundedBackground(skipButton, Color.parseColor("#3F000000"), ViewUtils.dpToPx(14.0F));

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSkipClick(view);
            }
        });
    }

    public TextView clickButton;

    @SuppressLint("ClickableViewAccessibility")
    public final void buildContent(final Context context) {
        // Reports the same -20006 failure as the constructor when there is no context.
        if (context == null) {
            AdListener listener = this.ad;
            if (listener != null) {
                ((SplashAdCallback) listener).onRenderFail(new FenvezoError(-20006, "The context is empty"));
            }
            return;
        }

        setBackgroundColor(Color.WHITE);

        splashImage = new AdaptImageView(context);
        // FIT_XY stretches the view to fill it; the loaded bitmap is set later as the view's
        // background, not as its image.
        splashImage.setScaleType(ImageView.ScaleType.FIT_XY);

        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        addView(splashImage, rl);

        clickButton = new TextView(context);
        clickButton.setText(R.string.fenvezo_union_splash_click_btn_content);
        clickButton.setGravity(Gravity.CENTER);
        clickButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 15);
        clickButton.setTypeface(null, Typeface.BOLD);
        clickButton.setTextColor(Color.WHITE);
        clickButton.setLines(1);
        clickButton.setEllipsize(TextUtils.TruncateAt.END);
        clickButton.setPadding(
                ViewUtils.dpToPx(15.0F),
                ViewUtils.dpToPx(24.0F),
                ViewUtils.dpToPx(15.0F),
                ViewUtils.dpToPx(24.0F)
        );
        // The radius 33 is passed as is, not converted with dpToPx like the other sizes.
        ViewUtils.setRoundedBackground(clickButton, Color.parseColor("#FF00C2D2"), 33);

        rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Fills the width minus 25 dp on each side and sits 80 dp above the bottom edge.
        rl.setMargins(ViewUtils.dpToPx(25.0F), 0, ViewUtils.dpToPx(25.0F), ViewUtils.dpToPx(80.0F));
        rl.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(clickButton, rl);

        // Records down/up positions and reports them as the ad click
        clickButton.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Other actions such as move or cancel
                // record nothing but are still consumed.
                if (action != 0) {
                    if (action == 1) {
                        upPos[0] = motionEvent.getX();
                        upPos[1] = motionEvent.getY();
                        ViewUtils.getRelativeScale(clickButton, SplashAdView.this, upPos);
                        upRawPos[0] = motionEvent.getRawX();
                        upRawPos[1] = motionEvent.getRawY();
                        // A release on the action button stops the countdown, so the ad does not
                        // auto-close after the click is reported.
                        if (handler != null && countdownTask != null) {
                            handler.removeCallbacks(countdownTask);
                        }
                        if (ad != null) {
                            // The same four field arrays are passed on every click, together with
                            // this view's width and height at release time.
                            ClickInfo clickInfo = new ClickInfo(downPos, upPos, downRawPos, upRawPos, SplashAdView.this.getWidth(), SplashAdView.this.getHeight());
                            ((SplashAdCallback) ad).onAdClick(clickInfo);
                        }
                    }
                } else {
                    downPos[0] = motionEvent.getX();
                    downPos[1] = motionEvent.getY();
                    ViewUtils.getRelativeScale(clickButton, SplashAdView.this, downPos);
                    downRawPos[0] = motionEvent.getRawX();
                    downRawPos[1] = motionEvent.getRawY();
                }

                // Returning true consumes every event, so the up event that follows a down is
                // delivered to this listener.
                return true;
            }
        });

        clickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickButton(v);
            }
        });

        // The load uses slotId, which the constructor sets just before calling this method.
        ImageLoader.loadImage(context, slotId, new ImageLoader.ImageLoadCallback() {
            @Override
            public void onLoaded(ImageResult result, boolean isAutoUpdate) {
                // Success is reported only when a bitmap arrived and the image view exists;
                // otherwise neither success nor failure is sent.
                if (result.bitmap != null && splashImage != null) {
                    splashImage.setBackground(new BitmapDrawable(result.bitmap));

                    if (ad != null) {
                        ((SplashAdCallback) ad).onRenderSuccess();
                    }
                }
            }

            @Override
            public void onFailed(ImageLoadError error) {
                // After destroy no failure is reported.
                if (destroyed) {
                    return;
                }

                if (ad != null) {
                    ((SplashAdCallback) ad).onRenderFail(new FenvezoError(-20007, "Image loading failed"));
                }
            }
        });
    }

    private void onSkipClick(View view) {
        // Cancels the pending tick so the countdown cannot send onAdClose again when it reaches
        // zero.
        if (handler != null && countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
        if (this.ad != null) {
            ((SplashAdCallback) this.ad).onAdClose();
        }
    }

    private void onClickButton(View v) {
        if (this.ad != null) {
            ((SplashAdCallback) this.ad).onAdClose();
        }
    }
}
