/*
 * Binds one attention row. The constructor maps the five views of the layout, clears the lookup
 * tags and requests a first pass. Setting the bean, directly or through setVariable, sets bit 0x1
 * and schedules executeBindings, which copies the bean's nickname and brief into the two text
 * views. No live data is observed, so the texts change only when a bean is set again or the
 * binding is invalidated.
 */
package com.tallalix.userinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.model.AttentionResult;

import com.tallalix.userinfo.BR;

public class AttentionItemBindingImpl extends AttentionItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 are found by id; slots 1 and 2 are found by their layout tags.
    sViewsWithIds.put(R.id.user_icon, 3);
    sViewsWithIds.put(R.id.attention_btn, 4);
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Starts with every bit set; invalidateAll in the constructor replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public AttentionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root, 1 and 2 are the texts, 3 is the icon and 4 is the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public AttentionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 observed-field count is why onFieldChange always returns false. The icon and the
    // button are only held here; this class never writes to them.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.userDescription.setTag(null);
    this.userNickname.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 lies inside the 0x3 mask in executeBindings, so the first pass writes both texts even
      // before a bean is set.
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
    if (BR.viewModel == variableId) {
      setAttentionBean((com.tallalix.userinfo.model.AttentionResult.AttentionBean) variable);
    }
    else {
      // Any other id is ignored and reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAttentionBean(@Nullable AttentionResult.AttentionBean AttentionBean) {
    this.mAttentionBean = AttentionBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no field change ever schedules a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a bean set during this pass schedule a fresh
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tallalix.userinfo.model.AttentionResult.AttentionBean viewModel = mAttentionBean;
    java.lang.String viewModelDataBrief = null;
    java.lang.String viewModelDataNickname = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves both strings null, so both text views are cleared.
        if (viewModel != null) {
          // read viewModel.nickname
          viewModelDataNickname = viewModel.getNickname();
          // read viewModel.brief
          viewModelDataBrief = viewModel.getBrief();
        }
    }
    // Either bit (0x1 for a new bean, 0x2 for invalidation) rewrites both texts together.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userDescription, viewModelDataBrief);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickname, viewModelDataNickname);
    }
  }
}
