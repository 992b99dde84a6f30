/*
 * Binds the item_main_zejiri layout: a LinearLayout root and one TextView found by tv_content.
 * bind reuses the root, cast to LinearLayout, as itemRoot and looks up tv_content by id, returning
 * the binding or throwing a NullPointerException with that id's resource name. inflate builds the
 * tree and calls bind.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ItemMainZejiriBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The same object as root.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView content;

  public ItemMainZejiriBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemRoot,
      @NonNull TextView tvContent) {
    this.root = rootView;
    this.itemRoot = llItemRoot;
    // Filled from the view with id tv_content.
    this.content = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMainZejiriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainZejiriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params and addView attaches, leaving the item root as what bind
    // receives.
    View root = inflater.inflate(R.layout.item_main_zejiri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainZejiriBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      LinearLayout llItemRoot = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemMainZejiriBinding((LinearLayout) rootView, llItemRoot, tvContent);
    }
    // Only reached when tv_content is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
