/*
 * Shows a centred, content-sized image from NewYearShareActivity.COUPLET_IMAGES, chosen when the
 * dialog is created. Taps on the image or on the close button go to one NewYearListener.
 */
package com.obtezo.zmcalendar.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.newyear.NewYearShareActivity;

public class NewYearDialog extends Dialog implements View.OnClickListener {

    private ImageView mCloseBtn;
    private NewYearListener listener;
    private ImageView newYear;

    public NewYearDialog(Context context, int theme, NewYearListener listener) {
        super(context, theme);
        this.listener = listener;
    }

    private void initViews() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Unlike the other dialogs, the width wraps the image instead of filling the screen.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.x = 0;
        lp.y = -100;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        newYear = findViewById(R.id.new_year);
        mCloseBtn = findViewById(R.id.new_year_close);
        newYear.setOnClickListener(this);
        mCloseBtn.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zy_new_year_dialog);
        initViews();
        // During the eve period the image at position 15 is always shown. Otherwise
        // getCurrentIndex is treated as one-based, so an index of 3 selects COUPLET_IMAGES[2].
        boolean isEve = NewYearShareActivity.isEvePeriod();
        if (isEve) {
            newYear.setImageResource(NewYearShareActivity.COUPLET_IMAGES[15]);
        } else {
            newYear.setImageResource(NewYearShareActivity.COUPLET_IMAGES[NewYearShareActivity.getCurrentIndex() - 1]);
        }
    }

    @Override
    public void onClick(View v) {
        // Both the image and the close button land here, and the listener tells them apart by view
        // id.
        listener.onClick(v);
    }

    public interface NewYearListener {
        void onClick(View v);
    }
}
