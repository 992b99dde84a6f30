// Stand-in for Android-PickerView's TimePickerBuilder under the name builder.OptionsPickerBuilder its callers use; the builder is builder.DateTimePickerBuilder.
package builder;

import android.content.Context;

import listener.TimeSelectListener;

public class OptionsPickerBuilder extends builder.DateTimePickerBuilder<OptionsPickerBuilder> {
    public OptionsPickerBuilder(Context context, TimeSelectListener listener) {
        super(context, listener);
    }

    /** setDialogMode */
    public OptionsPickerBuilder isDialog(boolean dialog) {
        return setDialogMode(dialog);
    }
}
