// Stand-in for Android-PickerView's OptionsPickerView: up to three wheels of options, picked rows handed to the callback.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.PickerPopup;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView {
    protected final OptionsPickerBuilder config;
    protected final View root;
    private final WheelView[] wheels = new WheelView[3];
    private final PickerPopup popup;

    public OptionsPickerView(OptionsPickerBuilder config) {
        this.config = config;
        Context context = config.context;
        View inflated = config.layoutRes != 0 ? LayoutInflater.from(context).inflate(config.layoutRes, null) : null;
        LinearLayout fallback = null;
        for (int n = 0; n < 3; n++) {
            int id = context.getResources().getIdentifier("options" + (n + 1), "id", context.getPackageName());
            View v = inflated != null && id != 0 ? inflated.findViewById(id) : null;
            if (v instanceof WheelView) {
                wheels[n] = (WheelView) v;
            } else {
                if (fallback == null) fallback = new LinearLayout(context);
                wheels[n] = new WheelView(context);
                fallback.addView(wheels[n], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            WheelView w = wheels[n];
            w.setTextColorCenter(config.textColorCenter);
            w.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, config.contentTextSizeSp,
                    context.getResources().getDisplayMetrics()));
            w.setItemsVisibleCount(config.visibleCount);
            w.setLineSpacingMultiplier(config.lineSpacing);
            w.setDividerColor(config.dividerColor);
            w.setCyclic(config.cyclic);
            w.setVisibility(View.GONE);
        }
        if (inflated == null) {
            root = fallback;
        } else {
            if (fallback != null && inflated instanceof ViewGroup) ((ViewGroup) inflated).addView(fallback);
            root = inflated;
        }
        popup = new PickerPopup(context, root, null, config.dialog, 0x60000000, true, null);
        if (config.customListener != null) config.customListener.customLayout(root);
    }

    /** The options of the first column. */
    public void setPicker(List<String> options) {
        // Only String items here; the library's setPicker takes a list of any item type.
        setNPicker(options, null, null);
    }

    public void setNPicker(List<String> options1, List<String> options2, List<String> options3) {
        List<?>[] all = {options1, options2, options3};
        for (int n = 0; n < 3; n++) {
            @SuppressWarnings("unchecked") List<String> items = (List<String>) all[n];
            wheels[n].setVisibility(items == null ? View.GONE : View.VISIBLE);
            wheels[n].setItems(items);
            if (items != null) wheels[n].setCurrentItem(config.selectOptions.length > n ? config.selectOptions[n] : 0);
        }
    }

    public void setSelectOptions(int option1) {
        wheels[0].setCurrentItem(option1);
    }

    /** Hands the picked rows to the callback. */
    public void returnData() {
        if (config.callback != null) {
            // Passes the root view here; the library passes the view that was clicked.
            config.callback.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(),
                    wheels[2].getCurrentItem(), root);
        }
    }

    public void show() {
        popup.show();
    }

    public void dismiss() {
        popup.dismiss();
    }

    public boolean isShowing() {
        return popup.isShowing();
    }
}
