package com.obtezo.zmcalendar.feature.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import app.config5.UrlConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The agreement link (as the agreement dialog sends it) opens a declared page that loads the agreement. */
@RunWith(RobolectricTestRunner.class)
public class UserAgreementActivityTest {

    @Test
    public void agreementLinkOpensAgreementPage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(app, UserAgreementActivity.class)
                .putExtra(UserAgreementActivity.entranceKey, UrlConfig.agreementKey);
        // A null result would mean the activity is not declared in the manifest, and the link
        // could not open it on a device.
        assertNotNull(app.getPackageManager().resolveActivity(link, 0));

        UserAgreementActivity page = Robolectric.buildActivity(UserAgreementActivity.class, link).setup().get();
        // The page loads the URL that matches the entrance key in the intent.
        assertEquals(UrlConfig.agreementUrl, shadowOf(page.binding.zyWebView).getLastLoadedUrl());
    }
}
