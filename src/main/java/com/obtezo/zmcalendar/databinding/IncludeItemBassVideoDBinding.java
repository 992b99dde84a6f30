/*
 * Wraps the video-item layout, whose root is a RelativeLayout, exposing a dislike icon, source and
 * title texts, a thumbnail image, a duration-style text and a default image. Both inflate
 * overloads inflate R.layout.include_item_bass_video_d and pass the root to bind. bind resolves
 * six children in a fixed order and stops at the first one missing, throwing with that view's
 * resource name. Otherwise it builds the binding, which holds nothing but these view references.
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

public final class IncludeItemBassVideoDBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tnVideoImage;

  @NonNull
  public final TextView tnVideoTime;

  @NonNull
  public final ImageView videoDefaultImage;

  /**
   * Takes the views in the same order that bind resolves them, and keeps every reference unchanged
   * for the life of the binding.
   */
  public IncludeItemBassVideoDBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dislike,
      @NonNull TextView source, @NonNull TextView title, @NonNull ImageView tnVideoImage,
      @NonNull TextView tnVideoTime, @NonNull ImageView videoDefaultImage) {
    this.rootView = rootView;
    this.dislike = dislike;
    this.source = source;
    this.title = title;
    this.tnVideoImage = tnVideoImage;
    this.tnVideoTime = tnVideoTime;
    this.videoDefaultImage = videoDefaultImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemBassVideoDBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemBassVideoDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the root pick up parent's layout params;
    // attaching then happens only when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.include_item_bass_video_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemBassVideoDBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is overwritten before every lookup, so on break it names the failing view; if
    // tn_video_time is absent, the thrown message names tn_video_time, and video_default_image is
    // never checked.
    missingId: {
      id = R.id.dislike;
      ImageView dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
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

      id = R.id.tn_video_image;
      ImageView tnVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (tnVideoImage == null) {
        break missingId;
      }

      id = R.id.tn_video_time;
      TextView tnVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tnVideoTime == null) {
        break missingId;
      }

      id = R.id.video_default_image;
      ImageView videoDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (videoDefaultImage == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the root cast still requires a
      // RelativeLayout.
      return new IncludeItemBassVideoDBinding((RelativeLayout) rootView, dislike, source, title,
          tnVideoImage, tnVideoTime, videoDefaultImage);
    }
    // Resolves the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
