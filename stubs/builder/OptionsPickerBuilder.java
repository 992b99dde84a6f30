// Stand-in for Android-PickerView's TimePickerBuilder under the name builder.OptionsPickerBuilder its callers use; the builder is builder.DateTimePickerBuilder.
package builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class OptionsPickerBuilder extends builder.DateTimePickerBuilder<OptionsPickerBuilder> {
    public OptionsPickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }

    /** setDialogMode */
    public OptionsPickerBuilder isDialog(boolean dialog) {
        return setDialogMode(dialog);
    }
}
