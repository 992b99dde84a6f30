package com.torlevia.commonlib.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * Title bar of the app's pages: a back arrow that closes the page, unless a back callback is
 * set, and the page title.
 */
public class CommonToolBar extends Toolbar {
    private ToolBarBackCallback backCallBack;

    public interface ToolBarBackCallback {
        void onBack();
    }

    public CommonToolBar(Context context) {
        this(context, null);
    }

    public CommonToolBar(Context context, AttributeSet attrs) {
        // Passes the toolbar style attribute, so themes style this like a plain Toolbar.
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public CommonToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An icon set in XML or by the style is kept. The AppCompat back arrow is only the
        // fallback.
        if (getNavigationIcon() == null) {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        }
        setNavigationOnClickListener(v -> onBack());
    }

    public void setBackCallBack(ToolBarBackCallback callback) {
        this.backCallBack = callback;
    }

    /**
     * A set callback replaces the default. The activity's back handling runs only when none is
     * set.
     */
    private void onBack() {
        if (backCallBack != null) {
            backCallBack.onBack();
            return;
        }
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Unwraps ContextWrappers until an Activity is found. It returns null when the chain ends
     * without one, and then back does nothing.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
