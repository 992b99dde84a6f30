/*
 * Hosts a SoulFragment declared in its layout and passes it the knowledge ID and push flag taken
 * from the launch intent. onCreate finds the fragment first and then copies the extras into it.
 * onNewIntent repeats the copy for a reused instance. When the screen was opened with push "1",
 * pressing back also starts Main4Activity in a new task.
 */
package com.obtezo.zmcalendar.feature.Soul;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torlevia.commonlib.log.DebugLog;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.feature.main.Main4Activity;

public class SoulActivity extends BaseActivity {
    public SoulFragment soulFragment;
    public static final String KNOWLEDGE_ID_EXTRA = "knowledgeId";
    public static final String PUSH_EXTRA = "push";
    public boolean pushOpened = false;

    public static void start(Context context, String knowledgeId, String push) {
        // A null context makes the call a no-op rather than a crash.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SoulActivity.class);
        intent.putExtra(KNOWLEDGE_ID_EXTRA, knowledgeId);
        intent.putExtra(PUSH_EXTRA, push);
        context.startActivity(intent);
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // Each call builds a new Bundle, so arguments from an earlier intent are not merged
            // in; empty or absent extras are left out entirely.
            Bundle extras = new Bundle();
            String knowledgeId = intent.getStringExtra(KNOWLEDGE_ID_EXTRA);
            DebugLog.d(" knowledgeId :" + knowledgeId);
            if (!TextUtils.isEmpty(knowledgeId)) {
                extras.putString(KNOWLEDGE_ID_EXTRA, knowledgeId);
            }

            String push = intent.getStringExtra(PUSH_EXTRA);
            DebugLog.d(" push :" + push);

            // pushOpened changes only when a non-empty push value arrives, so a later intent
            // without one keeps the previous setting.
            if (!TextUtils.isEmpty(push)) {
                extras.putString(PUSH_EXTRA, push);
                //为"1"时返回后跳转到首页
                pushOpened = "1".contentEquals(push);
            }
            // Requires soulFragment to be set already, which is why onCreate looks it up before
            // calling this method.
            soulFragment.setArguments(extras);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and Main4Activity is started afterwards only for
        // screens opened with push "1".
        super.onBackPressed();

        if (pushOpened) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(this, Main4Activity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soul_snoother);
        // The fragment comes from the layout just set, so this lookup must follow setContentView.
        soulFragment = (SoulFragment) getSupportFragmentManager().findFragmentById(R.id.ss_fragment_view);
        readIntentExtras();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so that getIntent inside readIntentExtras returns this new intent
        // rather than the one that created the activity.
        setIntent(intent);
        readIntentExtras();
    }
}
