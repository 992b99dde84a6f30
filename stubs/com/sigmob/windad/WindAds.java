// Stand-in for the Sigmob ad SDK entry point: keeps the options; its ad objects report no fill.
package com.sigmob.windad;

import android.content.Context;

public class WindAds {
    private static final WindAds INSTANCE = new WindAds();
    private boolean personalizedAdvertisingOn = true;
    private WindAdOptions options;

    public static WindAds sharedAds() { return INSTANCE; }

    public void setPersonalizedAdvertisingOn(boolean on) { personalizedAdvertisingOn = on; }
    public boolean isPersonalizedAdvertisingOn() { return personalizedAdvertisingOn; }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        this.options = options;
        return options != null;
    }

    public WindAdOptions getOptions() { return options; }
}
