/*
 * Empty AppGlideModule marked with @GlideModule, so Glide's annotation processor generates the
 * app's Glide API with default settings.
 */
package com.obtezo.zmcalendar.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
