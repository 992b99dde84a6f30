/*
 * Shows a bottom sheet announcing an available update. The constructor inflates the layout into
 * this view, fills the release notes and the version and size text from the update response, and
 * wires both buttons. Cancel only dismisses; confirm runs the optional callback and then dismisses
 * through the inherited bottom dialog's superCancel.
 */
package com.torlevia.commonlib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.ixvirex.sdk.selfupdate.DroiUpdateResponse;
import com.torlevia.commonlib.databinding.DialogCustomSelfUpdateBinding;

public class CustomUpdateDialog extends BottomView {
        public DialogCustomSelfUpdateBinding binding;

    @SuppressLint("SetTextI18n")
    public CustomUpdateDialog(Context context, final DroiUpdateResponse droiUpdateResponse, ConfirmCallback callback) {
            super(context);
            binding = DialogCustomSelfUpdateBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
            binding.cancelText.setOnClickListener(v -> onCancelClick(v));
            binding.confirmText.setOnClickListener(new OnClickListener() {
                /*** 确定* @param view*/
                @Override
                public void onClick(View view) {
                    // The callback runs before the dismissal, so it still sees the sheet open; a
                    // null callback just dismisses.
                    if (callback != null)
                        callback.confirm();

                    dialogCancel();
                }
            });
            // Lets long release notes scroll inside the text view instead of stretching the sheet.
            binding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
            binding.contentText.setText("更新说明：" + "\n" + droiUpdateResponse.getContent());
            // The size is divided by 1024 twice to give megabytes; for an integer size the
            // division truncates, so 5,500,000 bytes shows as 5M.
            binding.pkgInfoText.setText("版本：" + droiUpdateResponse.getVersionName() + "\n" + "包大小：" + droiUpdateResponse.getFileSize() / 1024 / 1024 + "M");
        }


    private void onCancelClick(View view) {
        dialogCancel();
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }

    public interface ConfirmCallback {
        void confirm();
    }
}
