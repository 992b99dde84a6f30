/*
 * Answers a couplet selection by opening FeedbackActivity with the couplet's text as a message,
 * using the Application context Hilt injects.
 */
package app.couplet;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.ixvirex.couplet.data.Couplet;
import com.ixvirex.couplet.data.CoupletSelectionListener;
import com.obtezo.zmcalendar.feature.setting.FeedbackActivity;

import javax.inject.Inject;

public class CategoryStorage implements CoupletSelectionListener {


    public Context context;

    @Inject
    public CategoryStorage(Application context) {
        this.context = context;
    }


    @Override
    public void onCoupletSelected(@NonNull Couplet couple) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        // The message is the horizontal part, then the left part, then the right part, each ending
        // in a newline; for "A", "B" and "C" it is "A\nB\nC\n".
        intent.putExtra("msg", String.format("%s\n%s\n%s\n", couple.getHorizontalScroll(), couple.getLeftRoll(), couple.getRightRoll()));
        // The context is an Application rather than an Activity, and Android needs NEW_TASK to
        // start an activity from such a context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }
}
