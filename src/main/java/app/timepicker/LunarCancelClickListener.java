/*
 * Handles the cancel button for LunarPickerViewListener pickers. It resets the wheels to the
 * opening date, then closes the dialog.
 */
package app.timepicker;

import android.view.View;

public class LunarCancelClickListener implements View.OnClickListener {
    public final LunarPickerViewListener owner;

    public LunarCancelClickListener(final LunarPickerViewListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.outer.picker.setDate(owner.setdate);
        owner.outer.picker.dismiss();
    }
}
