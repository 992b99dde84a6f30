/*
 * Gives typed references to the views of the fragment_diary_edit layout. inflate inflates it and
 * hands the root to bind, which looks up nine children by id in a fixed order. If one is absent,
 * bind throws a NullPointerException naming the first missing id; only when all nine are found
 * does the constructor store them. The root field needs no lookup: bind fills it by casting the
 * layout root, so root and rootView refer to the same ConstraintLayout.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class FragmentDiaryEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView date;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final RecyclerView recyclerViewEmoji;

  /**
   * Always the same object as rootView, since bind fills both from the one cast of the view it
   * receives.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout ssUpSlide;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvEmpty;

  public FragmentDiaryEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView confirm, @NonNull TextView date, @NonNull EditText edtContent,
      @NonNull RecyclerView recyclerViewEmoji, @NonNull ConstraintLayout root,
      @NonNull LinearLayout ssUpSlide, @NonNull TextView textView17, @NonNull TextView textView23,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.back = back;
    this.confirm = confirm;
    this.date = date;
    this.edtContent = edtContent;
    this.recyclerViewEmoji = recyclerViewEmoji;
    this.root = root;
    this.ssUpSlide = ssUpSlide;
    this.textView17 = textView17;
    this.textView23 = textView23;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind expects. When
    // attachToParent is true the view is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_diary_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup assigns id first, so a break carries the id of the failed view to the error
    // path below. The block is left without a break only through its final return.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.edtContent;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.recyclerViewEmoji;
      RecyclerView recyclerViewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmoji == null) {
        break missingId;
      }

      // Taken by cast instead of a lookup, so it cannot trigger the missing-view path and leaves
      // id unchanged. A root that is not a ConstraintLayout throws ClassCastException here, before
      // the remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ss_up_slide;
      LinearLayout ssUpSlide = ViewBindings.findChildViewById(rootView, id);
      if (ssUpSlide == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentDiaryEditBinding((ConstraintLayout) rootView, back, confirm, date,
          edtContent, recyclerViewEmoji, root, ssUpSlide, textView17, textView23, tvEmpty);
    }
    // The resource name makes a readable message; for example, a layout without edtContent gives
    // one ending in "id/edtContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
