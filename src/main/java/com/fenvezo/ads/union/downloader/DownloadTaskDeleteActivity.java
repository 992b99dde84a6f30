/*
 * Invisible activity that asks the user to confirm deleting a download task, whose id and name
 * arrive as intent extras. The window alpha is set to zero in onCreate, so only the dialog shows.
 * onResume and onNewIntent each build the dialog from the current intent, replacing any dialog on
 * screen. Confirm cancels the task through FenvezoDownloadManager and finishes. Ignore, or any
 * dismissal, finishes the activity.
 */
package com.fenvezo.ads.union.downloader;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.fenvezo.ads.union.R;

public class DownloadTaskDeleteActivity extends Activity {

    private Dialog confirmDialog;

    private void makeWindowTransparent() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.0f; //令窗口完全透明
        window.setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeWindowTransparent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent in the following onResume return this intent, so the rebuild
        // there uses the same extras.
        setIntent(intent);
        showDeleteDialog(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        showDeleteDialog(getIntent());
    }

    private void showDeleteDialog(Intent intent) {
        if (intent == null) {
            return;
        }
        final String taskId = intent.getStringExtra("d_task_id");
        // With no task id there is nothing to delete, so the activity closes at once.
        if(TextUtils.isEmpty(taskId)) {
            finish();
            return;
        }

        // An earlier dialog's dismiss listener is cleared first, so dismissing it does not call finish().
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.setOnDismissListener(null);
            confirmDialog.dismiss();
        }
        String taskName = intent.getStringExtra("d_task_name");
        String message;
        // A missing name falls back to the message string that takes no name argument.
        if (TextUtils.isEmpty(taskName)) {
            message = getString(R.string.fenvezo_download_notification_download_delete_no_name);
        } else {
            message = getString(R.string.fenvezo_download_notification_download_delete, taskName);
        }
        // The dialog can't be cancelled by the back key or an outside touch, so the user must pick
        // a button. Dismissal by either button reaches the listener that finishes the activity.
        confirmDialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.fenvezo_download_delete_dialog_button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dm, int which) {
                        dm.dismiss();
                        deleteTask(taskId);
                    }
                })
                .setNegativeButton(R.string.fenvezo_download_delete_dialog_button_ignore, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dm, int which) {
                        dm.dismiss();
                        closeActivity();
                    }
                }).setCancelable(false).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dm) {
                        DownloadTaskDeleteActivity.this.finish();
                    }
                }).create();
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    private void closeActivity(){
        finish();
    }

    private void deleteTask(String taskId) {
        // The id is passed straight to the manager's cancelAd.
        FenvezoDownloadManager.getInstance().cancelAd(taskId);
        closeActivity();
    }
}
