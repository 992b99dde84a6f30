/*
 * An action sheet for one comment, offering send, copy, report and delete. The constructor copies
 * the comment fields out of the Bundle, then init inflates the layout and hides either the report
 * or the delete controls, depending on who wrote the comment. Report and delete each close this
 * sheet first and then open a follow-up SimpleBottomDialog. The report sheet's result goes through
 * replyComment to onReply. A confirmed delete calls onDelete with the stored commentId.
 */
package com.torlevia.commonlib.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.databinding.SecondCommentBottomDialogLayoutBinding;
import com.torlevia.commonlib.util.ToastUtil;

public class SecondCommentBottomDialog extends BottomView {

  public Activity activity;
  public SecondCommentBottomDialogLayoutBinding binding;
  public CommentListener listener;
  public int commentId;
  /**
   * These defaults apply only when no Bundle is passed; with a Bundle, missing keys give "" and a
   * commentId of -1.
   */
  public String commentContent = "content";
  public String commentNickName = "nick";
  public String commentUserId;
  public String userId;

  public interface CommentListener {

    void onSend(int commentId, String nickName);

    void onReply(int commentId, String replyContent);

    void onDelete(int commentId);
  }

  public SecondCommentBottomDialog(Activity activity, Bundle bundle, CommentListener listener) {
    super(activity);
    this.activity = activity;
    this.listener = listener;
    if (bundle != null) {
      this.commentId = bundle.getInt("commentId", -1);
      this.commentContent = bundle.getString("commentContent", "");
      this.commentNickName = bundle.getString("commentNickName", "");
      this.commentUserId = bundle.getString("commentUserId", "");
      this.userId = bundle.getString("userId", "");
    }
    init();
  }

  @Override
  public void dialogCancel() {
    getBottomDialog().superCancel();
  }

  private void replyComment(int type, String content) {
    // Forwards only when a listener exists and type is positive; a zero or negative type is
    // dropped silently.
    if (listener != null && type > 0) {
      listener.onReply(type, content);
    }
  }

  public void dismiss() {
    dialogCancel();
  }

  /**
   * The sheet closes only when a listener is present; otherwise the click does nothing.
   */
  public void onSendClicked(View view) {
    if (listener != null) {
      listener.onSend(commentId, commentNickName);
      dialogCancel();
    }
  }

  /**
   * This sheet closes before the report sheet opens, so the two are never shown together.
   */
  public void onReportClicked(View view) {
    dialogCancel();
    new SimpleBottomDialog(activity, new AlertItemBottomDialog(activity, null, (type, content) -> {
      replyComment(type, content);
    })).show();
  }

  /**
   * Copies commentContent as plain text. Any exception shows the failure toast and leaves the
   * sheet open.
   */
  public void onCopyClicked(View view) {
    try {
      ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData clip = ClipData.newPlainText("Label", this.commentContent);
      clipboard.setPrimaryClip(clip);
      ToastUtil.showToast(activity, "复制完成");
      dialogCancel();
    } catch (Exception e) {
      ToastUtil.showToast(activity, "复制失败");
    }
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public void onDeleteClicked(View view) {
    try {
      dialogCancel();
      new SimpleBottomDialog(activity, new AlertBottomDialog(activity, null, new AlertBottomDialog.AlertBottomDialogCallback() {
        @Override
        public void onConfirm() {
          if(listener!=null){
            listener.onDelete(commentId);
          }
        }
      })).show();
    } catch (Exception e) {
      ToastUtil.showToast(activity, "复制失败");
    }
  }

  public void init() {
    LayoutInflater layoutInflater = LayoutInflater.from(activity);
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.second_comment_bottom_dialog_layout, this, true);
    binding.setDialog(this);
    // A null commentUserId counts as someone else's comment. For example, "42" and "42" hide
    // report and show delete, while a missing Bundle leaves commentUserId null, so delete is
    // hidden.
    if(commentUserId != null && commentUserId.equals(userId)){
      binding.jubao.setVisibility(GONE);
      binding.jubaoDivider.setVisibility(GONE);
    }else{
      binding.delete.setVisibility(GONE);
      binding.deleteDivider.setVisibility(GONE);
    }
  }
}
