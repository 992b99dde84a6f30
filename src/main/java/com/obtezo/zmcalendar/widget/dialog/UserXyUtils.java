/*
 * Groups the static helpers behind the user-agreement and privacy prompts. show_xy and set_show_xy
 * keep a "show_xy" preference that says whether the first-run agreement still has to be shown.
 * show_xy also treats a secure-settings flag, when the app may write secure settings, as prior
 * consent and clears it. showXiyiDialog shows a non-cancelable re-consent dialog when the protocol
 * version changes, and showTextView turns the two bracketed document titles in a TextView into
 * themed links that open UserAgreementActivity.
 */
package com.obtezo.zmcalendar.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tallalix.userinfo.util.LogUtils2;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.util.ActivityStack;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.main.Main4Activity;
import com.obtezo.zmcalendar.feature.setting.UserAgreementActivity;

import java.util.ArrayList;
import java.util.List;

import spans.SpanFactory;

import app.config5.UrlConfig;

public class UserXyUtils {

    public interface PrivacyXyCallBack {
        void agree();
        void cancel();
    }

    /**
     * Returns true only when the secure flag reads 1 and WRITE_SECURE_SETTINGS is granted. It then
     * resets the flag to 0, so later calls return false until something sets it again. Without the
     * permission the flag is left untouched.
     */
    private static boolean hasDoBootWizard(Context mContext) {
        ContentResolver cr = mContext.getContentResolver();
        boolean state = Settings.Secure.getInt(cr, "tallalix_service_calendar", 0) == 1;
        if (state) {
            PackageManager pm = mContext.getPackageManager();
            int res = pm.checkPermission("android.permission.WRITE_SECURE_SETTINGS", mContext.getPackageName());
            if (res == PackageManager.PERMISSION_GRANTED) {
                Settings.Secure.putInt(mContext.getContentResolver(), "tallalix_service_calendar", 0);
                return true;
            }
        }
        return false;
    }


    /**
     * Concatenates nine string resources in order, alternating plain text with span-wrapped
     * pieces. The first two wrapped pieces get SpanFactory.createSpan spans, and the third and
     * fourth get link spans to the agreement and privacy URLs.
     */
    private static SpannableStringBuilder newSpann(Context context) {
        String spa = context.getString(R.string.xy_spann1);
        SpannableString sp1 = new SpannableString(context.getString(R.string.xy_spann1_1));
        sp1.setSpan(SpanFactory.createSpan(), 0, sp1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String spa1 = context.getString(R.string.xy_spann2);
        SpannableString sp2 = new SpannableString(context.getString(R.string.xy_spann2_1));
        sp2.setSpan(SpanFactory.createSpan(), 0, sp2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String spa2 = context.getString(R.string.xy_spann3);
        SpannableString sp3 = new SpannableString(context.getString(R.string.xy_spann3_1));
        sp3.setSpan(SpanFactory.createLinkSpan(context, UrlConfig.agreementUrl), 0, sp3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String spa3 = context.getString(R.string.xy_spann4);
        SpannableString sp4 = new SpannableString(context.getString(R.string.xy_spann4_1));
        sp4.setSpan(SpanFactory.createLinkSpan(context, UrlConfig.privacyUrl), 0, sp4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String spa4 = context.getString(R.string.xy_spann4_3);

        SpannableStringBuilder builder = new SpannableStringBuilder("");
        builder.append(spa);
        builder.append(sp1);
        builder.append(spa1);
        builder.append(sp2);
        builder.append(spa2);
        builder.append(sp3);
        builder.append(spa3);
        builder.append(sp4);
        builder.append(spa4);

        return builder;
    }

    /**
     * The callback is attached before show so the dialog can report agree or cancel back to the
     * caller.
     */
    public static void showPrivacyDialog(FragmentActivity activity, PrivacyXyCallBack callBack) {
        CalendarPrivacyDialog dialog = new CalendarPrivacyDialog();
        dialog.setInteractCallBack(callBack);
        dialog.show(activity.getSupportFragmentManager());
    }

    public static void showTextView(Context context, TextView tv_p_t) {
        String content = tv_p_t.getText().toString();
        SpannableString spannableString = new SpannableString(content);
        List<String> mList = new ArrayList<>();
        mList.add("《最美万年历隐私政策》");
        mList.add("《最美万年历用户协议》");
        for (int k = 0; k < mList.size(); k++) {
            String temp = mList.get(k);
            int offset = 0;
            String str = content;
            // Each pass searches only the unscanned tail of the text, and offset maps indices in
            // that tail back to positions in the full content.
            while (str.contains(temp)) {// 循环遍历查找出带有超链接的字段
                int start = str.indexOf(temp) + offset; // 获取开始的位置
                int end = str.indexOf(temp) + offset + temp.length();// 获取结束的位置
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        // Link color follows the saved style: 1 and 2 select the second and third
                        // style colors, and any other value keeps the first.
                        int theme = SettingsStore.getSavedStyle(context);
                        int color = context.getResources().getColor(R.color.style_one_color);
                        if (theme == 1) {
                            color = context.getResources().getColor(R.color.style_two_color);
                        } else if (theme == 2) {
                            color = context.getResources().getColor(R.color.style_three_color);
                        }
                        ds.setColor(color);
                    }

                    @Override
                    public void onClick(View widget) {
                        // The title text decides which page key is sent, so both titles share this
                        // one span class.
                        String url = temp.equals("《最美万年历隐私政策》") ? UrlConfig.privacyKey : UrlConfig.agreementKey;
                        Intent i = new Intent(context, UserAgreementActivity.class);
                        i.putExtra(UserAgreementActivity.entranceKey, url);
                        context.startActivity(i);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_p_t.setText(spannableString);
                // LinkMovementMethod is required for the ClickableSpans to receive taps.
                tv_p_t.setMovementMethod(LinkMovementMethod.getInstance());
                // Example: a 4-character title at 2 and 9 gives span 2..6, consumed 6 and offset
                // 6. The tail then finds it at 3, giving span 9..13.
                int consumed = str.indexOf(temp) + temp.length();
                offset += consumed;
                str = str.substring(consumed);
            }
        }
    }

    /**
     * Does nothing when newVersion equals the stored "protocol_version_local". Otherwise it either
     * records the new version silently or shows the re-consent dialog, depending on time since the
     * first show.
     */
    public static void showXiyiDialog(Main4Activity activity, int newVersion) {
        int oldVersion = CalendarPrefs.getInt(activity, "protocol_version_local", 0);
        LogUtils2.logTagged("showXiyiDialog", ">>>>>>>showXiyiDialog oldVersion =" + oldVersion + ">>>newVersion = " + newVersion);
        if (newVersion != oldVersion) {
            // A missing first-show time reads as 0, so the gap is huge and the dialog shows.
            // Within 24 hours (86,400,000 ms) of that time, the new version is recorded as
            // accepted with no dialog. Math.abs makes a clock set backwards count the same as
            // forwards.
            long firstShowTime = CalendarPrefs.getLong(activity, "first_show_dialog_time", 0L);
            long currentTime = System.currentTimeMillis();
            long durTime = Math.abs(currentTime - firstShowTime);
            boolean isFirst24 = durTime > 1000 * 60 * 60 * 24;
            if (!isFirst24) {
                SettingsStore.getLiveDataByKey("is_showing_new_protocol", Boolean.class).setValue(false);
                CalendarPrefs.putInt(activity, "protocol_version_local", newVersion);
                return;
            }
            // The "is_showing_new_protocol" LiveData stays true while the dialog is up. Only the
            // agree path and the within-24-hours path set it back to false.
            SettingsStore.getLiveDataByKey("is_showing_new_protocol", Boolean.class).setValue(true);

            View view = LayoutInflater.from(activity).inflate(R.layout.activity_protocol_layout, null);
            // Not cancelable, so back presses and outside taps cannot close it, and the user must
            // pick one of the two buttons.
            final Dialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
            dialog.show();
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            View v = dialogWindow.getDecorView();
            v.setPadding(10, 0, 10, 0);
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content height.
            params.width = -1;
            params.height = -2;
            dialog.getWindow().setBackgroundDrawable(null);
            dialogWindow.setAttributes(params);
            TextView submit = view.findViewById(R.id.confirmtext);
            TextView cancel = view.findViewById(R.id.canceltext);
            submit.setText("同意并继续");
            cancel.setText("不同意");
            // Agreeing stores newVersion so the dialog does not return for this version, then
            // moves on to the interstitial ad.
            view.findViewById(R.id.confirm).setOnClickListener(v1 -> {
                SettingsStore.getLiveDataByKey("is_showing_new_protocol", Boolean.class).setValue(false);
                CalendarPrefs.putInt(activity, "protocol_version_local", newVersion);
                dialog.dismiss();
                activity.showInterstitialAd(false);
            });
            // Declining closes the whole app: this activity, every activity in ActivityStack, then
            // the process. All of this is skipped if the activity is already finishing.
            view.findViewById(R.id.cancel).setOnClickListener(v12 -> {
                dialog.dismiss();
                if (!activity.isFinishing()) {
                    activity.finish();
                    ActivityStack.getInstance().finishAll();
                    System.exit(0);
                }
            });
            TextView tv_p_t = view.findViewById(R.id.tv_p_t);
            showTextView(activity, tv_p_t);
        }
    }

    /**
     * Reads "show_xy" (default true) from the application context. While it is still true, a
     * consumed secure flag counts as prior consent, so false is stored and returned and later
     * calls skip the check.
     */
    public static boolean show_xy(Context context) {
        Context app = context.getApplicationContext();
        boolean result = CalendarPrefs.getBoolean(app, "show_xy", true);
        if (result) {
            boolean state = hasDoBootWizard(app);
            if (state) {
                set_show_xy(context, false);
                return false;
            }
        }
        return result;
    }

    public static void set_show_xy(Context context, boolean isShow) {
        CalendarPrefs.putBoolean(context.getApplicationContext(), "show_xy", isShow);
    }

}
