/*
 * A ConstraintLayout that, once its children are inflated, tints the background of its child with
 * id ok according to the saved style. Each constructor stores the context, which onFinishInflate
 * later reads.
 */
package com.torlevia.commonlib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.SettingsStore;

public class ZmDialogLayout extends ConstraintLayout {

  public Context context;

  public ZmDialogLayout(@NonNull Context context) {
    super(context);
    setContext(context);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();

    // Needs a descendant with id ok; style 1 uses style_two_color, style 2 uses style_three_color,
    // and any other style leaves the drawable untinted.
    View view = findViewById(R.id.ok);

    int style = SettingsStore.getSavedStyle(context);
    //适配主题颜色
    Drawable drawable = getResources().getDrawable(R.drawable.round_bg_alert_dialog);

    if (style == 1) {
      drawable.setTint(getResources().getColor(R.color.style_two_color));
    } else if (style == 2) {
      drawable.setTint(getResources().getColor(R.color.style_three_color));
    }

    view.setBackground(drawable);
  }

  public ZmDialogLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setContext(context);
  }

  public ZmDialogLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setContext(context);
  }

  public final void setContext(Context context) {
    this.context = context;
  }
}
