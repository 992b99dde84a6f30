/*
 * Wraps the FrameLayout root of R.layout.common_popup_calendar_mode with a CardView and a
 * RecyclerView found inside it. inflate never attaches during inflation and adds the root to the
 * parent only on request, then calls bind. bind looks up popup_comment_cv first and
 * popup_comment_rv second, and throws a NullPointerException naming the first id it cannot find.
 * The field names differ from the ids: commentCard holds popup_comment_cv and commentList holds
 * popup_comment_rv.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class CommonPopupCalendarModeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView commentCard;

  @NonNull
  public final RecyclerView commentList;

  public CommonPopupCalendarModeBinding(@NonNull FrameLayout rootView,
      @NonNull CardView popupCommentCv, @NonNull RecyclerView popupCommentRv) {
    this.rootView = rootView;
    this.commentCard = popupCommentCv;
    this.commentList = popupCommentRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupCalendarModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupCalendarModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated view rather than the parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.common_popup_calendar_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupCalendarModeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the view that was not found.
    // Only a full success returns from inside it.
    missingId: {
      id = R.id.popup_comment_cv;
      CardView commentCard = ViewBindings.findChildViewById(rootView, id);
      if (commentCard == null) {
        break missingId;
      }

      id = R.id.popup_comment_rv;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new CommonPopupCalendarModeBinding((FrameLayout) rootView, commentCard, commentList);
    }
    // Turns the missing id into its resource name so the exception shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
