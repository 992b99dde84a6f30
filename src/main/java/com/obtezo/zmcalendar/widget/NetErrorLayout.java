/*
 * A frame that overlays a network-error screen on its content. The error view is inflated and
 * added first, so the content from XML sits at child index 1 and is shown or hidden opposite it.
 * The reconnect button checks connectivity, calls the OnRefreshListener and restores the content
 * after 300 ms. showContent sets hasNetError, and after that showError shows a short toast instead
 * of the error screen.
 */
package com.obtezo.zmcalendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;

public class NetErrorLayout extends FrameLayout {

    public Context context;
    public View errorView;

    public boolean hasNetError;

    public NetErrorLayout(@NonNull Context context) {
        this(context, null);
    }

    public NetErrorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetErrorLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initErrorView();
    }

    /**
     * 获取通知栏高度
     */
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        // Looks up the platform's status_bar_height dimension by name; if that does not resolve,
        // the height is 0.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resId);
        }
        return statusBarHeight;
    }

    private void setNormalViewVisibility(int visibility) {
        // Index 1 expects the error view from initErrorView to be child 0 and the content to come
        // right after it; if there is no such child, nothing happens.
        View child = getChildAt(1);
        if (child != null) {
            child.setVisibility(visibility);
        }
    }

    public final void initErrorView() {
        // Inflated without a parent, so it gets default FrameLayout params when added, and it
        // starts hidden.
        errorView = LayoutInflater.from(context).inflate(R.layout.layout_net_error, null);
        errorView.setVisibility(View.GONE);
        errorView.findViewById(R.id.tv_reconnection).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without a usable network, only a toast is shown and neither the listener nor the
                // view switch runs.
                if (!AppUtils.isNetUsable(context)) {
                    ToastUtil.show(getContext(), getContext().getString(R.string.dont_have_net));
                    return;
                }
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
                errorView.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        errorView.setVisibility(View.GONE);
                        setNormalViewVisibility(View.VISIBLE);
                    }
                }, 300);
            }
        });
        addView(errorView);
    }

    public void showError() {
        if (!hasNetError) {
            errorView.setVisibility(View.VISIBLE);
            setNormalViewVisibility(View.GONE);
        }else {
            Toast.makeText(context,"网络异常",Toast.LENGTH_SHORT).show();
        }

    }

    public void showContent() {
        hasNetError = true;
        errorView.setVisibility(View.GONE);
        setNormalViewVisibility(View.VISIBLE);
    }

    public void applyStatusBarPadding() {
        // Only the error view gets top padding, so its content clears the status bar while the
        // normal content is unchanged.
        errorView.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    /**
     * Optional; when it is null, the reconnect button still hides the error view after the delay.
     */
    public OnRefreshListener refreshListener;

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        refreshListener = onRefreshListener;
    }

    public interface OnRefreshListener {

        void onRefresh();
    }
}
