/*
 * Fills in the time_picker layout for the date-capped titled picker. It stores the root view for
 * the caller, sets the title and wires confirm and cancel. Unlike the other titled listeners, it
 * always hides the lunar switch.
 */
package app.timepicker;

import android.view.View;
import android.widget.TextView;

import com.torlevia.commonlib.R;

import java.util.Calendar;

import com.bigkoo.pickerview.listener.CustomListener;

public class SimplePickerViewListener implements CustomListener {
    public final TimePickerHelper outer;
    public final View[] views;
    public final String title;
    public final TimePickerHelper.TimePickerCallback callback;
    public final Calendar setdate;

    public SimplePickerViewListener(final TimePickerHelper outer, final View[] views, final String title, final TimePickerHelper.TimePickerCallback callback, final Calendar setdate) {
        this.outer = outer;
        this.views = views;
        this.title = title;
        this.callback = callback;
        this.setdate = setdate;
    }

    @Override
    public void customLayout(final View v) {
        // buildTitledPicker reads this slot after build() returns, even though the switch here is
        // hidden.
        views[0] = v;
        View confirm = v.findViewById(R.id.confirm);
        View cancel = v.findViewById(R.id.cancel);
        TextView titleview = v.findViewById(R.id.title);
        titleview.setText(title);
        confirm.setOnClickListener(new SimpleConfirmClickListener(this));
        cancel.setOnClickListener(new SimpleCancelClickListener(this));
        View islunar = v.findViewById(R.id.islunar);
        // Hidden unconditionally, so no lunar toggle handler is ever attached in this layout.
        islunar.setVisibility(View.GONE);
    }
}
