package com.torlevia.commonlib.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.torlevia.commonlib.databinding.CommentBottomDialogLayoutBinding;
import com.torlevia.commonlib.util.ToastUtil;

/**
 * Action sheet for a first-level comment: reply, copy, report or delete, with the same listener
 * as the second-level sheet.
 */
public class CommentBottomDialog extends BottomView {
    public Activity activity;
    public CommentBottomDialogLayoutBinding binding;
    public SecondCommentBottomDialog.CommentListener listener;
    public int commentId;
    public String commentContent;
    public String commentNickName;

    public CommentBottomDialog(Activity activity, int commentId, String commentContent, String commentNickName,
                               SecondCommentBottomDialog.CommentListener listener) {
        super(activity);
        this.activity = activity;
        this.commentId = commentId;
        this.commentContent = commentContent;
        this.commentNickName = commentNickName;
        this.listener = listener;
        binding = CommentBottomDialogLayoutBinding.inflate(LayoutInflater.from(activity), this, true);
        binding.setDialog(this);
        binding.setCommentContent(commentContent);
    }

    /**
     * Closes the sheet first, then hands the comment id and author nickname to onSend.
     */
    public void onReplyClick(View view) {
        dialogCancel();
        // The listener may be null; the sheet still closes.
        if (listener != null) {
            listener.onSend(commentId, commentNickName);
        }
    }

    /**
     * Puts the comment text on the clipboard as plain text, shows a toast and closes the sheet.
     */
    public void onCopyClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", commentContent));
        ToastUtil.showToast(activity, "复制完成");
        dialogCancel();
    }

    /**
     * This sheet closes before the report sheet opens. The report type and text chosen there go to
     * onReply.
     */
    public void onReportClick(View view) {
        dialogCancel();
        new SimpleBottomDialog(activity, new AlertItemBottomDialog(activity, null, (type, content) -> {
            if (listener != null) {
                listener.onReply(type, content);
            }
        })).show();
    }

    /**
     * Deletion needs a second confirming sheet. The comment id reaches onDelete only from that
     * sheet's callback.
     */
    public void onDeleteClick(View view) {
        dialogCancel();
        new SimpleBottomDialog(activity, new AlertBottomDialog(activity, null, () -> {
            if (listener != null) {
                listener.onDelete(commentId);
            }
        })).show();
    }

    public void close() {
        dialogCancel();
    }

    /**
     * Closes through the host dialog's superCancel. Every action and close() use this path.
     */
    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }
}
