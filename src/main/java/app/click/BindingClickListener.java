/*
 * Carries a fixed item position into a click handler so one ClickCallback can serve many views:
 * onClick passes the stored position and the clicked view to the callback.
 */
package app.click;

import android.view.View;

public final class BindingClickListener implements View.OnClickListener {

    public interface ClickCallback {

        void onItemClick(int position, View view);

    }

    public final ClickCallback callback;
    public final int            position;

    public BindingClickListener(ClickCallback listener, int pos) {
        this.callback = listener;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

}
