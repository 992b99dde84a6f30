/*
 * Concrete binding for activity_alarm that puts the inflated views into an indexed array, keeps a
 * dirty-flag word guarded by synchronized(this), and sends three clicks to the ViewAction. In the
 * constructor, mapBindings fills eight slots, super receives the typed views, view tags are
 * cleared, and invalidateAll schedules the first pass. executeBindings attaches the listeners only
 * when bit 0x2, set by invalidateAll, is present. setViewAction sets only bit 0x1, which causes no
 * view work, because each click reads mViewAction at the moment it happens.
 */
package com.tallalix.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.schedule.R;
import com.tallalix.schedule.BR;

import action.ViewAction;

public class ActivityAlarmBindingImpl extends ActivityAlarmBinding implements callback.ClickCallback.ClickHandler {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Gives slots to views that have ids but no binding expressions: toolbar 4, type 5, listFragment
   * 6, cardFragment 7. The tagged views fill slots 0–3, as the constructor casts them: constraint
   * layout 0, linear layout 1, filterMain 2, todayMain 3.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.my_toolbar, 4);
    sViewsWithIds.put(R.id.type, 5);
    sViewsWithIds.put(R.id.listFragment, 6);
    sViewsWithIds.put(R.id.cardFragment, 7);
  }
  /**
   * Bit 0x1 means viewAction changed and bit 0x2 means a full rebind. It starts as all ones and is
   * then replaced by invalidateAll. Read and write it only under synchronized(this).
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
  @NonNull
  public final android.widget.LinearLayout linearLayout;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback3;
  @Nullable
  public final android.view.View.OnClickListener mCallback1;
  @Nullable
  public final android.view.View.OnClickListener mCallback2;

  public ActivityAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the length of the bindings array and must cover the highest slot, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.fragment.app.FragmentContainerView) bindings[7]
      , (android.widget.ImageView) bindings[2]
      , (androidx.fragment.app.FragmentContainerView) bindings[6]
      , (com.torlevia.commonlib.view.CommonToolBar) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[5]
      );
    // Clears the tag that mapBindings used to find this view.
    this.filterMain.setTag(null);
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.linearLayout = (android.widget.LinearLayout) bindings[1];
    this.linearLayout.setTag(null);
    this.todayMain.setTag(null);
    // Stores this binding on the root view, so a later bind on that root can find it.
    setRootTag(root);
    // listeners
    mCallback3 = new callback.ClickCallback(this, 3);
    mCallback1 = new callback.ClickCallback(this, 1);
    mCallback2 = new callback.ClickCallback(this, 2);
    // Runs last, so every field and listener exists before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, so any pending 0x1 is dropped. 0x2 already covers all view
        // work.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id, so the caller can tell the variable is not part of this
    // layout.
    if (BR.viewAction == variableId) {
      setViewAction((ViewAction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewAction(@Nullable ViewAction ViewAction) {
    this.mViewAction = ViewAction;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Lets observers of the viewAction property react to the new value.
    notifyPropertyChanged(BR.viewAction);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // stays pending for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // For example, after only setViewAction the flags are 0x1, so no listener is reattached.
    if ((dirtyFlags & 0x2L) != 0) {

      this.filterMain.setOnClickListener(mCallback2);
      this.linearLayout.setOnClickListener(mCallback1);
      this.todayMain.setOnClickListener(mCallback3);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewAction != null
    boolean viewActionJavaLangObjectNull = false;
    // viewAction
    ViewAction viewAction = mViewAction;



    // mViewAction is read once into a local, so the null check and the call see the same object. A
    // click with no action set does nothing.
    viewActionJavaLangObjectNull = (viewAction) != (null);
    // Source 1 comes from linearLayout and calls onTypeClick. Source 2 comes from filterMain and
    // calls onFilterClick. Source 3 comes from todayMain and calls onTodayClick.
    switch(sourceId) {
      case 1: {
        if (viewActionJavaLangObjectNull) {

          viewAction.onTypeClick();
        }
        break;
      }
      case 2: {
        if (viewActionJavaLangObjectNull) {

          viewAction.onFilterClick();
        }
        break;
      }
      case 3: {
        if (viewActionJavaLangObjectNull) {

          viewAction.onTodayClick();
        }
        break;
      }
    }
  }
}
