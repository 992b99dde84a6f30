// Stand-in for Android-PickerView's TimePickerBuilder under the name datepicker.DatePickerBuilder its callers use; the builder is builder.DateTimePickerBuilder.
package datepicker;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class DatePickerBuilder extends builder.DateTimePickerBuilder<DatePickerBuilder> {
    public DatePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }

    /** setType */
    public DatePickerBuilder setTypeFlags(boolean[] type) {
        return setType(type);
    }
}
