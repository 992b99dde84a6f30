/*
 * Defers loading until the fragment is prepared and visible: every visibility-hint change calls
 * lazyLoad, which runs loadData while visible and onInvisible when hidden after a load.
 */
package com.obtezo.zmcalendar.base;

import android.view.View;

public abstract class LazyLoadFragment extends BaseFragment {
    public boolean isPrepared = false;
    public boolean isLoaded = false;
    public View rootView;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    public void lazyLoad() {
        if (!isPrepared) {  //isPrepared 先初始化
            return;
        }
        if (getUserVisibleHint()) {  //fragment可见
            //加载数据
            loadData();
            // Never reset, so each later hide reaches onInvisible and each later show reloads.
            isLoaded = true;
        } else {
            if (isLoaded) {
                onInvisible();
            }
        }
    }

    public void onInvisible() {
    }

    public abstract void loadData();

}
