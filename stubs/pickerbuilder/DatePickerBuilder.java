// Stand-in for Android-PickerView's TimePickerBuilder under the name pickerbuilder.DatePickerBuilder its callers use; the builder is builder.DateTimePickerBuilder.
package pickerbuilder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class DatePickerBuilder extends builder.DateTimePickerBuilder<DatePickerBuilder> {
    public DatePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }
}
