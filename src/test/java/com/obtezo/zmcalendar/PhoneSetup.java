package com.obtezo.zmcalendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import com.obtezo.zmcalendar.stubserver.CompanionVipApp;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPackageManager;

/** The phone the launcher and the tests run on: online, the app installed from a signed package, and the companion VIP app beside it. */
public final class PhoneSetup {

    /**
     * Holds static helpers only.
     */
    private PhoneSetup() {
    }

    public static void setUp(Application app) {
        goOnline(app);
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        SigningInfo signing = Shadow.newInstanceOf(SigningInfo.class);
        // Robolectric's own package info carries no signingInfo. This gives the app one signature
        // made of its package name's bytes.
        shadowOf(signing).setSignatures(new Signature[]{new Signature(app.getPackageName().getBytes())});
        pm.getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signing;

        PackageInfo companion = new PackageInfo();
        companion.packageName = CompanionVipApp.PACKAGE;
        ServiceInfo service = new ServiceInfo();
        service.packageName = CompanionVipApp.PACKAGE;
        service.name = CompanionVipApp.Server.class.getName();
        service.metaData = new Bundle();
        // The functions the companion service advertises are read from this meta-data key.
        service.metaData.putString("unionvip.support.functions", CompanionVipApp.FUNCTIONS);
        ProviderInfo provider = new ProviderInfo();
        provider.packageName = CompanionVipApp.PACKAGE;
        provider.name = CompanionVipApp.Provider.class.getName();
        provider.authority = CompanionVipApp.AUTHORITY;
        pm.installPackage(companion);
        pm.addOrUpdateService(service);
        pm.addOrUpdateProvider(provider);
        ComponentName component = new ComponentName(CompanionVipApp.PACKAGE, service.name);
        // Makes the companion action resolvable as a service of that package.
        pm.addIntentFilterForService(component, new IntentFilter(CompanionVipApp.ACTION));
        // Creates the provider instance so resolver calls to its authority reach it.
        Robolectric.buildContentProvider(CompanionVipApp.Provider.class).create(provider);
        // Binding with this action and package connects to an in-process Server.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(CompanionVipApp.ACTION).setPackage(CompanionVipApp.PACKAGE), component, new CompanionVipApp.Server());
    }

    /** The active network has internet, as a phone's does (Robolectric's has none). */
    public static void goOnline(Application app) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Set on the active network, the one getActiveNetwork reports.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
    }
}
