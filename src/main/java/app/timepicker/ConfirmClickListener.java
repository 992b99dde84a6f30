/*
 * Handles the confirm button for TitledPickerViewListener pickers. It tells the callback whether
 * lunar mode is on, then returns the selected date and closes the dialog.
 */
package app.timepicker;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final TitledPickerViewListener owner;

    public ConfirmClickListener(final TitledPickerViewListener owner) {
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
