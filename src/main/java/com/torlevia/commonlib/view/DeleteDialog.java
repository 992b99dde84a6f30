/*
 * Bottom sheet asking the user to confirm a deletion. The caller supplies the title and body text;
 * confirm runs the callback before dismissing, and cancel only dismisses.
 */
package com.torlevia.commonlib.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.torlevia.commonlib.databinding.DeleteBottomdialogLayoutBinding;

public class DeleteDialog extends BottomView {
    public DeleteBottomdialogLayoutBinding binding;

    /**
     * deleteCallback is not null-checked, so it must be non-null or the confirm click throws. A
     * null or empty title or content leaves the layout's default text in place.
     */
    public DeleteDialog(@NonNull Context context,DeleteCallback deleteCallback,String Title,String Content) {
        super(context);
        binding = DeleteBottomdialogLayoutBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
        binding.bottomCommon.cancel.setOnClickListener(this::onCancelClicked);
        binding.bottomCommon.confirm.setOnClickListener(v -> onConfirmClicked(deleteCallback, v));
        if(!TextUtils.isEmpty(Title)){
            binding.title.setText(Title);
        }
        if(!TextUtils.isEmpty(Content)){
            binding.textView.setText(Content);
        }

    }

    private void onConfirmClicked(DeleteCallback callback, View v) {
        callback.callback();
        dialogCancel();
    }

    private void onCancelClicked(View v) {
        dialogCancel();
    }


    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }

    public interface DeleteCallback {
        void callback();
    }
}
