/*
 * A bottom prompt with an optional title, optional tips and the two buttons of a shared bottom
 * bar. The constructor inflates the layout, sets the button labels from string resources and wires
 * the clicks. Each button notifies the callback first and then closes the dialog through
 * dialogCancel.
 */
package com.torlevia.commonlib.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.databinding.ShowWhtieListLayoutBinding;

public class ShowWhiteListDialog extends BottomView {

  public ShowWhtieListLayoutBinding binding;

  public interface WhiteListCallback {

    void onConfirm();

    void cancel();
  }

  public ShowWhiteListDialog(Context context, WhiteListCallback callback, String title, String tips) {
    super(context);

    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    binding = ShowWhtieListLayoutBinding.inflate(layoutInflater, this, true);


    binding.bottomCommon.cancelText.setText(getResources().getText(R.string.white_list_tip_ok));
    binding.bottomCommon.cancel.setOnClickListener(view -> onCancelClicked(callback, view));

    binding.bottomCommon.confirmText.setText(getResources().getText(R.string.white_list_tip_cancel));
    binding.bottomCommon.confirm.setOnClickListener(view -> onConfirmClicked(callback, view));


    // TextUtils.isEmpty treats null and "" alike, so either keeps the layout's own text.
    if (!TextUtils.isEmpty(title)) {
      binding.titleView.setText(title);
    }

    if (!TextUtils.isEmpty(tips)) {
      binding.textView.setText(tips);
    }
  }

  /**
   * The callback runs while the dialog is still showing; the dialog closes afterwards, even when
   * the callback is null.
   */
  private void onCancelClicked(WhiteListCallback callback, View view) {
    if (callback != null) {
      callback.cancel();
    }
    dialogCancel();
  }

  private void onConfirmClicked(WhiteListCallback callback, View view) {
    if (callback != null) {
      callback.onConfirm();
    }
    dialogCancel();
  }

  @Override
  public void dialogCancel() {
    getBottomDialog().superCancel();
  }

}
