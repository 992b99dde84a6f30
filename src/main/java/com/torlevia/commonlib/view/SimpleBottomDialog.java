/*
 * A BottomDialog that always passes true and then false for its two flags, with an optional
 * minimum height.
 */
package com.torlevia.commonlib.view;

import android.content.Context;

import androidx.annotation.NonNull;

public class SimpleBottomDialog extends BottomDialog {

  public SimpleBottomDialog(@NonNull Context context, BottomView bottomView) {
    super(context, bottomView, true, false);
  }

  public SimpleBottomDialog(@NonNull Context context, BottomView bottomView, int minHeight) {
    super(context, bottomView, true, false, minHeight);
  }

}
