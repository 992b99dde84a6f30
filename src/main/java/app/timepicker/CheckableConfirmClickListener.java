/*
 * Handles the confirm button of the checkable picker. If a callback exists, it first hears the
 * helper's shared enabled flag; then the selected date is returned and the dialog closed.
 */
package app.timepicker;

import android.view.View;

public class CheckableConfirmClickListener implements View.OnClickListener {
    public final CheckablePickerViewListener owner;

    public CheckableConfirmClickListener(final CheckablePickerViewListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // With no CheckCallback the check state is not reported, but the date is still delivered.
        if (owner.callback != null) {
            owner.callback.onCheckChanged(owner.outer.enabled);
        }
        owner.outer.picker.returnData();
        owner.outer.picker.dismiss();
    }
}
