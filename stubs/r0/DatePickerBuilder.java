// Stand-in for Android-PickerView's TimePickerBuilder under the name r0.DatePickerBuilder its callers use; the builder is builder.DateTimePickerBuilder.
package r0;

import android.content.Context;

import listener.TimeSelectListener;

public class DatePickerBuilder extends builder.DateTimePickerBuilder<DatePickerBuilder> {
    public DatePickerBuilder(Context context, TimeSelectListener listener) {
        super(context, listener);
    }
}
