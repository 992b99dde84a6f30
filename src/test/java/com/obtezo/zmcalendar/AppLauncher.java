package com.obtezo.zmcalendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import com.obtezo.zmcalendar.stubserver.StubServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Runs" the app: Robolectric boots, creates the Application named in the manifest, resolves the
 * MAIN/LAUNCHER activity from the manifest (or -Dlaunch.activity=CLASS, or -Dlaunch.uri=DEEP_LINK), drives it
 * to RESUMED and writes a PNG + view-tree dump of it and of a dialog it shows; then follows the activities it
 * starts (up to -Dlaunch.screens, default 4), one screenshot each. With -Dlaunch.agree=true it taps "agree" on
 * the privacy consent dialog of a first start. The local servers (StubServer) run for the whole launch.
 * Not a regular test (name does not match surefire's *Test pattern); run with
 *   mvn -q test -Dtest=AppLauncher [-Dlaunch.qualifiers=w411dp-h891dp-xxhdpi] [-Dlaunch.activity=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Started before any activity is built, so requests made while launching reach it. It is
        // not stopped in this method.
        StubServer.start();
        String qualifiers = System.getProperty("launch.qualifiers", "");
        if (!qualifiers.isEmpty()) {
            // Replaces the class-level default of w360dp-h640dp-xhdpi.
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        Application app = RuntimeEnvironment.getApplication();
        // Must run before the first activity, so the app starts online, signed and with the
        // companion app present.
        PhoneSetup.setUp(app);
        System.out.println("[launcher] application: " + app.getClass().getName() + " (" + app.getPackageName() + ")");

        // -Dlaunch.starts=2 starts the app a second time in the same run, as a user does after the first start
        for (int start = 0; start < Integer.getInteger("launch.starts", 1); start++) {
            launchOnce(app, start == 0 ? "" : "again-");
        }
    }

    /**
     * The first intent comes from launch.activity, else launch.uri, else the manifest's launcher
     * entry. Each later one is the activity the previous screen started.
     */
    private static void launchOnce(Application app, String prefix) throws Exception {
        Intent intent;
        String explicit = System.getProperty("launch.activity", "");
        String uri = System.getProperty("launch.uri", "");
        if (!explicit.isEmpty()) {
            intent = new Intent().setClassName(app, explicit);
        } else if (!uri.isEmpty()) {
            // The package restriction keeps the link from resolving to other apps.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) throw new AssertionError("no activity handles " + uri);
            // The component is set explicitly because the loop below stops at an intent without
            // one.
            intent.setClassName(app, info.activityInfo.name);
        } else {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Robolectric may give no launch intent, so MAIN/LAUNCHER is queried and the first
            // match is taken.
            if (intent == null) {
                Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
                List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
                if (found.isEmpty()) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
                intent = main.setClassName(app, found.get(0).activityInfo.name);
            }
        }
        int screens = Integer.getInteger("launch.screens", 4);
        // Stops after launch.screens screens, or when the screen started nothing, or started an
        // implicit intent that has no component.
        for (int i = 0; i < screens && intent != null && intent.getComponent() != null; i++) {
            String activityClass = intent.getComponent().getClassName();
            Class<? extends Activity> cls = Class.forName(activityClass).asSubclass(Activity.class);
            System.out.println("[launcher] launching: " + cls.getName());
            // the screen in front gets the window focus, as on a device (the home tab wires its top bar then)
            Activity activity = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true).get();
            // The paused main looper only runs delayed work when its clock advances. This moves it
            // on by launch.wait seconds (default 3) before capturing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Integer.getInteger("launch.wait", 3)));
            capture(activity.getWindow().getDecorView(), prefix + i + "-" + cls.getSimpleName());
            // This is the latest dialog of the whole run, possibly from an earlier screen, so only
            // one still showing is captured.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                capture(dialog.getWindow().getDecorView(), prefix + i + "-" + cls.getSimpleName() + "-dialog");
                // A dialog without a tv_agree view is captured but never clicked.
                View agree = dialog.findViewById(app.getResources().getIdentifier("tv_agree", "id", app.getPackageName()));
                if (Boolean.getBoolean("launch.agree") && agree != null) {
                    System.out.println("[launcher] agreeing to the privacy dialog");
                    agree.performClick();
                    // Lets the consent handling and whatever it starts run before the next started
                    // activity is read.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Integer.getInteger("launch.wait", 3)));
                }
            }
            // Consumes the first activity this screen started. Any further ones stay queued for
            // the next screen's read.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void capture(View root, String base) throws IOException {
        // Files go under buildDir/launch, by default target/launch.
        File outDir = new File(System.getProperty("buildDir", "target"), "launch");
        outDir.mkdirs();
        // A view that was never laid out has size 0, and createBitmap rejects 0, so each side is
        // at least 1.
        int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Real pixels need the NATIVE graphics mode set on the class.
        root.draw(new Canvas(bitmap));
        File png = new File(outDir, base + ".png");
        try (FileOutputStream fos = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        StringBuilder tree = new StringBuilder();
        dump(root, 0, tree);
        File txt = new File(outDir, base + "-views.txt");
        Files.write(txt.toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("[launcher] screenshot: " + png.getAbsolutePath() + " " + w + "x" + h);
        System.out.println("[launcher] view tree:  " + txt.getAbsolutePath());
        System.out.print(tree);
    }

    /**
     * One line per view: two spaces of indent per depth, class name, id, bounds relative to the
     * parent as [left,top widthxheight], non-visible state, and text for TextViews.
     */
    private static void dump(View v, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            try {
                // Generated ids have no resource name and throw, so they are written in hex
                // instead.
                out.append(" id=").append(v.getResources().getResourceName(v.getId()));
            } catch (Resources.NotFoundException e) {
                out.append(" id=0x").append(Integer.toHexString(v.getId()));
            }
        }
        out.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.getVisibility() != View.VISIBLE) out.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        if (v instanceof TextView) out.append(" text=\"").append(((TextView) v).getText()).append('"');
        out.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out);
        }
    }
}
