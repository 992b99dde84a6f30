/*
 * Handles taps on the lunar switch of TitledPickerViewListener pickers. It flips the picker's
 * calendar mode, relabels the switch and re-weights the wheel columns.
 */
package app.timepicker;

import android.view.View;
import android.widget.TextView;

import com.torlevia.commonlib.R;

public class LunarToggleClickListener implements View.OnClickListener {
    public final TitledPickerViewListener owner;
    public final View rootView;

    public LunarToggleClickListener(final TitledPickerViewListener owner, final View rootView) {
        this.owner = owner;
        this.rootView = rootView;
    }

    @Override
    public void onClick(View view) {
        boolean lunar = owner.outer.picker.isLunarCalendar();
        // onLunarToggled receives the mode from before the flip.
        if (owner.callback != null) {
            owner.callback.onLunarToggled(lunar);
        }
        TextView textView = (TextView) rootView.findViewById(R.id.textView);
        textView.setText(lunar ? "农历" : "公历");
        owner.outer.picker.setLunarCalendar(!lunar);
        // The weights are taken from the old mode. A picker that was lunar gets year 1.5 and
        // others 1.0. One that was solar gets year 1.0 and others 1.1.
        owner.outer.applyWeights(rootView, lunar ? 1.5f : 1.0f, !lunar ? 1.1f : 1.0f);
    }
}
