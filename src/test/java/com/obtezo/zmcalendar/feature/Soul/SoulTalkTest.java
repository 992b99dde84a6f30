package com.obtezo.zmcalendar.feature.Soul;

import static app.login.TestSignIn.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import app.login.TestSignIn;
import com.obtezo.zmcalendar.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A soul card's talk page, opened as "my ideas" opens it, shows the card's text and the talk the knowledge server holds for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoulTalkTest {

    /**
     * Writer and reader both get the same extras, so they open the same card with the same
     * knowledgeId.
     */
    private static Intent talk(Application app) {
        return new Intent(app, SoulTalk.class).putExtra("knowledgeId", "k20260102").putExtra("content", "不积跬步，无以至千里")
                .putExtra("isLike", 0).putExtra("background", "").putExtra("isCollect", 0).putExtra("source", "《荀子》");
    }

    @Test
    public void showsSoulTextAndTalkFromServer() throws Exception {
        TestSignIn.signIn();
        Application app = RuntimeEnvironment.getApplication();

        SoulTalk writer = Robolectric.buildActivity(SoulTalk.class, talk(app)).setup().get();
        writer.binding.etComment.setText("每天进步一点");
        // Sent the way the keyboard's send key sends it.
        writer.binding.etComment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Waits until the list has a row. By then the input must be empty, showing that sending
        // cleared it.
        assertEquals("", await(() -> writer.adapter.dataList.isEmpty() ? null : writer.binding.etComment.getText().toString()));

        // A fresh page, so its comment can only have come from the server.
        SoulTalk reader = Robolectric.buildActivity(SoulTalk.class, talk(app)).setup().get();
        assertEquals("不积跬步，无以至千里", reader.binding.tvContent.getText().toString());
        assertEquals("每天进步一点", await(() -> reader.adapter.dataList.isEmpty() ? null : reader.adapter.dataList.get(0).getComment()));
        View list = reader.binding.soulRecyclerView;
        // RecyclerView creates row views only once it is measured and laid out.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView row = list.findViewById(R.id.talk_tv_comment);
        assertEquals("每天进步一点", row.getText().toString());
    }
}
