/*
 * Receives the broadcasts that YouMengPushIntentService's notifications send when tapped or
 * dismissed. A dismissal does nothing. A tap parses the body extra as JSON into a UMessage,
 * reports the click through UTrack and lets PushOpener open the target. An empty body or a parse
 * failure stops handling, and nothing opens.
 */
package com.tallalix.zmcalendar.push.umeng;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.torlevia.commonlib.log.DebugLog;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class NotificationClickReceiver extends BroadcastReceiver {
    /**
     * Extra key that carries 0 on a tap intent and 1 on a dismissal intent.
     */
    public static String TYPE_KEY="type";
    public static String ACTION_CLICKED="notification_clicked";
    public static String ACTION_CANCELLED="notification_cancelled";

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.d("NotificationClickReceiver:" + intent);
        if (ACTION_CANCELLED.equals(intent.getAction())){

        }else if (ACTION_CLICKED.equals(intent.getAction())) {
            //doing other onclick operation
            try {
                String message = intent.getStringExtra("body");
                DebugLog.d("NotificationClickReceiver message:" + message);
                if (TextUtils.isEmpty(message)) return;
                UMessage msg = new UMessage(new JSONObject(message));
                UTrack.getInstance(context).trackMiPushMsgClick(msg);
                PushOpener.handleClick(context,msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


}
