// Stand-in for the Sigmob native ad material (never delivered by the stand-in SDK).
package com.sigmob.windad.natives;

import android.view.View;
import android.view.ViewGroup;

import com.sigmob.sdk.base.models.SigImage;

import java.util.List;

public interface WindNativeAdData {
    int getAdPatternType();

    String getTitle();

    String getDesc();

    List<SigImage> getImageList();

    void bindViewForInteraction(ViewGroup parent, List<View> clickViews, List<View> creativeViews, View closeView,
                                NativeADEventListener listener);
}
