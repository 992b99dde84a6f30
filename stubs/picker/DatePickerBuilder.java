// Stand-in for Android-PickerView's TimePickerBuilder under the name picker.DatePickerBuilder its callers use; the builder is builder.DateTimePickerBuilder.
package picker;

import android.content.Context;

import listener.TimeSelectListener;

public class DatePickerBuilder extends builder.DateTimePickerBuilder<DatePickerBuilder> {
    public DatePickerBuilder(Context context, TimeSelectListener listener) {
        super(context, listener);
    }
}
