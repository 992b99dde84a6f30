// Stand-in for Android-PickerView's CustomListener, under the name its callers use: called with the picker's own layout once inflated.
package listener;

import android.view.View;

public interface OnViewCreatedListener {
    void onViewCreated(View v);
}
