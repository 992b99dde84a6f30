/*
 * Switches a LunarPickerViewListener picker between lunar and solar display on a tap. It then
 * relabels the switch and resizes the wheel columns.
 */
package app.timepicker;

import android.view.View;
import android.widget.TextView;

import com.torlevia.commonlib.R;

public class LunarPickerToggleClickListener implements View.OnClickListener {
    public final LunarPickerViewListener owner;
    public final View rootView;

    public LunarPickerToggleClickListener(final LunarPickerViewListener owner, final View rootView) {
        this.owner = owner;
        this.rootView = rootView;
    }

    @Override
    public void onClick(View view) {
        boolean lunar = owner.outer.picker.isLunarCalendar();
        // The callback receives the mode in force before this tap, not the mode it switches to.
        if (owner.callback != null) {
            owner.callback.onLunarToggled(lunar);
        }
        TextView textView = (TextView) rootView.findViewById(R.id.textView);
        // The label is chosen from the old mode: the first text when the picker was lunar, the
        // second when it was solar.
        textView.setText(lunar ? "农历" : "公历");
        owner.outer.picker.setLunarCalendar(!lunar);
        // The weights follow the old mode. Leaving lunar gives the year column 1.5 and the others
        // 1.0. Leaving solar gives the year column 1.0 and the others 1.1.
        owner.outer.applyWeights(rootView, lunar ? 1.5f : 1.0f, !lunar ? 1.1f : 1.0f);
    }
}
