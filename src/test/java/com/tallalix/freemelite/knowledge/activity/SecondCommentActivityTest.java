package com.tallalix.freemelite.knowledge.activity;

import static app.login.TestSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.inputmethod.EditorInfo;
import app.login.LoginManager;
import app.login.TestSignIn;
import com.obtezo.zmcalendar.PhoneSetup;
import com.tallalix.freemelite.knowledge.R;
import com.tallalix.freemelite.knowledge.entry.KnowledgeCommentRes;
import com.tallalix.freemelite.knowledge.util.KnowledgeRequestUtils;
import com.tallalix.userinfo.ui.HomepageActivity;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** A comment row's replies open the replies screen, which lists the replies stored on the knowledge server and sends new ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecondCommentActivityTest {

    private static <T> KnowledgeRequestUtils.Callback2<T> into(AtomicReference<T> ref) {
        return new KnowledgeRequestUtils.Callback2<T>() {
            @Override
            public void onSuccess(T result) {
                ref.set(result);
            }
        };
    }

    @Test
    public void moreRowOpensRepliesScreen() throws Exception {
        TestSignIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<KnowledgeCommentRes> posted = new AtomicReference<>(), replied = new AtomicReference<>();
        KnowledgeRequestUtils.postComment(null, "k20240305", "春眠不觉晓", into(posted));
        int commentId = await(posted::get).getCommentId();
        KnowledgeRequestUtils.replyComment(null, commentId, "处处闻啼鸟", -1, into(replied));
        await(replied::get);

        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class,
                new Intent(app, CommentActivity.class).putExtra("knowledgeId", "k20240305")).setup().get();
        await(() -> comments.adapter.dataList.isEmpty() ? null : "");
        comments.binding.soulRecyclerView.measure(0, 0);
        comments.binding.soulRecyclerView.layout(0, 0, 1080, 1920);
        comments.binding.soulRecyclerView.getChildAt(0).findViewById(R.id.second_comment_layout).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SecondCommentActivity.class.getName(), started.getComponent().getClassName());

        // The phone is online.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        SecondCommentActivity activity = Robolectric.buildActivity(SecondCommentActivity.class, started).setup().get();
        assertEquals("春眠不觉晓", activity.binding.commentText.getText().toString());
        assertEquals("处处闻啼鸟", await(() -> activity.adapter.getItemCount() == 0 ? null : activity.adapter.comments.get(0).getComment()));

        activity.binding.etComment.setText("夜来风雨声");
        activity.binding.etComment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("夜来风雨声", await(() -> activity.adapter.getItemCount() < 2 ? null : activity.adapter.comments.get(1).getComment()));
        assertEquals(2, activity.adapter.getItemCount());
    }

    @Test
    public void aReplysAvatarOpensTheRepliersHomePage() throws Exception {
        TestSignIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<KnowledgeCommentRes> posted = new AtomicReference<>(), replied = new AtomicReference<>();
        KnowledgeRequestUtils.postComment(null, "k20240306", "白日依山尽", into(posted));
        int commentId = await(posted::get).getCommentId();
        KnowledgeRequestUtils.replyComment(null, commentId, "黄河入海流", -1, into(replied));
        await(replied::get);
        PhoneSetup.goOnline(app);

        SecondCommentActivity activity = Robolectric.buildActivity(SecondCommentActivity.class,
                new Intent(app, SecondCommentActivity.class).putExtra("commentId", commentId)).setup().get();
        await(() -> activity.adapter.getItemCount() == 0 ? null : "");
        activity.binding.commentRecycler.measure(0, 0);
        activity.binding.commentRecycler.layout(0, 0, 1080, 1920);
        activity.binding.commentRecycler.getChildAt(0).findViewById(R.id.user_icon).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomepageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(LoginManager.getInstance().getTokens().getUid(), started.getIntExtra("userId", -1));
    }
}
