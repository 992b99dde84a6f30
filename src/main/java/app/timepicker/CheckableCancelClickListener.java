/*
 * Handles the cancel button of the checkable picker. It restores the wheels to the opening date,
 * so the abandoned scroll position is dropped, then closes the dialog.
 */
package app.timepicker;

import android.view.View;

public class CheckableCancelClickListener implements View.OnClickListener {
    public final CheckablePickerViewListener owner;

    public CheckableCancelClickListener(final CheckablePickerViewListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.outer.picker.setDate(owner.setdate);
        owner.outer.picker.dismiss();
    }
}
