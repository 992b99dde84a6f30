/*
 * Holds typed references to the views of the fragment_diary_info layout, so callers can reach them
 * without repeated lookups. Callers get an instance either through inflate, which inflates that
 * layout and hands its root to bind, or through bind on a root that is already inflated. bind
 * looks up thirteen child views by id in a fixed order. It constructs the object only when every
 * one of them is found, and otherwise it throws an exception naming the first id that is missing.
 * Every field is final and is set once in the constructor, so an instance stays tied to one view
 * tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class FragmentDiaryInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  /**
   * Set from the view with id imageViewEmoji. Field names here do not always match the ids:
   * contentLayout comes from linearLayout5, bodyLayout from ll_root, slideUpPanel from ssUpSlide
   * and content from textViewContent.
   */
  @NonNull
  public final ImageView emoji;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout slideUpPanel;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView bottomDate;

  @NonNull
  public final TextView topDate;

  /**
   * The arguments are positional and several share a type. Passing two ImageViews or two TextViews
   * in swapped order still compiles and silently binds the wrong fields, so the order must match
   * the call in bind.
   */
  public FragmentDiaryInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView delete, @NonNull ImageView edit, @NonNull ImageView imageViewEmoji,
      @NonNull ConstraintLayout linearLayout5, @NonNull LinearLayout llRoot,
      @NonNull TextView save, @NonNull ImageView share, @NonNull LinearLayout ssUpSlide,
      @NonNull EditText textViewContent, @NonNull TextView title, @NonNull TextView tvBottomDate,
      @NonNull TextView tvTopDate) {
    this.rootView = rootView;
    this.back = back;
    this.delete = delete;
    this.edit = edit;
    this.emoji = imageViewEmoji;
    this.contentLayout = linearLayout5;
    this.bodyLayout = llRoot;
    this.save = save;
    this.share = share;
    this.slideUpPanel = ssUpSlide;
    this.content = textViewContent;
    this.title = title;
    this.bottomDate = tvBottomDate;
    this.topDate = tvTopDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes produce no LayoutParams until the view is
    // added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the call returns the inflated layout root
    // rather than the parent, which is what bind needs. A parent that is given still supplies the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_diary_info, parent, false);
    // Attaching requires a non-null parent, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the view that was not
    // found. Because the lookups run in this order, if both back and save are missing only back is
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.imageViewEmoji;
      ImageView imageViewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmoji == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      ConstraintLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.ssUpSlide;
      LinearLayout ssUpSlide = ViewBindings.findChildViewById(rootView, id);
      if (ssUpSlide == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      EditText textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Reached only when all thirteen lookups succeed. The cast requires the layout's root to be
      // a ConstraintLayout.
      return new FragmentDiaryInfoBinding((ConstraintLayout) rootView, back, delete, edit,
          imageViewEmoji, linearLayout5, llRoot, save, share, ssUpSlide, textViewContent, title,
          tvBottomDate, tvTopDate);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // for example one ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
