// Stand-in helper for Android-PickerView: shows a picker's content at the bottom of the screen, in a dialog or over the activity.
package com.contrarywind.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class PickerPopup {
    private final Context context;
    private final FrameLayout overlay;
    private final boolean dialogMode;
    private Dialog dialog;
    private boolean showing;

    public PickerPopup(Context context, View content, ViewGroup.LayoutParams params, boolean dialogMode,
                       int outsideColor, boolean outsideCancelable, Drawable background) {
        this.context = context;
        this.dialogMode = dialogMode;
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(dialogMode ? Color.TRANSPARENT : outsideColor);
        overlay.setClickable(true);
        if (outsideCancelable) overlay.setOnClickListener(v -> dismiss());
        content.setClickable(true);
        if (background != null) content.setBackground(background);
        else if (content.getBackground() == null) content.setBackgroundColor(Color.WHITE);
        FrameLayout.LayoutParams lp = params instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) params
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        overlay.addView(content, lp);
        if (dialogMode) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setCancelable(outsideCancelable);
            dialog.setOnDismissListener(d -> showing = false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(outsideColor));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    private static Activity activity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public void show() {
        if (showing) return;
        if (dialogMode) {
            dialog.show();
        } else {
            Activity a = activity(context);
            if (a == null) return;
            ViewGroup root = a.findViewById(android.R.id.content);
            if (overlay.getParent() == null) {
                root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        showing = true;
    }

    public void dismiss() {
        if (!showing) return;
        if (dialogMode) {
            dialog.dismiss();
        } else if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }
}
