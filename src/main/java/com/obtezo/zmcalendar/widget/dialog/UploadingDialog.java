/*
 * Offers a bottom sheet with three rows (gallery, photograph and cancel) and hands every row click
 * to the UploadingDialogListener given at construction. The listener must tell the rows apart by
 * view id, because this class dismisses nothing itself. onCreate inflates the layout, then
 * initViews wires the clicks and stretches the window to full width at the bottom of the screen.
 */
package com.obtezo.zmcalendar.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obtezo.zmcalendar.R;

public class UploadingDialog extends BottomSheetDialog implements View.OnClickListener {
    private UploadingDialogListener listener;
    private RelativeLayout rl_gallery, rl_photograph, rl_cancel;

    public interface UploadingDialogListener {
        void onClick(View view);
    }

    public UploadingDialog(Context context, int theme, UploadingDialogListener listener) {
        super(context, theme);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uploading_dialog);
        initViews();
    }

    private void initViews() {
        rl_gallery=findViewById(R.id.rl_gallery);
        rl_photograph=findViewById(R.id.rl_photograph);
        rl_cancel=findViewById(R.id.rl_cancel);

        rl_gallery.setOnClickListener(this);
        rl_photograph.setOnClickListener(this);
        rl_cancel.setOnClickListener(this);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full width and content height, anchored to the bottom edge, so the sheet spans the
        // screen instead of floating in the center.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
