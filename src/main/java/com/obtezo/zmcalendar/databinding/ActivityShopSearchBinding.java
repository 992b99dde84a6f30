/*
 * Holds direct references to the nine required child views of the shop search layout, whose root
 * is a LinearLayout: a search bar with an editable field, a back image, a like text, and a refresh
 * layout with header and footer around a RecyclerView. Each inflate path builds the layout
 * unattached, optionally adds it to a parent, and passes the root to bind. bind finds every view
 * by id, and it either returns a complete holder or throws, naming the first view it could not
 * find.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torlevia.commonlib.view.CleanableEditText;
import com.obtezo.zmcalendar.R;

public final class ActivityShopSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter footerView;

  @NonNull
  public final ClassicsHeader headerView;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final TextView like;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewParent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final CleanableEditText searchEdit;

  public ActivityShopSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter footerView, @NonNull ClassicsHeader headerView,
      @NonNull ImageView leftBack, @NonNull TextView like, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout recyclerViewParent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout searchBar, @NonNull CleanableEditText searchEdit) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.headerView = headerView;
    this.leftBack = leftBack;
    this.like = like;
    this.recyclerView = recyclerView;
    this.recyclerViewParent = recyclerViewParent;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose, so bind receives the layout root and not the parent. When
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. On the first null result, break leaves the block
    // with id naming that view, and the code after the block builds the error from it.
    missingId: {
      id = R.id.footer_view;
      ClassicsFooter footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.header_view;
      ClassicsHeader headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.left_back;
      ImageView leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      // The recyclerView id and the recyclerView_parent id are separate lookups; both must be
      // present even though one view holds the other.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_parent;
      LinearLayout recyclerViewParent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewParent == null) {
        break missingId;
      }

      // The refresh layout, header and footer are each looked up by their own id anywhere under
      // the root, so the lookup does not depend on how they are nested.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_edit;
      CleanableEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast to LinearLayout, so a root
      // of any other type throws a ClassCastException here.
      return new ActivityShopSearchBinding((LinearLayout) rootView, footerView, headerView, leftBack,
          like, recyclerView, recyclerViewParent, refreshLayout, searchBar, searchEdit);
    }
    // The message uses the resource name rather than the number, so the failure points at the
    // layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
