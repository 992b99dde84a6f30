/*
 * Handles the cancel button for SimplePickerViewListener pickers. It resets the wheels to the
 * opening date and closes the dialog.
 */
package app.timepicker;

import android.view.View;

public class SimpleCancelClickListener implements View.OnClickListener {
    public final SimplePickerViewListener owner;

    public SimpleCancelClickListener(final SimplePickerViewListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.outer.picker.setDate(owner.setdate);
        owner.outer.picker.dismiss();
    }
}
