// Stand-in for Android-PickerView's OnTimeSelectListener, under the name its callers use: the picked date.
package listener;

import android.view.View;

import java.util.Date;

public interface TimeSelectListener {
    void onTimeSelected(Date date, View v);
}
