package com.obtezo.zmcalendar.feature.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.login.LoginManager;
import app.login.TestSignIn;
import calendar.net.ApiClient;
import com.obtezo.zmcalendar.PhoneSetup;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.main.Main4Activity;
import com.obtezo.zmcalendar.stubserver.StubServer;
import com.obtezo.zmcalendar.stubserver.UserServer;
import com.tallalix.schedule.activity.AlarmListNewActivity;
import com.tallalix.userinfo.model.Result;
import com.tallalix.userinfo.ui.EditActivity;
import com.tallalix.userinfo.ui.MyFansActivity;
import com.tallalix.userinfo.util.UserApi;
import com.tallalix.userinfo.util.UserRequestUtils;
import com.tallalix.userinfo.view.LoginDialogView;
import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import userinfo.request.RequestDataUtils;

/**
 * On the mine tab the reminder entries open their lists, while the fans entry asks a logged-out user to log in first;
 * the user entry opens the login dialog, then shows the signed-in user and opens the profile; a code request the user
 * server refuses is not reported as sent; a fan's row follows back.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void entriesOpenTheirScreensAndUserEntriesWaitForLogin() {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        LoginManager.getInstance().clearLocalLogin(app);
        Intent start = new Intent(app, Main4Activity.class).putExtra(Main4Activity.MAIN_TAB_INDEX, Main4Activity.TAB_MINE);
        Main4Activity main = Robolectric.buildActivity(Main4Activity.class, start).setup().get();
        View mine = mineTab(main);
        shadowOf(app).clearNextStartedActivities();

        mine.findViewById(R.id.birthday_layout).performClick();
        Intent birthdays = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmListNewActivity.class.getName(), birthdays.getComponent().getClassName());
        assertEquals("birthday_alarm", birthdays.getStringExtra(AlarmListNewActivity.ALARM_TYPE_KEY));

        mine.findViewById(R.id.fans_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static View mineTab(Main4Activity main) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void userEntryOpensTheLoginDialogThenTheTabShowsTheSignedInUserAndOpensTheProfile() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        PhoneSetup.goOnline(app);
        LoginManager.getInstance().init(app);
        LoginManager.getInstance().clearLocalLogin(app);
        Intent start = new Intent(app, Main4Activity.class).putExtra(Main4Activity.MAIN_TAB_INDEX, Main4Activity.TAB_MINE);
        Main4Activity main = Robolectric.buildActivity(Main4Activity.class, start).setup().get();
        View mine = mineTab(main);
        View entry = mine.findViewById(R.id.layout1);
        TextView name = mine.findViewById(R.id.login);
        assertTrue(entry.getHeight() > 0);
        View parent = name;
        while (parent != null && parent != entry) {
            parent = (View) parent.getParent();
        }
        assertEquals("the name is tapped through the entry", entry, parent);

        entry.performClick();
        // the user refuses the phone-state permission of the one-key login, so the SMS login dialog shows
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.userlogin).getVisibility());
        assertFalse(dialog.findViewById(R.id.fastlogin).isShown());

        // the user signs in with the code the user server sent; the tab shows the user without being resumed
        UserServer.SMS_CODES.remove("13800000000");
        ((TextView) dialog.findViewById(R.id.editTextPhone)).setText("13800000000");
        ((CheckBox) dialog.findViewById(R.id.usercheckbox)).setChecked(true);
        dialog.findViewById(R.id.smstv).performClick();
        ((TextView) dialog.findViewById(R.id.editTextNumberSigned)).setText(TestSignIn.await(() -> UserServer.SMS_CODES.get("13800000000")));
        TestSignIn.await(() -> dialog.isShowing() ? null : true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("万年历用户", name.getText().toString());

        shadowOf(app).clearNextStartedActivities();
        entry.performClick();
        assertEquals(EditActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCodeRequestTheUserServerRefusesIsNotReportedAsSent() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        PhoneSetup.goOnline(app);
        LoginManager.getInstance().init(app);
        LoginManager.getInstance().clearLocalLogin(app);
        Intent start = new Intent(app, Main4Activity.class).putExtra(Main4Activity.MAIN_TAB_INDEX, Main4Activity.TAB_MINE);
        Main4Activity main = Robolectric.buildActivity(Main4Activity.class, start).setup().get();
        mineTab(main).findViewById(R.id.layout1).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.editTextPhone)).setText("13800000000");
        ((CheckBox) dialog.findViewById(R.id.usercheckbox)).setChecked(true);

        // the user server answers the code request with an error status (here its refusal of a malformed number)
        UserApi served = UserRequestUtils.api;
        UserRequestUtils.api = (UserApi) Proxy.newProxyInstance(UserApi.class.getClassLoader(), new Class<?>[]{UserApi.class},
                (proxy, method, args) -> "sendSms".equals(method.getName())
                        ? served.sendSms(ApiClient.createBody("{\"account\":\"1\",\"use\":2}"))
                        : method.invoke(served, args));
        try {
            ShadowToast.reset();
            dialog.findViewById(R.id.smstv).performClick();
            assertEquals("手机号格式不正确", TestSignIn.await(ShadowToast::getTextOfLatestToast));
        } finally {
            UserRequestUtils.api = served;
        }
        View content = dialog.findViewById(R.id.userlogin);
        while (!(content instanceof LoginDialogView)) {
            content = (View) content.getParent();
        }
        assertFalse("no code was sent", ((LoginDialogView) content).smsSent);
    }

    @Test
    public void followButtonOfAFanFollowsBack() throws Exception {
        TestSignIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        PhoneSetup.goOnline(app);
        int me = UserServer.USERS.get("13800000000").uid;
        // another user (signed in by open id) follows the account
        AtomicReference<Result> fan = new AtomicReference<>();
        LoginManager.getInstance().loginByOpenId(new WeakReference<>(app), "fan" + System.nanoTime(), "", "xiaomi", (c, m) -> { }, fan::set);
        int fanId = TestSignIn.await(fan::get).getUser().getUid();
        AtomicReference<Object> followed = new AtomicReference<>();
        RequestDataUtils.postAttentionWeak(new WeakReference<>(app), app, LoginManager.getInstance().getTokens().getToken(), me,
                new callback.ResultCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        followed.set(data);
                    }

                    @Override
                    public void onFailure() {
                    }
                });
        TestSignIn.await(followed::get);
        TestSignIn.signIn();

        Intent fans = new Intent(app, MyFansActivity.class).putExtra("userId", me);
        MyFansActivity page = Robolectric.buildActivity(MyFansActivity.class, fans).setup().get();
        java.util.concurrent.Callable<TextView> fanButton = () -> {
            for (int i = 0; i < page.adapter.items.size(); i++) {
                RecyclerView.ViewHolder row = page.binding.fansRecyc.findViewHolderForAdapterPosition(i);
                if (page.adapter.items.get(i).getUserId() == fanId && row != null) {
                    return row.itemView.findViewById(R.id.fans_btn);
                }
            }
            return null;
        };
        TextView button = TestSignIn.await(fanButton);
        assertEquals("关注", button.getText().toString());
        button.performClick();
        assertNotNull("followed back", TestSignIn.await(() -> {
            TextView row = fanButton.call();
            return row != null && "互相关注".contentEquals(row.getText()) ? row : null;
        }));
    }
}
