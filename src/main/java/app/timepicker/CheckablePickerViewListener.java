/*
 * Fills in the time_picker1 layout when the picker library inflates it. It sets the title and
 * wires confirm and cancel to listeners that read this object's fields. With a non-null callback
 * it also styles the check row from the stored style setting, seeds the helper's enabled flag from
 * callback.isCheckable(), and attaches CheckToggleClickListener. With no callback the check row is
 * never looked up, and enabled keeps whatever value the helper already had.
 */
package app.timepicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.SettingsStore;

import java.util.Calendar;

import com.bigkoo.pickerview.listener.CustomListener;

public class CheckablePickerViewListener implements CustomListener {
    public final TimePickerHelper outer;
    public final String title;
    public final TimePickerHelper.CheckCallback callback;
    public final Calendar setdate;
    /**
     * Used only to resolve the style colour resources for the check row.
     */
    public final Context context;

    public CheckablePickerViewListener(final TimePickerHelper outer, final String title, final TimePickerHelper.CheckCallback callback, final Calendar setdate, final Context context) {
        this.outer = outer;
        this.title = title;
        this.callback = callback;
        this.setdate = setdate;
        this.context = context;
    }

    @Override
    public void customLayout(final View v) {
        View confirm = v.findViewById(R.id.confirm);
        View cancel = v.findViewById(R.id.cancel);
        TextView titleview = v.findViewById(R.id.title);
        titleview.setText(title);
        confirm.setOnClickListener(new CheckableConfirmClickListener(this));
        cancel.setOnClickListener(new CheckableCancelClickListener(this));
        // The checkbox and its text are looked up only inside this branch, so they are touched
        // only when a callback is given.
        if (callback != null) {
            ImageView checkImage = (ImageView) v.findViewById(R.id.checkbox);
            TextView textView = (TextView) v.findViewById(R.id.textView);
            // The checked look is applied first, and the unchecked look below then overrides it,
            // so this order matters when isCheckable() returns false. A null stored style fails on
            // unboxing.
            int style = (int) SettingsStore.getLiveDataByKey("style", Integer.class).getValue();
            switch (style) {
                case 0:
                default:
                    textView.setTextColor(context.getResources().getColor(R.color.style_one_color));
                    checkImage.setImageResource(R.mipmap.check_round);
                    break;
                case 1:
                    textView.setTextColor(context.getResources().getColor(R.color.style_two_color));
                    checkImage.setImageResource(R.mipmap.check_round1);
                    break;
                case 2:
                    textView.setTextColor(context.getResources().getColor(R.color.style_three_color));
                    checkImage.setImageResource(R.mipmap.check_round2);
                    break;
            }
            // enabled is shared with CheckToggleClickListener and CheckableConfirmClickListener.
            // For example, isCheckable() returning false leaves the row grey and unchecked, and an
            // immediate confirm reports false.
            outer.enabled = callback.isCheckable();
            if (!outer.enabled) {
                checkImage.setImageResource(R.mipmap.uncheck_round);
                textView.setTextColor(Color.parseColor("#CCCCCC"));
            }
            // The tap target is the whole checkview row, not only the icon.
            v.findViewById(R.id.checkview).setOnClickListener(new CheckToggleClickListener(this, checkImage, textView));
        }
    }
}
