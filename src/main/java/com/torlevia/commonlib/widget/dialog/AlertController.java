/*
 * Binds the views of the iOS-style dialog layout and offers setters for the title, message and two
 * buttons. The nested AlertParams collects what a builder asked for and, in apply, turns it into
 * those setter calls. inflateContent must run first, because every setter uses view fields that
 * are null until then.
 */
package com.torlevia.commonlib.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torlevia.commonlib.R;

public class AlertController {
    public final Context context;
    public final IOSDialog dialog;
    public FrameLayout rootLayout;
    public TextView titleView;
    public TextView messageView;
    public TextView cancelButton;
    public View lineView;
    public TextView confirmButton;

    /**
     * 初始化
     *
     * @param context
     * @param iosDialog
     */
    public AlertController(Context context, IOSDialog iosDialog) {
        this.context = context;
        this.dialog = iosDialog;
    }

    /**
     * IOSDialog.onCreate calls this. It sets the inflated layout as the dialog's content and
     * caches its child views.
     */
    public void inflateContent() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_ios, null);
        dialog.setContentView(contentView);
        titleView = contentView.findViewById(R.id.tv_title);
        messageView = contentView.findViewById(R.id.tv_content);
        cancelButton = contentView.findViewById(R.id.cancel);
        confirmButton = contentView.findViewById(R.id.confirm);
        lineView = contentView.findViewById(R.id.v_line);
        rootLayout = contentView.findViewById(R.id.fl_root);
    }

    public final void setTitle(int titleRes) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(context.getString(titleRes));
    }

    public final void setTitle(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    public final void setMessage(int messageRes) {
        messageView.setText(context.getString(messageRes));
    }

    public final void setMessage(String message) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
    }


    public final void hideCancelButton() {
        cancelButton.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
    }

    /**
     * Showing the cancel button also shows the divider line, which hideCancelButton hides with it.
     */
    public final void setCancelButton(String btnName, final IOSDialog.OnButtonClickListener listener) {
        cancelButton.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);
        cancelButton.setText(btnName);
        // The listener gets the dialog, not the clicked view. Nothing here dismisses the dialog,
        // so the listener must do that if it should close.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(dialog);
            }
        });
    }

    public final void setConfirmButton(String btnName, final IOSDialog.OnButtonClickListener listener) {
        confirmButton.setText(btnName);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(dialog);
            }
        });
    }

    public final void hideMessage() {
        messageView.setVisibility(View.GONE);
    }

    public final void hideTitle() {
        titleView.setVisibility(View.GONE);
    }

    /**
     * Plain holder for builder input. For each text a non-empty String wins over its resource id,
     * and an id of 0 means "not set".
     */
    public static class AlertParams {

        public final Context context;

        public String title;
        public String message;
        public String negativeText;
        public String positiveText;
        public int titleRes;
        public int messageRes;
        public int negativeRes;
        public int positiveRes;
        public IOSDialog.OnButtonClickListener negativeListener;
        public IOSDialog.OnButtonClickListener positiveListener;


        /**
         * 初始化
         *
         * @param context
         */
        public AlertParams(Context context) {
            this.context = context;
        }

        public void apply(AlertController controller) {
            // Example: title null and titleRes 0 lead to hideTitle(). title "Hi" with any titleRes
            // shows "Hi".
            if (!TextUtils.isEmpty(title)) {
                controller.setTitle(title);
            } else {
                if (titleRes != 0) {
                    controller.setTitle(titleRes);
                } else {
                    controller.hideTitle();
                }
            }

            if (!TextUtils.isEmpty(message)) {
                controller.setMessage(message);
            } else {
                if (this.messageRes != 0) {
                    controller.setMessage(this.messageRes);
                } else {
                    controller.hideMessage();
                }
            }

            // The listener, not the text, decides whether the cancel button exists. Text with a
            // null listener still hides it.
            if (this.negativeListener == null) {
                controller.hideCancelButton();
            } else {
                if (!TextUtils.isEmpty(this.negativeText)) {
                    controller.setCancelButton(this.negativeText, this.negativeListener);
                } else {
                    if (this.negativeRes != 0) {
                        controller.setCancelButton(context.getString(this.negativeRes), this.negativeListener);
                    } else {
                        // The listener is set but no text was given, so the default cancel string
                        // is used.
                        controller.setCancelButton(context.getString(R.string.cancel), this.negativeListener);
                    }

                }
            }

            // The confirm button is never hidden. Its text falls back to the default "sure" string
            // when neither positiveText nor positiveRes is set.
            String confirm = context.getString(R.string.sure);
            if (!TextUtils.isEmpty(this.positiveText)) {
                confirm = this.positiveText;
            } else {
                if (this.positiveRes != 0) {
                    confirm = context.getString(this.positiveRes);
                }
            }
            if (this.positiveListener == null) {
                // A no-op listener keeps the button clickable but does nothing, and the dialog
                // stays open.
                controller.setConfirmButton(confirm, new IOSDialog.OnButtonClickListener() {
                    @Override
                    public void onClick(IOSDialog dialog) {
                        //什么都不做
                    }
                });
            } else {
                controller.setConfirmButton(confirm, this.positiveListener);
            }
        }

    }
}
