/*
 * Wraps a singleton client for another on-device package that holds restriction settings. It opens
 * that package's screens through explicit intents, reads its flags from Settings.System and system
 * properties, and queries its content provider for lists of phone numbers, package names and URLs.
 * Each launch method catches any exception and reports it as false rather than throwing. Observers
 * added here are kept in a shared list, so unregisterObserver acts only on ones this instance
 * registered. Setting reads default to 0 when a key is absent, so each "Disabled" check returns
 * true on a device that never wrote its key.
 */
package app.talneza;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemProperties;
import android.provider.Settings;
import android.text.TextUtils;

import com.tallalix.talneza.external.mode.BRAccessStatus;
import com.tallalix.talneza.external.mode.DataType;

import java.util.ArrayList;
import java.util.List;

public class TalneZaManager {
    /**
     * Created eagerly and returned by getInstance; the implicit public constructor still allows
     * other instances, each with its own observer list.
     */
    public static final TalneZaManager INSTANCE = new TalneZaManager();
    /**
     * Observers added by registerObserver; contains() uses the observer's equals, so the same
     * object is added at most once.
     */
    public final List<ContentObserver> observers = new ArrayList<>();

    public static TalneZaManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns true once startActivity returns and false if it throws, for example when no activity
     * in the target package handles the action.
     */
    public boolean startMarketRestrictionUi(Context context) {
        try {
            Intent intent = new Intent("com.tallalix.intent.action.SHOW_MARKET_RESTRICTION_UI");
            // A non-Activity Context cannot start an activity without FLAG_ACTIVITY_NEW_TASK, so
            // the flag lets any Context be passed here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.tallalix.talneza");
            intent.putExtra("is_third_party", true);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Delegates with no extras; the outcome arrives in the activity's onActivityResult under
     * requestCode.
     */
    public boolean showPasswordUi(Activity activity, int requestCode) {
        return showPasswordUiWithExtras(activity, requestCode, null);
    }


    public boolean showPasswordUiWithExtras(Activity activity, int requestCode, Bundle extras) {
        try {
            Intent intent = new Intent("com.tallalix.intent.action.SHOW_PASSWORD_UI");
            if (extras != null) {
                intent.putExtras(extras);
            }
            intent.setPackage("com.tallalix.talneza");
            // startActivityForResult returns before the screen appears, so true means only that
            // the launch was dispatched, not that a password was accepted.
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Same intent as showPasswordUiWithExtras, but the result is delivered to the fragment's
     * onActivityResult rather than the activity's.
     */
    public boolean showPasswordUiFromFragment(Fragment fragment, int requestCode, Bundle extras) {
        try {
            Intent intent = new Intent("com.tallalix.intent.action.SHOW_PASSWORD_UI");
            if (extras != null) {
                intent.putExtras(extras);
            }
            intent.setPackage("com.tallalix.talneza");
            fragment.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean showPreBindingUi(Activity activity) {
        try {
            Intent intent = new Intent("com.tallalix.intent.action.SHOW_PRE_BINDING_UI");
            intent.setPackage("com.tallalix.talneza");
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Passes no icon; see showRequestUiFull for how each argument is packed.
     */
    public boolean showRequestUi(Activity activity, DataType type, String appName, String appVersionCode, long appVersion, String pkgName) {
        return showRequestUiFull(activity, type, appName, appVersionCode, appVersion, pkgName, null);
    }

    /**
     * Builds one nested Bundle under key_request_data_bundle and adds each value only when
     * present: a null type, empty strings, an appVersion of 0 and a null iconUri are all left out,
     * so the receiver sees missing keys rather than default values.
     */
    public final boolean showRequestUiFull(Activity activity, DataType type, String appName, String appVersionCode,
                                           long appVersion, String pkgName, Uri iconUri) {
        try {
            Intent intent = new Intent("com.tallalix.intent.action.SHOW_REQUEST_UI");
            Bundle dataBundle = new Bundle();
            if (type != null) {
                dataBundle.putInt("key_request_type", type.getValue());
            }

            if (!TextUtils.isEmpty(appName)) {
                dataBundle.putString("key_request_appName", appName);
            }

            if (!TextUtils.isEmpty(appVersionCode)) {
                dataBundle.putString("key_request_pkgName", appVersionCode);
            }

            if(appVersion != 0L) {
                dataBundle.putLong("key_request_versionCode", appVersion);
            }

            if (!TextUtils.isEmpty(pkgName)) {
                dataBundle.putString("key_request_appInfo", pkgName);
            }

            if (iconUri != null) {
                dataBundle.putString("key_request_appInfo", String.valueOf(iconUri));
            }

            // The calling package name comes from the activity, so a null activity leaves it out
            // of the bundle.
            if(activity != null) {
                dataBundle.putString("key_request_calling_pkg", activity.getPackageName());
            }

            intent.putExtra("key_request_data_bundle", dataBundle);
            intent.setPackage("com.tallalix.talneza");
            // With a null activity nothing is launched, yet the method still returns true.
            if(activity !=  null) activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Passes 0 and null for the version and package name, so both keys are omitted from the
     * bundle.
     */
    public boolean showRequestUiWithUri(Activity activity, DataType type, String appName, String appVersionCode,
                                        Uri iconUri) {
        return showRequestUiFull(activity, type, appName, appVersionCode, 0, null, iconUri);
    }

    /**
     * Maps the type to one URI, a Settings.System key for on/off flags or a provider path for
     * lists, and registers the observer there. Returns false for a null context or observer, a
     * code that getByCode does not resolve, or an observer already in the list.
     */
    public boolean registerObserver(Context context, DataType type, ContentObserver observer) {
        if (context == null || observer == null) {
            return false;
        }

        Uri uri = null;
        DataType dataType = DataType.getByCode(type.getValue());
        if (dataType == null) {
            return false;
        }

        // Any DataType without a case here leaves uri null.
        switch (dataType) {
            case TYPE_TEEN_MODE:
                uri = Settings.System.getUriFor("tallalix_health_control_phone_usage_restrictions_enabled");
                break;
            case TYPE_WHITELIST_APP:
                uri = Uri.parse("content://com.tallalix.talneza/white_list_app");
                break;
            case TYPE_WEB_URI:
                uri = Uri.parse("content://com.tallalix.talneza/web_url_filter");
                break;
            case TYPE_CONTACT:
                uri = Uri.parse("content://com.tallalix.talneza/contact_filter");
                break;
            case TYPE_FORBIND_APP:
                uri = Uri.parse("content://com.tallalix.talneza/app_time");
                break;
            case TYPE_TIMEOUT_APP:
                uri = Uri.parse("content://com.tallalix.talneza/timeout_usage_app");
                break;
            case TYPE_INSTALL_APP:
                uri = Settings.System.getUriFor("tallalix_health_control_system_app_install_enabled");
                break;
            case TYPE_UNINSTALL_APP:
                uri = Settings.System.getUriFor("tallalix_health_control_system_app_uninstall_enabled");
                break;
            case TYPE_GLOBAL_SEARCH:
                uri = Settings.System.getUriFor("tallalix_health_control_system_global_search_enabled");
                break;
            case TYPE_NEGATIVE_SCREEN:
                uri = Settings.System.getUriFor("tallalix_health_control_system_assistant_enabled");
                break;
            case TYPE_DEVICE_BOUND:
                uri = Settings.System.getUriFor("tallalix_health_control_is_device_bound");
                break;
        }

        // The observer is tracked even without a uri, but only reported as registered with one.
        if (!observers.contains(observer)) {
            observers.add(observer);
            if (null != uri) {
                ContentResolver resolver = context.getContentResolver();
                // notifyForDescendants is true, so a change to any URI under this path, such as a
                // single row, also reaches the observer.
                resolver.registerContentObserver(uri, true, observer);
                return true;
            }
        }
        // False covers both an observer that was already tracked and one tracked without a URI.
        return false;
    }

    /**
     * An observer not in the list returns false without touching the resolver.
     */
    public boolean unregisterObserver(Context context, ContentObserver observer) {
        if (context != null && observer != null && observers.contains(observer)) {
            observers.remove(observer);
            ContentResolver resolver = context.getContentResolver();
            resolver.unregisterContentObserver(observer);
            return true;
        }
        return false;
    }

    /**
     * Returns 0 when the key is missing; most of the "== 1" and "== 0" checks below rely on this
     * default.
     */
    public final int getSettingInt(Context context, String projection) {
        return Settings.System.getInt(context.getContentResolver(), projection, 0);
    }

    /**
     * getSystemPropertyInt yields -1 when the property is unset, so neither this check nor
     * isTeenTypeTwo is true then.
     */
    public boolean isTeenTypeOne() {
        return getSystemPropertyInt("ro.vendor.tallalix.teen_type") == 1;
    }

    public boolean isTeenTypeTwo() {
        return getSystemPropertyInt("ro.vendor.tallalix.teen_type") == 2;
    }

    /**
     * Raw state value, 0 when unset; isTeenRestrictionActive compares it with 2.
     */
    public final int getState(Context context) {
        return Settings.System.getInt(context.getContentResolver(), "tallalix_health_control_state", 0);
    }

    /**
     * True only when the property is 1, the state is 2 and the phone-usage flag is 1; && skips
     * both settings reads once the property check fails.
     */
    public boolean isTeenRestrictionActive(Context context) {
        return isTeenTypeOne() && getState(context) == 2
                && isPhoneUsageRestrictionsEnabled(context);
    }

    /**
     * An unset key reads as 0, so the device counts as not bound.
     */
    public boolean isDeviceBound(Context context) {
        return getSettingInt(context, "tallalix_health_control_is_device_bound") == 1;
    }

    public final boolean isPhoneUsageRestrictionsEnabled(Context context) {
        return getSettingInt(context, "tallalix_health_control_phone_usage_restrictions_enabled") == 1;
    }

    /**
     * Inverted reading of an "enabled" key: 0 or unset gives true, while any other value, such as
     * 1 or 2, gives false.
     */
    public boolean isEditContactsDisabled(Context context) {
        return getSettingInt(context, "tallalix_health_control_communication_allow_edit_contacts_enabled") == 0;
    }

    /**
     * Raw value, 0 if unset; no interpretation is applied here.
     */
    public int getCommunicationContactsAllowed(Context context) {
        return getSettingInt(context, "tallalix_health_control_communication_contacts_allowed");
    }

    public boolean isCallVerificationEnabled(Context context) {
        return getSettingInt(context, "tallalix_health_control_call_verification_enabled") == 1;
    }

    /**
     * Same inverted reading as isEditContactsDisabled, as are the install, uninstall, search and
     * mobile-data checks below.
     */
    public boolean isSystemAssistantDisabled(Context context) {
        return getSettingInt(context, "tallalix_health_control_system_assistant_enabled") == 0;
    }

    public boolean isGlobalSearchDisabled(Context context) {
        return getSettingInt(context, "tallalix_health_control_system_global_search_enabled") == 0;
    }

    public boolean isAppInstallDisabled(Context context) {
        return getSettingInt(context, "tallalix_health_control_system_app_install_enabled") == 0;
    }

    public boolean isAppUninstallDisabled(Context context) {
        return getSettingInt(context, "tallalix_health_control_system_app_uninstall_enabled") == 0;
    }

    public boolean isMobileDataDisabled(Context context) {
        return getSettingInt(context, "tallalix_health_control_system_mobile_data_enabled") == 0;
    }

    /**
     * Uses its own default of 100 instead of getSettingInt's 0, so an unset level reads as 100 and
     * isMarketFullyAllowed returns true.
     */
    public int getMarketAllowLevel(Context context) {
        return Settings.System.getInt(context.getContentResolver(), "tallalix_health_control_content_market_allow_level", 100);
    }

    public boolean isMarketFullyAllowed(Context context) {
        return getMarketAllowLevel(context) == 100;
    }

    /**
     * Collects the phone_number column of every row in cursor order. On any failure, including a
     * null cursor, the rows read so far are returned and the error is only printed.
     */
    public List<String> getContactFilters(Context context) {
        String phoneNumber;
        List<String> list = new ArrayList<>();
        Uri uri = Uri.parse("content://com.tallalix.talneza/contact_filter");
        // try-with-resources closes the cursor even when reading a row throws, and skips the close
        // when query returned null.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null,
                null, null)) {
            while (cursor.moveToNext()) {
                phoneNumber = cursor.getString(cursor.getColumnIndex("phone_number"));
                list.add(phoneNumber);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same pattern as getContactFilters, reading package_name instead.
     */
    public List<String> getWhiteListApps(Context context) {
        String packageName;
        List<String> list = new ArrayList<>();
        Uri uri = Uri.parse("content://com.tallalix.talneza/white_list_app");
        try (Cursor cursor = context.getContentResolver().query(uri, null,
                null, null, null)) {
            while (cursor.moveToNext()) {
                packageName = cursor.getString(cursor.getColumnIndex("package_name"));
                list.add(packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Allow-access wins when both flags are 1; with neither flag set, UNKNOW is returned.
     */
    public final BRAccessStatus getBrowserAccessStatus(Context context) {
        boolean isAllowBrowserAccess = getSettingInt(context, "tallalix_health_control_content_browser_allow_access_enabled") == 1;
        boolean isNoBrowserAccess = getSettingInt(context, "tallalix_health_control_content_browser_no_access_enabled") == 1;
        if (isAllowBrowserAccess) {
            return BRAccessStatus.WHITE_LIST;
        } else if (isNoBrowserAccess) {
            return BRAccessStatus.BLACK_LIST;
        } else {
            return BRAccessStatus.UNKNOW;
        }
    }

    public boolean isBrowserAllowAccessEnabled(Context context) {
        return getSettingInt(context, "tallalix_health_control_content_browser_allow_access_enabled") == 1;
    }

    public boolean isBrowserNoAccessEnabled(Context context) {
        return getSettingInt(context, "tallalix_health_control_content_browser_no_access_enabled") == 1;
    }

    /**
     * Queries only rows whose type column equals the current BRAccessStatus value, passed as a
     * string argument, so a change of access status changes which URLs come back.
     */
    public List<String> getWebUrlFilters(Context context) {
        String webUrl;
        List<String> list = new ArrayList<>();
        int type = getBrowserAccessStatus(context).getValue();
        Uri uri = Uri.parse("content://com.tallalix.talneza/web_url_filter");
        String selection = "type=?";
        String[] selectionArgs = {String.valueOf(type)};
        try (Cursor cursor = context.getContentResolver().query(uri, null, selection,
                selectionArgs, null)) {
            while (cursor.moveToNext()) {
                int webUrlIndex = cursor.getColumnIndex("web_url");
                int typeIndex = cursor.getColumnIndex("type");
                // getColumnIndex returns -1 for an absent column, and rows are then skipped
                // without error.
                if (webUrlIndex >= 0 && typeIndex >= 0) {
                    webUrl = cursor.getString(webUrlIndex);
                    list.add(webUrl);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Returns package_name for rows matching the status filter; on a query failure, whatever was
     * read before it.
     */
    public List<String> getAppTimeApps(Context context) {
        List<String> list = new ArrayList<>();
        String packageName;
        Uri uri = Uri.parse("content://com.tallalix.talneza/app_time");
        String selection = "status=?";
        String[] selectionArgs = {"-1"};
        try (Cursor cursor = context.getContentResolver().query(uri, null, selection,
                selectionArgs, null)) {
            while (cursor.moveToNext()) {
                packageName = cursor.getString(cursor.getColumnIndex("package_name"));
                list.add(packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Reads every row unfiltered, unlike getAppTimeApps.
     */
    public List<String> getTimeoutUsageApps(Context context) {
        List<String> list = new ArrayList<>();
        String packageName;
        Uri uri = Uri.parse("content://com.tallalix.talneza/timeout_usage_app");
        try (Cursor cursor = context.getContentResolver().query(uri, null, null,
                null, null)) {
            while (cursor.moveToNext()) {
                packageName = cursor.getString(cursor.getColumnIndex("package_name"));
                list.add(packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Raw value, 0 if unset.
     */
    public int getBabyPortraitGender(Context context) {
        return getSettingInt(context, "tallalix_health_control_baby_portrait_gender");
    }

    /**
     * -1 is returned when the property is unset, which the teen-type checks treat as neither type.
     */
    public final int getSystemPropertyInt(String property) {
        return SystemProperties.getInt(property, -1);
    }
}
