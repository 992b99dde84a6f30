/*
 * Connects the activity_my_message views to a MyMessageViewModel. The view model's stateData
 * LiveData drives replyNumText, and its countData LiveData drives both likeNumText and noticeNum.
 * Setting the view model, a change from either LiveData, or invalidateAll sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose inputs changed, showing each count as decimal text and hiding the view with GONE
 * when the count is 0 or null. Every read and write of mDirtyFlags happens while holding the
 * binding's own lock.
 */
package com.tallalix.userinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.viewModel.MyMessageViewModel;

import com.tallalix.userinfo.BR;

public class ActivityMyMessageBindingImpl extends ActivityMyMessageBinding {

  /**
   * The layout has no included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 4 to 12 are found by id; slots 0 to 3 are
   * the root and the three views with binding expressions, which are found through their tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tallalix.userinfo.R.id.my_toolbar, 4);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.notice_image, 5);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.notice_right, 6);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.great_layout, 7);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.like_image, 8);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.like_right, 9);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.reply_layout, 10);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.reply_image, 11);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.reply_icon, 12);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  /**
   * Slot 2; both its text and its visibility come from countData.
   */
  @NonNull
  public final android.widget.TextView likeNumText;
  /**
   * Slot 3; both its text and its visibility come from stateData.
   */
  @NonNull
  public final android.widget.TextView replyNumText;

  // 是否有挂起的绑定
  public long mDirtyFlags = -1L;

  /**
   * Builds a 13-slot bindings array (indexes 0 to 12) from the root view and hands it to the array
   * constructor.
   */
  public ActivityMyMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
    this(bindingComponent,
        root,
        mapBindings(bindingComponent,
            root,
            13,
            sIncludes,
            sViewsWithIds));
  }

  public ActivityMyMessageBindingImpl(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {
    // A local field count of 2 reserves two observer slots: slot 0 for stateData and slot 1 for
    // countData, matching onFieldChange. bindings[1] is passed as noticeNum, which gets the same
    // text and visibility as likeNumText.
    super(bindingComponent,
        root,
        2,
        (android.widget.RelativeLayout) bindings[7],
        (de.hdodenhof.circleimageview.CircleImageView) bindings[8],
        (android.widget.ImageView) bindings[9],
        (com.torlevia.commonlib.view.CommonToolBar) bindings[4],
        (de.hdodenhof.circleimageview.CircleImageView) bindings[5],
        (android.widget.TextView) bindings[1],
        (android.widget.ImageView) bindings[6],
        (android.widget.ImageView) bindings[12],
        (de.hdodenhof.circleimageview.CircleImageView) bindings[11],
        (android.widget.RelativeLayout) bindings[10]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.likeNumText = (android.widget.TextView) bindings[2];
    this.likeNumText.setTag(null);
    this.replyNumText = (android.widget.TextView) bindings[3];
    this.replyNumText.setTag(null);
    this.noticeNum.setTag(null);
    // Stores this binding on the root view so it can be looked up from the root later.
    setRootTag(root);
    // Starts with only the full-rebind bit 0x8 set, so the first executeBindings fills every bound
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x8 lies in both the 0xd and 0xe masks, so both branches of executeBindings run on the next
    // pass.
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit is set; there are no child bindings to check.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value that
    // is not a MyMessageViewModel throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.tallalix.userinfo.viewModel.MyMessageViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tallalix.userinfo.viewModel.MyMessageViewModel Viewmodel) {
    this.viewModel = Viewmodel;
    synchronized (this) {
      // Bit 0x4 is in both 0xd and 0xe, so stateData and countData are both read again from the
      // new view model, or cleared if it is null.
      mDirtyFlags |= 0x4L;
    }
    // Tells observers of the @Bindable viewModel property about the change, then schedules
    // executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for stateData and 1 for
    // countData. Any other slot is ignored.
    switch (localFieldId) {
      case 0:
        return onReplyNumChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1:
        return onLikeNumChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onReplyNumChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelReplyNum, int fieldId) {
    // Only a BR._all notification marks stateData dirty (bit 0x1); returning true makes the base
    // class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLikeNumChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelLikeNum, int fieldId) {
    // Same as for stateData, but for countData, using bit 0x2.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and is handled by the next pass, not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLikeNum = null;
    androidx.lifecycle.LiveData<java.lang.Integer> ViewModelReplyNum = null;
    int ViewModelLikeNumGetValueInt0 = 0;
    int ViewModelLikeNum1 = 0;
    java.lang.String stringOfViewModelReplyNum = null;
    java.lang.String stringOfViewModelLikeNum = null;
    int viewModelLikeNumInt1 = 0;
    int ViewModelReplyNumGetValueInt0 = 0;
    boolean viewModelReplyNumInt0 = false;
    MyMessageViewModel ViewModel = viewModel;
    java.lang.Integer ViewModelReplyNumGetValue = null;
    boolean stringViewModelLikeNumInt1 = false;
    java.lang.Integer ViewModelLikeNumGetValue = null;

    // 0xf covers all four input bits. The 0x10 to 0x80 bits are only ever set in the local copy.
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd means stateData (0x1), the view model (0x4) or a full rebind (0x8) changed.
      if ((dirtyFlags & 0xdL) != 0) {
        if (ViewModel != null) {
          // 读取 ViewModel.replyNum
          ViewModelReplyNum = ViewModel.stateData;
        }
        // Points observer slot 0 at the current stateData so its later changes reach
        // onFieldChange. With a null view model, null is passed and the slot observes nothing.
        updateLiveDataRegistration(0, ViewModelReplyNum);

        if (ViewModelReplyNum != null) {
          // 读取 ViewModel.replyNum.getValue()
          ViewModelReplyNumGetValue = ViewModelReplyNum.getValue();
        }
        // 读取 ViewModel.replyNum.getValue()
        ViewModelReplyNumGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelReplyNumGetValue);
        // 读取 ViewModel.replyNum.getValue() == 0
        viewModelReplyNumInt0 = (ViewModelReplyNumGetValueInt0) == (0);
        if ((dirtyFlags & 0xdL) != 0) {
          if (viewModelReplyNumInt0) {
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x40L;
          }
        }


        // 读取 ViewModel.replyNum.getValue()
        stringOfViewModelReplyNum = java.lang.String.valueOf(ViewModelReplyNumGetValueInt0);
        // 读取 ViewModel.replyNum.getValue() == 0 ? android.view.View.GONE : android.view.View.VISIBLE
        ViewModelLikeNum1 = viewModelReplyNumInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
      }


      // 0xe means countData (0x2), the view model (0x4) or a full rebind (0x8) changed; a change
      // to stateData alone skips this block.
      if ((dirtyFlags & 0xeL) != 0) {

        if (ViewModel != null) {
          // 读取 ViewModel.likeNum
          ViewModelLikeNum = ViewModel.countData;
        }
        // Points observer slot 1 at the current countData.
        updateLiveDataRegistration(1, ViewModelLikeNum);

        // Example: a countData value of null or 0 unboxes to 0, which gives the text "0" and GONE;
        // a value of 7 gives "7" and VISIBLE.
        if (ViewModelLikeNum != null){
          // 读取 ViewModel.likeNum.getValue()
          ViewModelLikeNumGetValue = ViewModelLikeNum.getValue();
        }
        // 读取 ViewModel.likeNum.getValue()
        ViewModelLikeNumGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLikeNumGetValue);
        // 读取 ViewModel.likeNum.getValue() == 0
        stringViewModelLikeNumInt1 = (ViewModelLikeNumGetValueInt0) == (0);
        if ((dirtyFlags & 0xeL) != 0) {
          if (stringViewModelLikeNumInt1) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }


        // 读取 ViewModel.likeNum.getValue() == 0 ? android.view.View.GONE : android.view.View.VISIBLE
        viewModelLikeNumInt1 = stringViewModelLikeNumInt1 ? android.view.View.GONE : android.view.View.VISIBLE;
        // 读取 ViewModel.likeNum.getValue()
        stringOfViewModelLikeNum = java.lang.String.valueOf(ViewModelLikeNumGetValueInt0);
      }
    }
    // 批量绑定所有
    if ((dirtyFlags & 0xeL) != 0) {
      // 绑定属性
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNumText, stringOfViewModelLikeNum);
      // 绑定属性
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeNum, stringOfViewModelLikeNum);
      // The same visibility is applied to both views, so noticeNum and likeNumText show and hide
      // together.
      this.noticeNum.setVisibility(viewModelLikeNumInt1);
      this.likeNumText.setVisibility(viewModelLikeNumInt1);
    }
    // The reply view is updated only when a 0xd input changed; a change to countData alone leaves
    // it as it is.
    if ((dirtyFlags & 0xdL) != 0) {
      // 绑定属性
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyNumText, stringOfViewModelReplyNum);
      // ViewModelLikeNum1 holds the visibility computed from stateData.
      this.replyNumText.setVisibility(ViewModelLikeNum1);
    }
  }
  // dirty flags
  //   0x1L: viewModel.replyNum
  //   0x2L: viewModel.likeNum
  //   0x4L: viewModel
  //   0x8L: full rebind
  //   0x10L / 0x20L: viewModel.likeNum != 0 / == 0
  //   0x40L / 0x80L: viewModel.replyNum != 0 / == 0
}
