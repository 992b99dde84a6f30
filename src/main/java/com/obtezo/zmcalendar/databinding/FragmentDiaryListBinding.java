/*
 * Holds typed references to the views of the fragment_diary_list layout. inflate inflates that
 * layout and hands its root to bind. bind looks up four child views by id in a fixed order, then
 * either builds the object or throws naming the first missing id. The container field is never
 * looked up: it is the same root view, cast to ConstraintLayout.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class FragmentDiaryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addDiary;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView emptyText;

  /**
   * bind passes the same object as rootView and as root, so rootView and container always refer to
   * one view. recyclerView comes from id recyclerviewList and emptyText from id tv_empty.
   */
  public FragmentDiaryListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addDiary,
      @NonNull ImageView back, @NonNull RecyclerView recyclerviewList,
      @NonNull ConstraintLayout root, @NonNull TextView title, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.addDiary = addDiary;
    this.back = back;
    this.recyclerView = recyclerviewList;
    this.container = root;
    this.title = title;
    this.emptyText = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_diary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // The lookups stop at the first null, leaving id set to that view's id for the message below.
    // For example, if add_diary is missing, the message names add_diary even when later views are
    // missing too.
    missingId: {
      id = R.id.add_diary;
      ImageView addDiary = ViewBindings.findChildViewById(rootView, id);
      if (addDiary == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recyclerviewList;
      RecyclerView recyclerviewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewList == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged, because the root itself is used. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentDiaryListBinding((ConstraintLayout) rootView, addDiary, back,
          recyclerviewList, root, title, tvEmpty);
    }
    // getResourceName converts the numeric id into its package:type/entry name, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
