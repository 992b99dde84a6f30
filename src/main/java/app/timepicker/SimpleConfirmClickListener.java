/*
 * Handles the confirm button for SimplePickerViewListener pickers. It passes the current lunar
 * mode to the callback when one is set, then returns the date and dismisses.
 */
package app.timepicker;

import android.view.View;

public class SimpleConfirmClickListener implements View.OnClickListener {
    public final SimplePickerViewListener owner;

    public SimpleConfirmClickListener(final SimplePickerViewListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.callback != null) {
            owner.callback.onChecked(owner.outer.picker.isLunarCalendar());
        }
        owner.outer.picker.returnData();
        owner.outer.picker.dismiss();
    }
}
