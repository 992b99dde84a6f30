// Stand-in for Android-PickerView's TimePickerView under the name pickerview.PickerView2 its callers use; the picker is com.bigkoo.pickerview.view.TimePickerView.
package pickerview;

import builder.DateTimePickerBuilder;

public class PickerView2 extends view.PickerView2 {
    public PickerView2(DateTimePickerBuilder<?> config) {
        super(config);
    }
}
