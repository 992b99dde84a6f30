/*
 * Binds the item_emoji_list layout: a FrameLayout root with a checkbox image, an emoji image and a
 * description text. inflate builds the tree and calls bind, which finds the three children by id
 * in turn and returns a binding, or throws naming the first id not found.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ItemEmojiListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView checkbox;

  /**
   * Filled from the view with id imageEmoji; the field name differs from the id.
   */
  @NonNull
  public final ImageView emojiImage;

  /**
   * Filled from the view with id textDes.
   */
  @NonNull
  public final TextView description;

  /**
   * Parameters are named after the layout ids while the fields use other names: imageEmoji becomes
   * emojiImage and textDes becomes description.
   */
  public ItemEmojiListBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkbox,
      @NonNull ImageView imageEmoji, @NonNull TextView textDes) {
    this.root = rootView;
    this.checkbox = checkbox;
    this.emojiImage = imageEmoji;
    this.description = textDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView, so bind receives the
    // item's own root.
    View root = inflater.inflate(R.layout.item_emoji_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imageEmoji;
      ImageView imageEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imageEmoji == null) {
        break missingId;
      }

      id = R.id.textDes;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      return new ItemEmojiListBinding((FrameLayout) rootView, checkbox, imageEmoji, textDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
