package com.tallalix.freemelite.knowledge.activity;

import static app.login.TestSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import app.login.LoginManager;
import app.login.TestSignIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Comments written on a knowledge card's comment page, and replies to them, are stored by the knowledge server and listed back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommentActivityTest {

    @Test
    public void postedCommentIsListed() throws Exception {
        // Each test signs in before its screen is built.
        TestSignIn.signIn();
        Application app = RuntimeEnvironment.getApplication();

        // Each test uses its own knowledgeId, so comments stored by other tests on the same server
        // don't show in this list.
        Intent intent = new Intent(app, CommentActivity.class).putExtra("knowledgeId", "k20260101").putExtra("content", "一日之计在于晨");
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        activity.binding.etComment.setText("说得真好");
        // The comment is sent by the keyboard's send action on the input, not by a button.
        activity.binding.etComment.onEditorAction(EditorInfo.IME_ACTION_SEND);

        // The supplier returns null while the list is empty, so this waits for the first row.
        String first = await(() -> activity.adapter.dataList.isEmpty() ? null : activity.adapter.dataList.get(0).getComment());
        assertEquals("说得真好", first);
        // After sending, the input is cleared.
        assertEquals("", activity.binding.etComment.getText().toString());
    }

    @Test
    public void replyFromCommentSheetShowsUnderComment() throws Exception {
        TestSignIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        LoginManager login = LoginManager.getInstance();

        Intent intent = new Intent(app, CommentActivity.class).putExtra("knowledgeId", "k20250601");
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        activity.binding.etComment.setText("第一条");
        activity.binding.etComment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // "" counts as done; the wait ends only once the first row is the comment just sent.
        assertNotNull(await(() -> activity.adapter.dataList.isEmpty() || !"第一条".equals(activity.adapter.dataList.get(0).getComment()) ? null : ""));

        // tap the comment row, then "reply" in its action sheet, then send the reply
        activity.binding.soulRecyclerView.measure(0, 0);
        // Measuring and laying out creates row 0 so that it can be tapped.
        activity.binding.soulRecyclerView.layout(0, 0, 1080, 1920);
        activity.binding.soulRecyclerView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The looper was idled above so the action sheet is showing before its reply button is
        // tapped.
        ShadowDialog.getLatestDialog().findViewById(com.torlevia.commonlib.R.id.reply).performClick();
        activity.binding.etComment.setText("回得好");
        activity.binding.etComment.onEditorAction(EditorInfo.IME_ACTION_SEND);

        // The supplier returns null while the first comment has no reply list, or an empty one.
        String reply = await(() -> activity.adapter.dataList.get(0).getReplyList() == null || activity.adapter.dataList.get(0).getReplyList().isEmpty()
                ? null : activity.adapter.dataList.get(0).getReplyList().get(0).getComment());
        assertEquals("回得好", reply);
        // The list is laid out again so the row is rebound with its reply and shows the reply
        // area.
        activity.binding.soulRecyclerView.layout(0, 0, 1080, 1920);
        View row = activity.binding.soulRecyclerView.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(com.tallalix.freemelite.knowledge.R.id.second_comment_layout).getVisibility());
    }
}
