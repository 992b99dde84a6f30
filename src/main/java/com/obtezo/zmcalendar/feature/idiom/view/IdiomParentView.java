/*
 * A scroll container that gives an inner pager the screen height left after the status bar,
 * toolbar, tab strip and padding, plus an adjustable bottom extra. The height sizes are read once
 * when the view is built, and the pager is found after inflation. Each measure pass then rewrites
 * the pager's layout height. During nested scrolling this view scrolls itself first, until its
 * content bottom reaches its own bottom edge, and only then lets the inner child scroll.
 */
package com.obtezo.zmcalendar.feature.idiom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.tallalix.userinfo.util.DateAndPhoneUtils;
import com.tallalix.userinfo.util.LogUtils2;
import com.obtezo.zmcalendar.R;

public class IdiomParentView extends NestedScrollView {



    public View viewPager;

    public int toolbarHeight;
    public int statusHeight;
    public int paddingHeight;
    public int tabLayoutHeight;
    public int bottomHeight = 0;
    public IdiomParentView(@NonNull Context context) {
        // This constructor skips initDimensions, so all four heights stay 0 when the view is
        // created from code rather than from XML.
        super(context);
    }

    public IdiomParentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDimensions();
    }

    public IdiomParentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimensions();
    }

    public final void initDimensions(){
        statusHeight = DateAndPhoneUtils.getStatusBarHeight(getContext());
        toolbarHeight = getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        paddingHeight = getResources().getDimensionPixelSize(R.dimen.padding_height);
        tabLayoutHeight = getResources().getDimensionPixelSize(R.dimen.tablayout_height);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // This accepts every nested scroll on any axis, so onNestedPreScroll is called for every
        // scroll from a descendant.
        return true;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // If this id is missing, viewPager stays null and onMeasure leaves every child at its
        // normal size.
        viewPager = (View) findViewById(R.id.i_viewpapger);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (viewPager == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();

        LogUtils2.logTaggedDebug("ParentView",">>>>>>onMeasure mStatusHeight = " + statusHeight +
                ">>mToolbarHeight = " + toolbarHeight + ">>mTabLayoutHeight = "+tabLayoutHeight +
                ">>paddingHeight = "+ paddingHeight);
        LogUtils2.logTaggedDebug("ParentView",">>>>>onMeasure getMeasuredHeight = " + getMeasuredHeight());

        // The height is set after super.onMeasure, so it takes effect on the next measure pass.
        // For example, a measured height of 2000 minus 80, 150, 120 and 50, plus a bottom extra of
        // 0, gives 1600.
        layoutParams.height = getMeasuredHeight() -   statusHeight   -   toolbarHeight -
                tabLayoutHeight-paddingHeight+  bottomHeight;
    }

    // 子View滚动前先滚动本View，向上滚动不超过剩余可滚动高度
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(target, dx, dy, consumed, type);
        // The first child must be a LinearLayout, or this cast throws.
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        int childHeight = linearLayout.getMeasuredHeight();
        // This is the distance still scrollable before the content bottom meets this view's
        // bottom. For example, a child height of 3000, a scrollY of 500 and a view height of 2000
        // leave 500.
        int restHeight =childHeight - getScrollY() - getHeight();

        if(restHeight > 0){
            if (dy > 0) {
                // With 500 left, a dy of 200 is taken in full. A dy of 800 scrolls only 500 and
                // reports 500, so the child gets the other 300.
                if (restHeight >= dy) {
                    scrollBy(0, dy);
                    consumed[1] = dy;
                } else {
                    scrollBy(0, restHeight);
                    consumed[1] = restHeight;
                }
            } else {
                // While content is still left below, a negative dy is reported as taken in full by
                // this view.
                scrollBy(0, dy);
                consumed[1] = dy;
            }

        }else{
            // Once the content bottom is reached, nothing is consumed and the inner child scrolls
            // by itself.
            consumed[1]=0;
        }

    }

    public void setBottomHeight(int height){
        bottomHeight = height;
        // The relayout makes onMeasure run again and apply the new bottom extra to the pager
        // height.
        requestLayout();
    }
}
