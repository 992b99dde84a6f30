package cn.evvitra.ad.inland.ad;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;

/**
 * The full-screen (splash) ad view: the ad image, a skip button counting down the seconds, a
 * shake hint (shaking the phone clicks) and an up-swipe area (swiping clicks). The exposure is
 * reported when it first shows; at the end of the countdown the ad closes.
 */
public class AdRenderer extends android.widget.FrameLayout {
    /**
     * Seconds the ad shows before it closes itself. The first tick comes one second after the view
     * is attached.
     */
    private static final int SHOW_SECONDS = 5;

    private final AdEventForwarder eventForwarder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Only an upward swipe counts (a right swipe is ignored). */
    public boolean swipeEnabled = true;
    /**
     * Fixed values: a swipe counts as a click and never closes the ad.
     */
    private final boolean clickOnSwipe = true;
    private final boolean closeOnSwipe = false;
    private TextView skipView;
    private ObjectAnimator animator;
    private long startTime;
    private ShakeDetector shakeDetector;
    private int leftSeconds = SHOW_SECONDS;
    private boolean exposed;
    private final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            // The count is decremented first, so the label shows 4 after the first second. The ad
            // closes on the fifth tick, 5 s after attach.
            leftSeconds--;
            if (skipView != null) {
                // Clamped so the label never shows a negative number.
                skipView.setText("跳过  " + Math.max(leftSeconds, 0));
            }
            if (leftSeconds <= 0) {
                // onAdClose is sent before destroy clears the views and stops the sensor.
                eventForwarder.onAdClose();
                destroy();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public AdRenderer(Context context, AdEventForwarder eventForwarder) {
        super(context);
        this.eventForwarder = eventForwarder;
    }

    public void bindAd(AdImageView image, EvvitraAdapterADConfig adConfig) {
        // Rebinding clears the earlier layout. Inflating with this view as root attaches the new
        // layout to it.
        removeAllViews();
        View root = LayoutInflater.from(getContext()).inflate(R.layout.evvitra_cn_ad_splash_view, this);
        ViewGroup imageContainer = root.findViewById(R.Ids.ll_splash_img);
        if (imageContainer != null && image != null) {
            // A view can have only one parent, so the image is taken off any earlier one before it
            // is added.
            ViewHelper.removeFromParent(image);
            imageContainer.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageContainer.setOnClickListener(new SplashFullScreenClickListener(this));
        }
        skipView = root.findViewById(R.Ids.btn_jump);
        if (skipView != null) {
            skipView.setText("跳过  " + leftSeconds);
            skipView.setOnClickListener(new SplashSkipClickListener(this));
        }
        View shakeContainer = root.findViewById(R.Ids.splash_shake_container);
        if (shakeContainer != null) {
            shakeContainer.setOnClickListener(new SplashShakeClickListener(this));
        }
        View shakeImage = root.findViewById(R.Ids.splash_shake_image);
        if (shakeImage != null) {
            animator = ObjectAnimator.ofFloat(shakeImage, "rotation", 0f, -15f, 15f, 0f);
            animator.setDuration(600);
            animator.addListener(new SplashAnimatorListener(this));
        }
        View swipeArea = root.findViewById(R.Ids.ll_swipe);
        if (swipeArea != null) {
            swipeArea.setOnTouchListener(new SplashTouchListener(this, new SwipeTouchHandler(new SplashSwipeListener(this))));
        }
        shakeDetector = new ShakeDetector(getContext());
        shakeDetector.setOnShakeListener(new SplashShakeListener(eventForwarder));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Exposure, the shake sensor, the animation and the countdown start only on the first
        // attach after bindAd found the skip button. A later re-attach does not start them again.
        if (!exposed && skipView != null) {
            exposed = true;
            eventForwarder.onAdExposure();
            shakeDetector.register();
            if (animator != null) {
                animator.start();
            }
            handler.postDelayed(countdown, 1000);
        }
    }

    public static AdEventForwarder getEventForwarder(AdRenderer renderer) {
        return renderer.eventForwarder;
    }

    public static ObjectAnimator getAnimator(AdRenderer renderer) {
        return renderer.animator;
    }

    public static TextView getSkipView(AdRenderer renderer) {
        return renderer.skipView;
    }

    public static long getStartTime(AdRenderer renderer) {
        return renderer.startTime;
    }

    public static void setStartTime(AdRenderer renderer, long startTime) {
        renderer.startTime = startTime;
    }

    public static boolean isClickOnSwipe(AdRenderer renderer) {
        return renderer.clickOnSwipe;
    }

    public static boolean isCloseOnSwipe(AdRenderer renderer) {
        return renderer.closeOnSwipe;
    }

    /** Stops the countdown, the hint animation and the shake sensor, and empties the view. */
    public void destroy() {
        // Dropping the pending tick means no onAdClose follows a skip.
        handler.removeCallbacks(countdown);
        if (animator != null) {
            // Listeners are removed first because cancel would otherwise call them with cancel and
            // end events.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        if (shakeDetector != null) {
            // Nulling the detector makes a second destroy skip this step.
            shakeDetector.unregister();
            shakeDetector = null;
        }
        removeAllViews();
    }
}
