/*
 * Binds the include_item_bass_news_b layout, whose root ConstraintLayout holds two images (dislike
 * and news_image) and two text views (source and title). inflate inflates the layout and then
 * calls bind, or bind can be called on a view already inflated from the layout. The four children
 * are checked in a fixed order, and the first one missing ends binding with a NullPointerException
 * that names it.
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

public final class IncludeItemBassNewsBBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  public IncludeItemBassNewsBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dislike, @NonNull ImageView newsImage, @NonNull TextView source,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dislike = dislike;
    this.newsImage = newsImage;
    this.source = source;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemBassNewsBBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemBassNewsBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_item_bass_news_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemBassNewsBBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The order of the four lookups sets which id is reported when several are missing.
      id = R.id.dislike;
      ImageView dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.news_image;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new IncludeItemBassNewsBBinding((ConstraintLayout) rootView, dislike, newsImage,
          source, title);
    }
    // For example, if both source and title are absent, the block stops at source, so only
    // source's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
