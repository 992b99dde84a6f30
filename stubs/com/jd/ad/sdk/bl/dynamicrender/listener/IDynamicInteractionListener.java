// Stand-in for the JD ad SDK's callbacks of a dynamically rendered ad.
package com.jd.ad.sdk.bl.dynamicrender.listener;

import android.view.View;

public interface IDynamicInteractionListener {
    void onAdSkip(View view);

    void onAdClicked(int xAxis, int yAxis);
}
