// Stand-in for Android-PickerView's TimePickerBuilder under the name r0.OptionsPickerBuilder its callers use; the builder is builder.DateTimePickerBuilder.
package r0;

import android.content.Context;

import listener.TimeSelectListener;

public class OptionsPickerBuilder extends builder.DateTimePickerBuilder<OptionsPickerBuilder> {
    public OptionsPickerBuilder(Context context, TimeSelectListener listener) {
        super(context, listener);
    }

    /** setType */
    public OptionsPickerBuilder setDisplayFields(boolean[] type) {
        return setType(type);
    }
}
