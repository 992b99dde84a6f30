/*
 * Callback handed a Context and a View once that view is ready.
 */
package app.callback3;

import android.content.Context;
import android.view.View;

public interface CustomInterface {
    void onViewReady(Context context, View view);
}
