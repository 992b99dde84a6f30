// Stand-in for the Sigmob ad SDK's WindCustomController (device-info permissions the app hands in).
package com.sigmob.windad;

import android.location.Location;

public abstract class WindCustomController {
    public boolean isCanUsePhoneState() { return false; }
    public String getDevImei() { return null; }
    public boolean isCanUseLocation() { return false; }
    public Location getLocation() { return null; }
    public String getDevOaid() { return null; }
}
