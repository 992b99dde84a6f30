package com.tallalix.schedule.utils;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import app.timepicker.PickerHelper;

import com.torlevia.commonlib.enumpackage.Repate;

import java.util.ArrayList;
import java.util.List;

/**
 * Row order of repeatLabels must match the case indices in onOptionPicked: row 0 no repeat, 1
 * weekly, 2 monthly, 3 yearly.
 */
public abstract class AnniversaryRepatePicker {
    public static final List<String> repeatLabels = new ArrayList<String>() {{
        add("不重复");
        add("每周重复");
        add("每月重复");
        add("每年重复");
    }};

    public OptionsPickerView picker;

    /**
     * Only the first column is read; an index outside 0 to 3 reports nothing.
     */
    private void onOptionPicked(int opt1, int opt2, int opt3, View v) {
        switch (opt1) {
            case 0:
                onRepeatChosen(Repate.不重复);
                break;
            case 1:
                onRepeatChosen(Repate.每周);
                break;
            case 2:
                onRepeatChosen(Repate.每月);
                break;
            case 3:
                onRepeatChosen(Repate.每年);
                break;
        }
    }

    /**
     * Keeps the shown picker in the public field and also returns it; selectedOption is passed
     * through to PickerHelper as given.
     */
    public OptionsPickerView showPicker(Context ctx, int[] selectedOption) {
        picker = new PickerHelper().showPicker(ctx, "选择周期",
                (options1, options2, options3, v) ->
                        onOptionPicked(options1, options2, options3, v), selectedOption);
        picker.setPicker(repeatLabels);
        return picker;
    }

    public abstract void onRepeatChosen(Repate rep);
}
