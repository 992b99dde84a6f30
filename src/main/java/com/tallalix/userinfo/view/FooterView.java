/*
 * Inflates load_more_footer_view into itself and switches a list footer between three states:
 * loading (container visible, refresh view started), failed (only the failure text visible) and
 * hidden (both invisible). Each state uses INVISIBLE rather than GONE, so the footer keeps its
 * measured height whichever state it is in. Callers reach the failure text through
 * getLoadFailedView.
 */
package com.tallalix.userinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.userinfo.R;

/**
 * <pre>
 * @Description : 加载更多
 */
public class FooterView extends FrameLayout {

    public static final String TAG = "FooterView";

    public View footerView;


    public LinearLayout loadMoreContainer;
    public RefreshView loadingView;

    public TextView getLoadFailedView() {
        return loadFailedView;
    }

    public TextView loadFailedView;

    public FooterView(@NonNull Context context) {
        // The constructors chain down to the three-argument one, which is the only place initView
        // runs.
        this(context, null);
    }

    public final void initView() {
        // attachToRoot is true, so footerView is this frame and the lookups search its inflated
        // children.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.load_more_footer_view,
                this, true);
        loadingView = footerView.findViewById(R.id.load_more_circle_view);
        loadMoreContainer = footerView.findViewById(R.id.load_more_container);
        loadFailedView = footerView.findViewById(R.id.load_fail_view);
    }


    /**
     * The child views are looked up in initView, which every constructor runs.
     */
    public void showLoadFailed() {
        loadMoreContainer.setVisibility(INVISIBLE);
        loadFailedView.setVisibility(VISIBLE);
    }

    public void hideFooter() {
        loadMoreContainer.setVisibility(INVISIBLE);
        loadFailedView.setVisibility(INVISIBLE);
    }

    /**
     * Shows the container before starting the refresh animation; showLoadFailed and hideFooter
     * only hide the container and do not call the refresh view.
     */
    public void showLoading() {
        loadMoreContainer.setVisibility(VISIBLE);
        loadFailedView.setVisibility(INVISIBLE);
        loadingView.startRefreshing();
    }

    public FooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Child lookups also happen in the constructor, so the show and hide methods work on a footer
     * built in code as well as one inflated from XML.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        loadingView = footerView.findViewById(R.id.load_more_circle_view);
        loadMoreContainer = footerView.findViewById(R.id.load_more_container);
        loadFailedView = footerView.findViewById(R.id.load_fail_view);
    }

}
