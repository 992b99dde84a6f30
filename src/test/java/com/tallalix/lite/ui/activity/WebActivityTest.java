package com.tallalix.lite.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.tallalix.lite.privacy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The privacy web page opened from the privacy dialogs. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void secondStartShowsTheNewPage() {
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class,
                page("http://127.0.0.1:1/privacy.html", "隐私政策")).setup();
        controller.newIntent(page("http://127.0.0.1:1/agreement.html", "用户协议"));
        TextView title = controller.get().findViewById(R.id.header_title);
        assertEquals("用户协议", title.getText().toString());
    }

    private static Intent page(String url, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(WebActivity.WEB_URL_KEY, url)
                .putExtra(WebActivity.WEB_TITLE_KEY, title);
    }
}
