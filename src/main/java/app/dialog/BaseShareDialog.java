/*
 * Declares the contract for share dialogs: each subclass supplies the item titles to list, an
 * optional header view and the main content view, while its constructors forward their arguments
 * unchanged to the platform Dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class BaseShareDialog extends Dialog {
    public BaseShareDialog(@NonNull Context context) {
        super(context);
    }

    public BaseShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseShareDialog(@NonNull Context context, boolean cancelable,
                           @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public abstract @NonNull
    List<String> getItemTitles();

    /**
     * @return 自定义显示 Header 视图
     */
    public abstract @Nullable
    View getHeaderView();

    /**
     * Unlike the header, the content view must never be null.
     */
    public abstract @NonNull
    View getContentView();
}
