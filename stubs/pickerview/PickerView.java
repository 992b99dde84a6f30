// Stand-in for Android-PickerView's OptionsPickerView under the name pickerview.PickerView its callers use; the picker is pickerdialog.PickerView.
package pickerview;

import pickerbuilder.PickerBuilder;

public class PickerView extends optionpicker.PickerView {
    public PickerView(PickerBuilder config) {
        super(config);
    }
}
