/*
 * Activity opened through the Umeng notification-click base class. onMessage parses the JSON in
 * the body extra into a UMessage, reports the click with trackMiPushMsgClick, and has PushOpener
 * open the target screen. Every path, including an empty body or a parse error, ends in
 * closeActivity.
 */
package com.tallalix.zmcalendar.push.umeng;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torlevia.commonlib.log.DebugLog;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class MipushTestActivity extends UmengNotifyClickActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The isFinishing check stops finish from being called again while the activity is already
     * closing.
     */
    public void closeActivity(){
        if (!isFinishing()){
            finish();
        }
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        try {
            String message = intent.getStringExtra("body");
            DebugLog.d("MipushTestActivity message:" + message);
            if (TextUtils.isEmpty(message)){
                closeActivity();
                return;
            }
            UMessage msg = new UMessage(new JSONObject(message));
            UTrack.getInstance(this).trackMiPushMsgClick(msg);
            DebugLog.d("MipushTestActivity msg:" + msg);
            PushOpener.handleClick(this, msg);
            closeActivity();
        } catch (Exception e) {
            DebugLog.d("MipushTestActivity e:" + e);
            e.printStackTrace();
            closeActivity();
        }
    }
}
