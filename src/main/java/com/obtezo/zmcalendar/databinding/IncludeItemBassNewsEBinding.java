/*
 * Wraps the news-item layout, whose root is a RelativeLayout, and exposes its dislike icon, news
 * image, source text and title text as typed fields. Both inflate overloads build the view tree
 * from R.layout.include_item_bass_news_e and pass it to bind. bind looks up each child by id in a
 * fixed order, then either builds the binding or throws, naming the first id it could not find.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class IncludeItemBassNewsEBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  public IncludeItemBassNewsEBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dislike,
      @NonNull ImageView newsImage, @NonNull TextView source, @NonNull TextView title) {
    this.rootView = rootView;
    this.dislike = dislike;
    this.newsImage = newsImage;
    this.source = source;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemBassNewsEBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so the caller must
    // add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemBassNewsEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so the root takes its layout params from
    // parent while attaching is done explicitly below; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.include_item_bass_news_e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemBassNewsEBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failed id; a
    // missing news_image leaves id equal to R.id.news_image, and the later lookups are skipped.
    missingId: {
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

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after all four children were found.
      return new IncludeItemBassNewsEBinding((RelativeLayout) rootView, dislike, newsImage, source,
          title);
    }
    // Turns the numeric id into its resource name for the message, which is then thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
