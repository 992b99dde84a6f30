/*
 * Holds direct references to the views of the home screen layout, so callers avoid repeated
 * findViewById calls; three of them are nested bindings for included layouts. inflate builds the
 * hierarchy from R.layout.fragment_home and hands it to bind. bind looks up every required child
 * by id in a fixed order and either returns a fully populated binding or throws. All fields are
 * final and set once in the constructor, so an instance always reflects the exact views it was
 * built from.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.main.MainNestedScrollView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addModule;

  /**
   * Found under the layout id ceate_diary, so searching the layout for the field name will not
   * locate this view.
   */
  @NonNull
  public final TextView createDiary;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clZzzm;

  @NonNull
  public final ImageView closeLuck;

  @NonNull
  public final TextView createAccount;

  @NonNull
  public final TextView createAlarm;

  @NonNull
  public final FrameLayout flJiRi;

  @NonNull
  public final FrameLayout flTopView;

  @NonNull
  public final FragmentContainerView fragmentSpringContainer;

  @NonNull
  public final ImageView ivSpringBg;

  /**
   * The included slide-up guide is held as its own binding rather than as a raw view, so its
   * children are reached through this object.
   */
  @NonNull
  public final IncludeGuideSlideUpBinding layoutGuideSlideUp;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llOtherCalendar;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout menuCreate;

  @NonNull
  public final ImageView moreMain;

  /**
   * Uses the MainNestedScrollView class from the main feature package, so findChildViewById must
   * find a view of that class under this id.
   */
  @NonNull
  public final MainNestedScrollView nestedscrollview;

  @NonNull
  public final LinearLayout newsBg;

  /**
   * Binding for the included news header, built by MainActivityTopNewsViewBinding.bindView.
   */
  @NonNull
  public final MainActivityTopNewsViewBinding newsTopView;

  @NonNull
  public final FrameLayout plaload;

  @NonNull
  public final TextView pullDownGuildView;

  /**
   * An SVGAImageView from the svgaplayer library, the view type that plays SVGA animations.
   */
  @NonNull
  public final SVGAImageView qiuqianAnimate;

  @NonNull
  public final RecyclerView rvJiRiList;

  @NonNull
  public final RecyclerView rvMainCard;

  @NonNull
  public final ImageView springTips;

  @NonNull
  public final FragmentContainerView ssFragmentView;

  @NonNull
  public final AppCompatImageView todayMain;

  @NonNull
  public final FrameLayout topParentLayout;

  /**
   * Binding for the included top view, built through MainActivityTopViewBinding.bindView.
   */
  @NonNull
  public final MainActivityTopViewBinding topView;

  @NonNull
  public final View viewListTop;

  @NonNull
  public final View viewSpringBg;

  @NonNull
  public final FragmentContainerView zySouhuContainer;

  /**
   * Parameters come in the same order as the fields. The TextView parameter is spelled ceateDiary
   * and is assigned to createDiary. Nothing is checked here; bind ensures that none of the
   * arguments are null.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addModule, @NonNull TextView ceateDiary,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clZzzm,
      @NonNull ImageView closeLuck, @NonNull TextView createAccount, @NonNull TextView createAlarm,
      @NonNull FrameLayout flJiRi, @NonNull FrameLayout flTopView,
      @NonNull FragmentContainerView fragmentSpringContainer, @NonNull ImageView ivSpringBg,
      @NonNull IncludeGuideSlideUpBinding layoutGuideSlideUp, @NonNull LinearLayout llNews,
      @NonNull LinearLayout llOtherCalendar, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayout menuCreate, @NonNull ImageView moreMain,
      @NonNull MainNestedScrollView nestedscrollview, @NonNull LinearLayout newsBg,
      @NonNull MainActivityTopNewsViewBinding newsTopView, @NonNull FrameLayout plaload,
      @NonNull TextView pullDownGuildView, @NonNull SVGAImageView qiuqianAnimate,
      @NonNull RecyclerView rvJiRiList, @NonNull RecyclerView rvMainCard,
      @NonNull ImageView springTips, @NonNull FragmentContainerView ssFragmentView,
      @NonNull AppCompatImageView todayMain, @NonNull FrameLayout topParentLayout,
      @NonNull MainActivityTopViewBinding topView, @NonNull View viewListTop,
      @NonNull View viewSpringBg, @NonNull FragmentContainerView zySouhuContainer) {
    this.rootView = rootView;
    this.addModule = addModule;
    this.createDiary = ceateDiary;
    this.clRoot = clRoot;
    this.clZzzm = clZzzm;
    this.closeLuck = closeLuck;
    this.createAccount = createAccount;
    this.createAlarm = createAlarm;
    this.flJiRi = flJiRi;
    this.flTopView = flTopView;
    this.fragmentSpringContainer = fragmentSpringContainer;
    this.ivSpringBg = ivSpringBg;
    this.layoutGuideSlideUp = layoutGuideSlideUp;
    this.llNews = llNews;
    this.llOtherCalendar = llOtherCalendar;
    this.mainLayout = mainLayout;
    this.menuCreate = menuCreate;
    this.moreMain = moreMain;
    this.nestedscrollview = nestedscrollview;
    this.newsBg = newsBg;
    this.newsTopView = newsTopView;
    this.plaload = plaload;
    this.pullDownGuildView = pullDownGuildView;
    this.qiuqianAnimate = qiuqianAnimate;
    this.rvJiRiList = rvJiRiList;
    this.rvMainCard = rvMainCard;
    this.springTips = springTips;
    this.ssFragmentView = ssFragmentView;
    this.todayMain = todayMain;
    this.topParentLayout = topParentLayout;
    this.topView = topView;
    this.viewListTop = viewListTop;
    this.viewSpringBg = viewSpringBg;
    this.zySouhuContainer = zySouhuContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout that inflate created, whether or not it was attached to a
    // parent.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's LayoutParams to
    // the root, while attaching is left to the explicit addView below. As a result, root is always
    // the layout's own root view, never the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are kept separate, so a view inflated elsewhere from fragment_home can
    // be wrapped with bind alone.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is the single error exit. Any failed lookup breaks out while id still
    // holds the failing id, and only a complete pass reaches the return inside the block.
    missingId: {
      id = R.id.add_module;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view carries the id.
      AppCompatImageView addModule = ViewBindings.findChildViewById(rootView, id);
      if (addModule == null) {
        break missingId;
      }

      id = R.id.ceate_diary;
      TextView createDiary = ViewBindings.findChildViewById(rootView, id);
      if (createDiary == null) {
        break missingId;
      }

      // The root is cast, not looked up. A view whose top element is not a ConstraintLayout
      // therefore fails here with ClassCastException, not with the missing-id message.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_zzzm;
      ConstraintLayout clZzzm = ViewBindings.findChildViewById(rootView, id);
      if (clZzzm == null) {
        break missingId;
      }

      id = R.id.close_luck;
      ImageView closeLuck = ViewBindings.findChildViewById(rootView, id);
      if (closeLuck == null) {
        break missingId;
      }

      id = R.id.create_account;
      TextView createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.create_alarm;
      TextView createAlarm = ViewBindings.findChildViewById(rootView, id);
      if (createAlarm == null) {
        break missingId;
      }

      id = R.id.fl_jiRi;
      FrameLayout flJiRi = ViewBindings.findChildViewById(rootView, id);
      if (flJiRi == null) {
        break missingId;
      }

      id = R.id.fl_top_view;
      FrameLayout flTopView = ViewBindings.findChildViewById(rootView, id);
      if (flTopView == null) {
        break missingId;
      }

      id = R.id.fragment_springContainer;
      FragmentContainerView fragmentSpringContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSpringContainer == null) {
        break missingId;
      }

      id = R.id.iv_springBg;
      ImageView ivSpringBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSpringBg == null) {
        break missingId;
      }

      id = R.id.layout_guide_slide_up;
      // Included layouts are first found as plain Views and wrapped in their binding class
      // afterwards. The null check comes before the wrap, so a missing include is reported by its
      // own id.
      View layoutGuideSlideUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuideSlideUp == null) {
        break missingId;
      }
      IncludeGuideSlideUpBinding binding_layoutGuideSlideUp = IncludeGuideSlideUpBinding.bind(layoutGuideSlideUp);

      id = R.id.ll_news;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.ll_otherCalendar;
      LinearLayout llOtherCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llOtherCalendar == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.menu_create;
      LinearLayout menuCreate = ViewBindings.findChildViewById(rootView, id);
      if (menuCreate == null) {
        break missingId;
      }

      id = R.id.more_main;
      ImageView moreMain = ViewBindings.findChildViewById(rootView, id);
      if (moreMain == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      MainNestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.news_bg;
      LinearLayout newsBg = ViewBindings.findChildViewById(rootView, id);
      if (newsBg == null) {
        break missingId;
      }

      id = R.id.news_top_view;
      // Wrapped in the same way as layout_guide_slide_up, but through the nested binding's
      // bindView method.
      View newsTopView = ViewBindings.findChildViewById(rootView, id);
      if (newsTopView == null) {
        break missingId;
      }
      MainActivityTopNewsViewBinding binding_newsTopView = MainActivityTopNewsViewBinding.bindView(newsTopView);

      id = R.id.plaload;
      FrameLayout plaload = ViewBindings.findChildViewById(rootView, id);
      if (plaload == null) {
        break missingId;
      }

      id = R.id.pull_down_guild_view;
      TextView pullDownGuildView = ViewBindings.findChildViewById(rootView, id);
      if (pullDownGuildView == null) {
        break missingId;
      }

      id = R.id.qiuqian_animate;
      SVGAImageView qiuqianAnimate = ViewBindings.findChildViewById(rootView, id);
      if (qiuqianAnimate == null) {
        break missingId;
      }

      id = R.id.rv_jiRiList;
      RecyclerView rvJiRiList = ViewBindings.findChildViewById(rootView, id);
      if (rvJiRiList == null) {
        break missingId;
      }

      id = R.id.rv_mainCard;
      RecyclerView rvMainCard = ViewBindings.findChildViewById(rootView, id);
      if (rvMainCard == null) {
        break missingId;
      }

      id = R.id.spring_tips;
      ImageView springTips = ViewBindings.findChildViewById(rootView, id);
      if (springTips == null) {
        break missingId;
      }

      id = R.id.ss_fragment_view;
      FragmentContainerView ssFragmentView = ViewBindings.findChildViewById(rootView, id);
      if (ssFragmentView == null) {
        break missingId;
      }

      id = R.id.today_main;
      AppCompatImageView todayMain = ViewBindings.findChildViewById(rootView, id);
      if (todayMain == null) {
        break missingId;
      }

      id = R.id.top_parent_layout;
      FrameLayout topParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topParentLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      // The third included layout: it is null-checked as a plain View, then wrapped via
      // MainActivityTopViewBinding.bindView.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      MainActivityTopViewBinding binding_topView = MainActivityTopViewBinding.bindView(topView);

      id = R.id.viewListTop;
      View viewListTop = ViewBindings.findChildViewById(rootView, id);
      if (viewListTop == null) {
        break missingId;
      }

      id = R.id.view_springBg;
      View viewSpringBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSpringBg == null) {
        break missingId;
      }

      id = R.id.zy_souhu_container;
      FragmentContainerView zySouhuContainer = ViewBindings.findChildViewById(rootView, id);
      if (zySouhuContainer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The first argument and
      // clRoot are the same root object, and the three included layouts are passed as their
      // bindings, not as views.
      return new FragmentHomeBinding((ConstraintLayout) rootView, addModule, createDiary, clRoot,
          clZzzm, closeLuck, createAccount, createAlarm, flJiRi, flTopView,
          fragmentSpringContainer, ivSpringBg, binding_layoutGuideSlideUp, llNews, llOtherCalendar,
          mainLayout, menuCreate, moreMain, nestedscrollview, newsBg, binding_newsTopView, plaload,
          pullDownGuildView, qiuqianAnimate, rvJiRiList, rvMainCard, springTips, ssFragmentView,
          todayMain, topParentLayout, binding_topView, viewListTop, viewSpringBg,
          zySouhuContainer);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource
    // name; for example, a missing top_view gives a name ending in id/top_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers always get either a complete binding or an
    // exception that names the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
