// Stand-in for Android-PickerView's TimePickerView under the name view.PickerView2 its callers use; the picker is v0.c_2.
package view;

import builder.DateTimePickerBuilder;
import v0.c_2;

public class PickerView2 extends c_2 {
    public PickerView2(DateTimePickerBuilder<?> config) {
        super(config);
    }
}
