/*
 * Builds a cyclic options picker with up to three wheels, preselected from the caller's values,
 * using a custom layout whose title, confirm and cancel views are wired here. The built picker is
 * kept in pickerView as well as returned, because the button handlers reach it through that field
 * when clicked. Confirm hands the current selection to the OnOptionsSelectListener through
 * returnData and then dismisses, while cancel only dismisses.
 */
package app.timepicker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torlevia.commonlib.R;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class PickerHelper {

    /**
     * Holds the picker most recently built by showPicker; the confirm and cancel handlers act on
     * whatever this field holds when they run.
     */
    public OptionsPickerView pickerView;

    public PickerHelper(){
    }

    public OptionsPickerView showPicker(Context context, final String title,  OnOptionsSelectListener callback,  int[]
            selectedValues){
        int day = 0;
        int hour = 0;
        int minute = 0;
        // Missing entries default to 0 and entries past the third are ignored, so {2, 9} selects
        // positions 2, 9 and 0; the array itself must not be null.
        if (selectedValues.length >= 1) {
            day = selectedValues[0];
        }
        if (selectedValues.length >= 2) {
            hour = selectedValues[1];
        }
        if (selectedValues.length >= 3) {
            minute = selectedValues[2];
        }

        pickerView = new OptionsPickerBuilder(context, callback)
                .setTextColorCenter(0xFF333333)
                .setContentTextSize(16)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .setDividerColor(0)
                .setCyclic(true)
                .setSelectOptions(day, hour, minute)
                .isDialog(false)
                .setLayoutRes(R.layout.pickerview, new CustomListener() {
                    @Override
                    public void customLayout(View view) {
                        // These ids must exist in R.layout.pickerview, since a missing confirm or
                        // cancel view makes the setOnClickListener calls below throw.
                        final View submitBtn = view.findViewById(R.id.confirm);
                        View cancelBtn = view.findViewById(R.id.cancel);
                        ((TextView)view.findViewById(R.id.title)).setText(title);
                        submitBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Delivers the selected positions to the callback given to
                                // showPicker, then closes the picker.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.dismiss();
                            }
                        });
                    }
                }).build();
        return pickerView;
    }
}
