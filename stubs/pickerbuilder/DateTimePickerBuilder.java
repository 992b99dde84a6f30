// Stand-in for Android-PickerView's TimePickerBuilder under the name pickerbuilder.DateTimePickerBuilder its callers use; the builder is builder.DateTimePickerBuilder.
package pickerbuilder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class DateTimePickerBuilder extends builder.DateTimePickerBuilder<DateTimePickerBuilder> {
    public DateTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }
}
