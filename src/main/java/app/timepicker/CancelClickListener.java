/*
 * Handles the cancel button for TitledPickerViewListener pickers. It sets the wheels back to the
 * date the picker opened with and then closes the dialog.
 */
package app.timepicker;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final TitledPickerViewListener owner;

    public CancelClickListener(final TitledPickerViewListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.outer.picker.setDate(owner.setdate);
        owner.outer.picker.dismiss();
    }
}
