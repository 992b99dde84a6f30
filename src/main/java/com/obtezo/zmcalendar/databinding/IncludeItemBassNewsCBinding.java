/*
 * Binds the include_item_bass_news_c layout, whose RelativeLayout root holds a dislike image, an
 * image_list LinearLayout, three images (news_iv_1 to news_iv_3) and source and title texts.
 * inflate inflates the layout and hands the root to bind; bind can also be called on an existing
 * view. Each of the seven children is found by id from the root in a fixed order, and the first
 * one absent aborts with an error naming it.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class IncludeItemBassNewsCBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final LinearLayout imageList;

  @NonNull
  public final ImageView newsIv1;

  @NonNull
  public final ImageView newsIv2;

  @NonNull
  public final ImageView newsIv3;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  public IncludeItemBassNewsCBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dislike, @NonNull LinearLayout imageList, @NonNull ImageView newsIv1,
      @NonNull ImageView newsIv2, @NonNull ImageView newsIv3, @NonNull TextView source,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dislike = dislike;
    this.imageList = imageList;
    this.newsIv1 = newsIv1;
    this.newsIv2 = newsIv2;
    this.newsIv3 = newsIv3;
    this.source = source;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemBassNewsCBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemBassNewsCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root is added by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_item_bass_news_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemBassNewsCBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.dislike;
      ImageView dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      // Each lookup searches the views under the root by id, so this container and the three
      // images after it are found the same way wherever they sit below the root.
      id = R.id.image_list;
      LinearLayout imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.news_iv_1;
      ImageView newsIv1 = ViewBindings.findChildViewById(rootView, id);
      if (newsIv1 == null) {
        break missingId;
      }

      id = R.id.news_iv_2;
      ImageView newsIv2 = ViewBindings.findChildViewById(rootView, id);
      if (newsIv2 == null) {
        break missingId;
      }

      id = R.id.news_iv_3;
      ImageView newsIv3 = ViewBindings.findChildViewById(rootView, id);
      if (newsIv3 == null) {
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

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new IncludeItemBassNewsCBinding((RelativeLayout) rootView, dislike, imageList,
          newsIv1, newsIv2, newsIv3, source, title);
    }
    // id is the first missing id in lookup order. If news_iv_2 is absent, news_iv_3, source and
    // title are not checked, and news_iv_2's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
