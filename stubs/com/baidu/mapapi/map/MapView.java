// Stand-in for the Baidu map SDK's MapView: a plain layout view holding a BaiduMap; it draws no tiles.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();
    private boolean paused;
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() { paused = false; }
    public void onPause() { paused = true; }
    public void onDestroy() { destroyed = true; }

    public boolean isPaused() { return paused; }
    public boolean isDestroyed() { return destroyed; }
}
