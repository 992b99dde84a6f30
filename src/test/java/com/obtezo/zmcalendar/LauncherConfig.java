package com.obtezo.zmcalendar;

import android.app.Application;
import org.robolectric.annotation.Config;
import org.robolectric.pluginapi.config.GlobalConfigProvider;

/** Robolectric's base config: the manifest's App while it is in the build, a plain Application until then. */
public class LauncherConfig implements GlobalConfigProvider {
    @Override
    public Config get() {
        try {
            Class.forName("com.obtezo.zmcalendar.App");
            return new Config.Builder().build();
        } catch (ClassNotFoundException e) {
            return new Config.Builder().setApplication(Application.class).build();
        }
    }
}
