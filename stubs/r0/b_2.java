// Stand-in for Android-PickerView's TimePickerBuilder under the name r0.b_2 its callers use; the builder is builder.DateTimePickerBuilder.
package r0;

import android.content.Context;

import listener.TimeSelectListener;

public class b_2 extends builder.DateTimePickerBuilder<b_2> {
    public b_2(Context context, TimeSelectListener listener) {
        super(context, listener);
    }

    /** setType */
    public b_2 N(boolean[] type) {
        return setType(type);
    }

    /** setCenterLabel */
    public b_2 B(boolean centerLabel) {
        return setCenterLabel(centerLabel);
    }
}
