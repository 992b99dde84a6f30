/*
 * Keeps the texts of a second-level comment screen in step with five LiveData string fields of a
 * SecondaryCommentViewModel. Setters and LiveData callbacks only set bits in mDirtyFlags and ask
 * for a rebind. Later, executeBindings takes and clears those bits under the lock, re-reads only
 * the fields whose masks match, re-registers their observers and pushes the strings into the
 * TextViews. Each field's slot number (0 to 4) must agree between updateLiveDataRegistration and
 * onFieldChange. Each field's bit must agree between its onChange handler and the masks in
 * executeBindings.
 */
package com.tallalix.freemelite.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallalix.freemelite.knowledge.R;

import com.tallalix.freemelite.knowledge.BR;

public class ActivitySecondCommentBindingImpl extends ActivitySecondCommentBinding {

  /**
   * There are no included layouts, so mapBindings gets null here.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Gives each view that is found only by id a fixed slot, 6 to 20, in the bindings array. Slots
    // 0 to 5 hold the root and the five views reached through binding tags, which is why
    // mapBindings is asked for 21 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.my_toolbar, 6);
    sViewsWithIds.put(R.id.commentscrollview, 7);
    sViewsWithIds.put(R.id.comment_layout, 8);
    sViewsWithIds.put(R.id.user_icon, 9);
    sViewsWithIds.put(R.id.reply_layout, 10);
    sViewsWithIds.put(R.id.reply_icon, 11);
    sViewsWithIds.put(R.id.like_layout, 12);
    sViewsWithIds.put(R.id.brand, 13);
    sViewsWithIds.put(R.id.totle_reply_num, 14);
    sViewsWithIds.put(R.id.second_comment_layout, 15);
    sViewsWithIds.put(R.id.refreshLayout, 16);
    sViewsWithIds.put(R.id.comment_recyc, 17);
    sViewsWithIds.put(R.id.empty_layout, 18);
    sViewsWithIds.put(R.id.rl_bottom, 19);
    sViewsWithIds.put(R.id.et_comment, 20);
  }
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public ActivitySecondCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Finds all 21 views once and hands the array to the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  public ActivitySecondCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of LiveData slots this binding observes, one for each view-model field
    // registered in executeBindings.
    super(bindingComponent, root, 5
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.TextView) bindings[2]
        , (com.tallalix.freemelite.knowledge.view.CommentScrollView) bindings[7]
        , (com.tallalix.userinfo.view.EmptyView) bindings[18]
        , (android.widget.EditText) bindings[20]
        , (android.widget.LinearLayout) bindings[12]
        , (com.torlevia.commonlib.view.CommonToolBar) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
        );
    // Clears the binding tags on the tagged views once they have been found, so the tags don't
    // stay on the views.
    this.commentText.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nikenameText.setTag(null);
    this.numText.setTag(null);
    this.replyNum.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with the invalidateAll bit alone, so the
    // first pass fills every text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 6 is set, yet it is part of every mask in executeBindings, so all five fields are
      // re-read; for example 0x40 & 0x61 = 0x40.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit, for one field or for the whole binding, still waits for
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known; any other id leaves the binding unchanged and reports
    // false.
    if (BR.viewModel == variableId) {
      setViewModel((com.tallalix.freemelite.knowledge.viewModel.SecondaryCommentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tallalix.freemelite.knowledge.viewModel.SecondaryCommentViewModel Viewmodel) {
    this.mViewModel = Viewmodel;
    synchronized(this) {
      // Bit 5 (0x20) is also in all five masks, so a new or null view model refreshes every text.
      // With null, each text is set to null.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    // The bit is set before the rebind is requested, so the coming pass sees it.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers come from the updateLiveDataRegistration calls in executeBindings: 0 comment, 1
    // nickName, 2 commentNum, 3 likeNum, 4 time. An unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeCommentNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeLikeNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelComment, int fieldId) {
    // Only a change reported for BR._all marks the field dirty; any other field id is
    // ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeNickName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelNickName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeCommentNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCommentNum, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLikeNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLikeNum, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives while the views are being
      // set puts new bits in mDirtyFlags and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tallalix.freemelite.knowledge.viewModel.SecondaryCommentViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCommentValue = null;
    java.lang.String viewModelCommentGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelNickNameValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCommentNumValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTimeValue = null;
    java.lang.String viewModelNickNameGetValue = null;
    java.lang.String viewModelCommentNumGetValue = null;
    java.lang.String viewModelLikeNumGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelLikeNumValue = null;
    java.lang.String viewModelTimeGetValue = null;

    // 0x7f covers all seven bits. With none set, nothing is read, and because every setText mask
    // lies inside it, nothing is written either.
    if ((dirtyFlags & 0x7fL) != 0) {

      // 0x61 is the comment bit 0x1 plus the view-model bit 0x20 and the invalidateAll bit 0x40.
      // The masks below follow the same pattern for their own field bit.
      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.comment
          viewModelCommentValue = viewModel.comment;
        }
        // Registers slot 0 on the current comment LiveData, which is null when there is no view
        // model, so later changes reach onChangeComment.
        updateLiveDataRegistration(0, viewModelCommentValue);


        // A null LiveData or an unset value leaves the string null, and the TextView is then given
        // null.
        if (viewModelCommentValue != null) {
          // read viewModel.comment.getValue()
          viewModelCommentGetValue = viewModelCommentValue.getValue();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.nickName
          viewModelNickNameValue = viewModel.nickName;
        }
        updateLiveDataRegistration(1, viewModelNickNameValue);


        if (viewModelNickNameValue != null) {
          // read viewModel.nickName.getValue()
          viewModelNickNameGetValue = viewModelNickNameValue.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.commentNum
          viewModelCommentNumValue = viewModel.commentNum;
        }
        updateLiveDataRegistration(2, viewModelCommentNumValue);


        if (viewModelCommentNumValue != null) {
          // read viewModel.commentNum.getValue()
          viewModelCommentNumGetValue = viewModelCommentNumValue.getValue();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read viewModel.likeNum
          viewModelLikeNumValue = viewModel.likeNum;
        }
        updateLiveDataRegistration(3, viewModelLikeNumValue);


        if (viewModelLikeNumValue != null) {
          // read viewModel.likeNum.getValue()
          viewModelLikeNumGetValue = viewModelLikeNumValue.getValue();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if (viewModel != null) {
          // read viewModel.time
          viewModelTimeValue = viewModel.time;
        }
        updateLiveDataRegistration(4, viewModelTimeValue);


        if (viewModelTimeValue != null) {
          // read viewModel.time.getValue()
          viewModelTimeGetValue = viewModelTimeValue.getValue();
        }
      }
    }
    // Each TextView uses the same mask as the read of its field, so a string is only written after
    // it was read in this pass.
    if ((dirtyFlags & 0x61L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, viewModelCommentGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nikenameText, viewModelNickNameGetValue);
    }
    // numText shows likeNum and replyNum shows commentNum. For example, a likeNum change sets only
    // 0x8. 0x8 & 0x68 is non-zero while 0x8 & 0x61, 0x62, 0x64 and 0x70 are all zero, so only
    // numText is rewritten.
    if ((dirtyFlags & 0x68L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, viewModelLikeNumGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyNum, viewModelCommentNumGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeGetValue);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.comment
      flag 1 (0x2L): viewModel.nickName
      flag 2 (0x4L): viewModel.commentNum
      flag 3 (0x8L): viewModel.likeNum
      flag 4 (0x10L): viewModel.time
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
