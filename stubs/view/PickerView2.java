// Stand-in for Android-PickerView's TimePickerView under the name view.PickerView2 its callers use; the picker is com.bigkoo.pickerview.view.TimePickerView.
package view;

import builder.DateTimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

public class PickerView2 extends TimePickerView {
    public PickerView2(DateTimePickerBuilder<?> config) {
        super(config);
    }
}
