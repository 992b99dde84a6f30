// Stand-in for the companion VIP app (com.tallalix.miratra) on a phone with HMS: the binder of its account service (communication.CommunicationServer) and its provider (OldInfoProvider). Nobody signs in through it and nothing is bought: every membership it reports is unpaid.
package com.obtezo.zmcalendar.stubserver;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.ixvirex.unionvipfusionclientlib.util.PackageSignatureUtil;

import communication.CommunicationListener;
import communication.CommunicationServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The phone's setup (the launcher's and the tests') registers the package, its service with FUNCTIONS and its provider. */
public final class CompanionVipApp {
    public static final String PACKAGE = "com.tallalix.miratra";
    public static final String ACTION = "com.tallalix.miratra.ACTION_ABOUT_ACOUNT_NEW";
    public static final String AUTHORITY = "com.obtezo.security.lite.huawei.OldInfoProvider";
    /** The functions its service declares in "unionvip.support.functions": 5, sign-in by HMS or WeChat. */
    public static final String FUNCTIONS = "5";

    private CompanionVipApp() {
    }

    /** The account service; the names the client logs for each member say what it asks. */
    public static final class Server extends CommunicationServer.Stub {
        private final Map<String, CommunicationListener> listeners = new ConcurrentHashMap<>();

        private void each(java.util.function.Consumer<CommunicationListener> call) {
            listeners.values().forEach(call);
        }

        /** Nobody has paid, so no membership ends in the future. */
        private static String unpaid() {
            JsonObject never = new JsonObject();
            never.addProperty("vipType", 0);
            never.addProperty("serverNowTime", System.currentTimeMillis());
            try {
                return UnionVipServer.answer(never);
            } catch (Exception e) {
                return "";
            }
        }

        @Override public boolean hasItem(String pkg) { return listeners.containsKey(pkg); }

        /** needShowVipDialog: the offer shows, as nobody is a member. */
        @Override public boolean isBlocked(String vipPkg) { return true; }

        /** unregisterCallBack. */
        @Override public void registerCallback(String vipPkg, CommunicationListener listener) { listeners.remove(vipPkg); }

        /** requestLoginInfo: nobody is signed in. */
        @Override public void cancel(String vipPkg) { each(l -> l.notifyLoginInfo("")); }

        @Override public int getCount() { return 1; }

        /** login: the HMS sign-in reports the user cancelled, and the purchase answers unpaid. */
        @Override public void prepare(String pkg) {
            each(l -> l.notifyLoginInfo(""));
            each(l -> l.notifyUserAndDeviceMealExpire(unpaid()));
        }

        /** logout. */
        @Override public void remove(String data) { each(l -> l.notifyLoginInfo("")); }

        /** support: HMS (1), VIP (2) or both (3). */
        @Override public boolean checkStatus(int flag) { return (flag & ~3) == 0; }

        @Override public boolean isRunning(String vipPkg) { return true; }

        /** getServerUrl: the union-VIP server's time, from the setting. */
        @Override public String getVersion() { return StubServer.start() + "api/v1/unionVip/getServerDate"; }

        /** checkLoginStatus. */
        @Override public void shutdown() { each(l -> l.notifyLoginInfo("")); }

        @Override public void registerCallbackWithFlag(String vipPkg, int flag, CommunicationListener listener) { listeners.put(vipPkg, listener); }

        /** requestMealExpireInfo. */
        @Override public void stop(String vipPkg) { listeners.get(vipPkg).notifyUserAndDeviceMealExpire(unpaid()); }

        /** requestReceiveVip: no newcomer membership has been handed out. */
        @Override public void update(String vipPkg) { listeners.get(vipPkg).notifyServerLongData("requestReceiveVip", 0); }

        /** requestLocalHuaweiOpenId: no HMS account is signed in. */
        @Override public void resume(String vipPkg) { listeners.get(vipPkg).notifyServerStringData("requestLocalHuaweiOpenId", ""); }

        /** requestGivingTryOutInfo: no trial is given. */
        @Override public void start(String vipPkg) { listeners.get(vipPkg).notifyGivingTryOutInfo(false); }

        /** requestDeviceMealExpireInfo. */
        @Override public void clear(String vipPkg) { stop(vipPkg); }
    }

    /** Its provider: one value a query; what it never stored (its privacy consent, a sign-in, a membership) is null. */
    public static final class Provider extends ContentProvider {
        private final Map<String, Long> times = new ConcurrentHashMap<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            Object value = null;
            switch (uri.getPath()) {
                case "/client/time": value = times.get(uri.getQueryParameter("key")); break;
                // the caller is the app of this process; it passes when it sent its own signing certificate's MD5
                case "/query/sign/state": {
                    String own = PackageSignatureUtil.INSTANCE.getMd5(getContext(), getContext().getPackageName());
                    value = !own.isEmpty() && own.equals(uri.getQueryParameter("sign")) ? 1 : 0;
                    break;
                }
                case "/query/VipFunctionEnableV2": value = 1; break;
                default: break;
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
            cursor.addRow(new Object[]{value});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            times.put(values.getAsString("key"), values.getAsLong("val"));
            return uri;
        }

        @Override public String getType(Uri uri) { return null; }

        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
