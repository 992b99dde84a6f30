/*
 * Binds the couplet_category_item layout, exposing its ConstraintLayout root, the guideline2
 * Guideline, the rc_synopsis RecyclerView and the tv_category TextView. bind looks the three
 * children up in that order and stops at the first absent one, throwing a NullPointerException
 * that names it; inflate builds the tree and then delegates to bind.
 */
package com.ixvirex.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.couplet.R;

public final class CoupletCategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView rcSynopsis;

  @NonNull
  public final TextView tvCategory;

  public CoupletCategoryItemBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline2,
      @NonNull RecyclerView rcSynopsis, @NonNull TextView tvCategory) {
    this.root = root;
    this.guideline2 = guideline2;
    this.rcSynopsis = rcSynopsis;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoupletCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupletCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the code adds it itself, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.couplet_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupletCategoryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the view that failed: if
      // rc_synopsis is missing, the message names rc_synopsis and tv_category is never searched.
      id = R.id.rc_synopsis;
      RecyclerView rcSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (rcSynopsis == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast throws ClassCastException for
      // any non-ConstraintLayout root.
      return new CoupletCategoryItemBinding((ConstraintLayout) rootView, guideline2, rcSynopsis,
          tvCategory);
    }
    // Resolves the int ID of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
