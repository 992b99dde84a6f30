// Stand-in for Android-PickerView's OptionsPickerView under the name optionpicker.PickerView its callers use; the picker is pickerdialog.PickerView.
package optionpicker;

import pickerbuilder.PickerBuilder;

public class PickerView extends pickerdialog.PickerView {
    public PickerView(PickerBuilder config) {
        super(config);
    }
}
