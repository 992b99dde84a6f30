/*
 * Handles taps on the check row of the checkable picker. It flips the helper's shared enabled flag
 * and redraws the check icon and label to match. Unchecked shows the unchecked icon in a fixed
 * grey, and checked takes its icon and text colour from the stored style setting.
 */
package app.timepicker;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.SettingsStore;

public class CheckToggleClickListener implements View.OnClickListener {
    public final CheckablePickerViewListener owner;
    public final ImageView checkImage;
    public final TextView textView;

    public CheckToggleClickListener(final CheckablePickerViewListener owner, final ImageView checkImage, final TextView textView) {
        this.owner = owner;
        this.checkImage = checkImage;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // The flag lives on TimePickerHelper, so CheckableConfirmClickListener reports this value
        // on confirm. It also keeps its value for later pickers built by the same helper.
        owner.outer.enabled = !owner.outer.enabled;
        if (!owner.outer.enabled) {
            checkImage.setImageResource(R.mipmap.uncheck_round);
            textView.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            checkImage.setImageResource(R.mipmap.check_round);
            textView.setTextColor(Color.parseColor("#1E8EFF"));
            // Unboxing the stored style needs a non-null value. Any style other than 1 or 2 falls
            // into the shared default and case 0, so a style of 5 gets style_one_color and
            // check_round.
            int style = (int) SettingsStore.getLiveDataByKey("style", Integer.class).getValue();
            switch (style) {
                case 0:
                default:
                    textView.setTextColor(owner.context.getResources().getColor(R.color.style_one_color));
                    checkImage.setImageResource(R.mipmap.check_round);
                    break;
                case 1:
                    textView.setTextColor(owner.context.getResources().getColor(R.color.style_two_color));
                    checkImage.setImageResource(R.mipmap.check_round1);
                    break;
                case 2:
                    textView.setTextColor(owner.context.getResources().getColor(R.color.style_three_color));
                    checkImage.setImageResource(R.mipmap.check_round2);
                    break;
            }
        }
    }
}
