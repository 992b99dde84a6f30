/*
 * Fills in the time_picker layout for the full-range titled picker. It stores the root view in the
 * caller's one-element array, sets the title and wires confirm and cancel. The lunar switch gets
 * LunarPickerToggleClickListener when showLunar is true and is hidden otherwise. The click
 * listeners reach the dialog through outer.picker and read callback and setdate from this object.
 */
package app.timepicker;

import android.view.View;
import android.widget.TextView;

import com.torlevia.commonlib.R;

import java.util.Calendar;

import com.bigkoo.pickerview.listener.CustomListener;

public class LunarPickerViewListener implements CustomListener {
    public final TimePickerHelper outer;
    public final View[] views;
    public final String title;
    public final TimePickerHelper.TimePickerCallback callback;
    public final Calendar setdate;
    public final boolean showLunar;

    public LunarPickerViewListener(final TimePickerHelper outer, final View[] views, final String title, final TimePickerHelper.TimePickerCallback callback, final Calendar setdate, final boolean showLunar) {
        this.outer = outer;
        this.views = views;
        this.title = title;
        this.callback = callback;
        this.setdate = setdate;
        this.showLunar = showLunar;
    }

    @Override
    public void customLayout(final View v) {
        // TimePickerHelper reads views[0] right after build() returns, to style the switch and
        // apply the starting lunar mode.
        views[0] = v;
        View confirm = v.findViewById(R.id.confirm);
        View cancel = v.findViewById(R.id.cancel);
        TextView titleview = v.findViewById(R.id.title);
        titleview.setText(title);
        confirm.setOnClickListener(new LunarConfirmClickListener(this));
        cancel.setOnClickListener(new LunarCancelClickListener(this));
        View islunar = v.findViewById(R.id.islunar);
        // When hidden, the switch gets no click handler at all.
        if (showLunar) {
            islunar.setOnClickListener(new LunarPickerToggleClickListener(this, v));
        } else {
            islunar.setVisibility(View.GONE);
        }
    }
}
