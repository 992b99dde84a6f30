/*
 * Binds the item_diary layout: a ConstraintLayout root holding an emoji image, a content text, top
 * and bottom date texts, and three plain views from the ids line, round_dot and to_line. inflate
 * builds the tree and calls bind, which looks the seven children up one after another in a fixed
 * order and returns a binding only when every one is found. The first lookup that fails stops the
 * rest and becomes a NullPointerException carrying that view's resource name, so callers receive
 * either a full binding or none.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ItemDiaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageViewEmoji;

  @NonNull
  public final View line;

  @NonNull
  public final View roundDot;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final View toLine;

  @NonNull
  public final TextView tvBottomDate;

  @NonNull
  public final TextView tvTopDate;

  /**
   * Takes the views in the same order bind resolves them, and each argument goes to the field with
   * the matching name.
   */
  public ItemDiaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewEmoji,
      @NonNull View line, @NonNull View roundDot, @NonNull TextView textViewContent,
      @NonNull View toLine, @NonNull TextView tvBottomDate, @NonNull TextView tvTopDate) {
    this.root = rootView;
    this.imageViewEmoji = imageViewEmoji;
    this.line = line;
    this.roundDot = roundDot;
    this.textViewContent = textViewContent;
    this.toLine = toLine;
    this.tvBottomDate = tvBottomDate;
    this.tvTopDate = tvTopDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches by addView, so inflate returns
    // this item's root and not the parent.
    View root = inflater.inflate(R.layout.item_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Lookups run in this order, so if both line and to_line were absent, only line would be
      // reported because the block is left at the first null.
      id = R.id.imageViewEmoji;
      ImageView imageViewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmoji == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.round_dot;
      View roundDot = ViewBindings.findChildViewById(rootView, id);
      if (roundDot == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.to_line;
      View toLine = ViewBindings.findChildViewById(rootView, id);
      if (toLine == null) {
        break missingId;
      }

      id = R.id.tv_bottom_date;
      TextView tvBottomDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDate == null) {
        break missingId;
      }

      id = R.id.tv_top_date;
      TextView tvTopDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDate == null) {
        break missingId;
      }

      return new ItemDiaryBinding((ConstraintLayout) rootView, imageViewEmoji, line, roundDot,
          textViewContent, toLine, tvBottomDate, tvTopDate);
    }
    // getResourceName gives the full name of the failing id, including package and type, and the
    // message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
