// Stand-in for Android-PickerView's TimePickerBuilder under the name pickerbuilder.DateTimePickerBuilder its callers use; the builder is builder.DateTimePickerBuilder.
package pickerbuilder;

import android.content.Context;

import listener.TimeSelectListener;

public class DateTimePickerBuilder extends builder.DateTimePickerBuilder<DateTimePickerBuilder> {
    public DateTimePickerBuilder(Context context, TimeSelectListener listener) {
        super(context, listener);
    }
}
