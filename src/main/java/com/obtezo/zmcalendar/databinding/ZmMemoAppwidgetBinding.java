/*
 * Plain view binding for the zm_memo_appwidget layout, holding a title container, three item
 * containers and three pairs of text views. inflate inflates detached and passes the tree to bind.
 * bind finds ten children by id in a fixed order and either returns the holder or throws, naming
 * the first id not found. The root is not looked up; it fills both rootView and root.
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

public final class ZmMemoAppwidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  /**
   * Same object as rootView; bind casts the root instead of finding it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text1;

  /**
   * Filled from the layout id text1id; text2Id and text3Id follow the same id pattern.
   */
  @NonNull
  public final TextView text1Id;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text2Id;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text3Id;

  @NonNull
  public final LinearLayout title;

  public ZmMemoAppwidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item1,
      @NonNull LinearLayout item2, @NonNull LinearLayout item3, @NonNull LinearLayout root,
      @NonNull TextView text1, @NonNull TextView text1id, @NonNull TextView text2,
      @NonNull TextView text2id, @NonNull TextView text3, @NonNull TextView text3id,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.root = root;
    this.text1 = text1;
    this.text1Id = text1id;
    this.text2 = text2;
    this.text2Id = text2id;
    this.text3 = text3;
    this.text3Id = text3id;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMemoAppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMemoAppwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout's root, which bind needs. A true attachToParent
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_memo_appwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMemoAppwidgetBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported by name
    int id;
    // Ten lookups guard the return; the first null jumps past it to the throw.
    missingId: {
      id = R.id.item1;
      LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      LinearLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws ClassCastException, not the
      // missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text1id;
      TextView text1Id = ViewBindings.findChildViewById(rootView, id);
      if (text1Id == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // If text2id and title are both absent, the break here fires first, so the message names
      // text2id.
      id = R.id.text2id;
      TextView text2Id = ViewBindings.findChildViewById(rootView, id);
      if (text2Id == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text3id;
      TextView text3Id = ViewBindings.findChildViewById(rootView, id);
      if (text3Id == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ZmMemoAppwidgetBinding((LinearLayout) rootView, item1, item2, item3, root, text1,
          text1Id, text2, text2Id, text3, text3Id, title);
    }
    // getResourceName turns the last id tried into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
