/*
 * Binds the couplet_style2 layout to twenty typed child views plus its ConstraintLayout root:
 * fourteen Guidelines, three ImageViews and three TextViews. bind searches for each child under
 * the root in a fixed sequence, halts at the first one it cannot find and throws a
 * NullPointerException carrying that view's resource name; only when all twenty are present does
 * it call the constructor. Both inflate overloads end in bind, so a layout lacking any of these
 * IDs fails as soon as it is bound.
 */
package com.ixvirex.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.couplet.R;

public final class CoupletStyle2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView ivCouplet;

  /**
   * lL, lR, lRBottom, lRTop, rL and rR are Guidelines found by the IDs l_l, l_r, l_r_bottom,
   * l_r_top, r_l and r_r; each field name is its ID with underscores removed and camel case
   * applied.
   */
  @NonNull
  public final Guideline lL;

  @NonNull
  public final Guideline lR;

  @NonNull
  public final Guideline lRBottom;

  @NonNull
  public final Guideline lRTop;

  /**
   * left, right and top are TextViews, not Guidelines, though they sit among the Guideline fields
   * because the fields follow the string order of their names.
   */
  @NonNull
  public final TextView left;

  @NonNull
  public final Guideline rL;

  @NonNull
  public final Guideline rR;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView top;

  /**
   * Parameters follow the field declaration order; bind supplies every argument non-null because
   * it checks each lookup before calling this constructor.
   */
  public CoupletStyle2Binding(@NonNull ConstraintLayout root, @NonNull Guideline guideline10,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull ImageView iconLeft, @NonNull ImageView iconRight,
      @NonNull ImageView ivCouplet, @NonNull Guideline lL, @NonNull Guideline lR,
      @NonNull Guideline lRBottom, @NonNull Guideline lRTop, @NonNull TextView left,
      @NonNull Guideline rL, @NonNull Guideline rR, @NonNull TextView right,
      @NonNull TextView top) {
    this.root = root;
    this.guideline10 = guideline10;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.ivCouplet = ivCouplet;
    this.lL = lL;
    this.lR = lR;
    this.lRBottom = lRBottom;
    this.lRTop = lRTop;
    this.left = left;
    this.rL = rL;
    this.rR = rR;
    this.right = right;
    this.top = top;
  }

  /**
   * Returns the same ConstraintLayout the cast produced in bind, typed narrower than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoupletStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupletStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true adds it below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.couplet_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupletStyle2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      // Lookups run in string order of the field names, so guideline10 is searched before
      // guideline3, and the first miss decides which ID the error names. Example: if both
      // icon_left and top are absent, the message names icon_left and the later lookups never run.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.icon_left;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.iv_couplet;
      ImageView ivCouplet = ViewBindings.findChildViewById(rootView, id);
      if (ivCouplet == null) {
        break missingId;
      }

      id = R.id.l_l;
      // Because findChildViewById is generic, a view of another class under one of these IDs
      // throws ClassCastException at the assignment instead of reaching the null check.
      Guideline lL = ViewBindings.findChildViewById(rootView, id);
      if (lL == null) {
        break missingId;
      }

      id = R.id.l_r;
      Guideline lR = ViewBindings.findChildViewById(rootView, id);
      if (lR == null) {
        break missingId;
      }

      id = R.id.l_r_bottom;
      Guideline lRBottom = ViewBindings.findChildViewById(rootView, id);
      if (lRBottom == null) {
        break missingId;
      }

      id = R.id.l_r_top;
      Guideline lRTop = ViewBindings.findChildViewById(rootView, id);
      if (lRTop == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.r_l;
      Guideline rL = ViewBindings.findChildViewById(rootView, id);
      if (rL == null) {
        break missingId;
      }

      id = R.id.r_r;
      Guideline rR = ViewBindings.findChildViewById(rootView, id);
      if (rR == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Every local here was checked non-null above; the root cast throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new CoupletStyle2Binding((ConstraintLayout) rootView, guideline10, guideline3,
          guideline4, guideline5, guideline6, guideline7, guideline8, guideline9, iconLeft,
          iconRight, ivCouplet, lL, lR, lRBottom, lRTop, left, rL, rR, right, top);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
