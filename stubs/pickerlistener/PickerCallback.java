// Stand-in for Android-PickerView's OnOptionsSelectListener, under the name its callers use: the picked row of each column.
package pickerlistener;

import android.view.View;

public interface PickerCallback {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
