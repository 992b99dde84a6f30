/*
 * Binds the user-info screen: it maps every view of the layout, keeps a bit set of stale inputs,
 * and on each pass writes view-model values into text views and attaches click listeners.
 * mDirtyFlags uses six bits: 0x1, 0x2 and 0x4 for the observed live data userAvatar, userName and
 * userInfo, 0x8 for the callback, 0x10 for the view model and 0x20 for a full invalidation.
 * Setters and live-data notices OR bits in and request a rebind. executeBindings takes and clears
 * the bits under the object lock, then updates only the views whose masks match. Taps arrive
 * through twelve numbered BindingClickListener objects, and _internalCallbackOnClick routes each
 * number to one MenuCallback method.
 */
package com.tallalix.userinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;

import com.tallalix.userinfo.BR;
import callback.BindingClickListener;

/**
 * Binding implementation. It also receives the click callbacks: each BindingClickListener listener reports
 * its own id back to _internalCallbackOnClick.
 */
public class ActivityUserinfoBindingImpl extends ActivityUserinfoBinding implements BindingClickListener.Listener {

  /**
   * No included layouts, so mapBindings has no sub-bindings to create.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slots 20 to 23 are found through these ids,
    // and slots 0 to 19 through the views' layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_toolbar, 20);
    sViewsWithIds.put(R.id.headimg, 21);
    sViewsWithIds.put(R.id.common_text, 22);
    sViewsWithIds.put(R.id.new_image, 23);
  }

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final CardView ideaCard;

  @NonNull
  public final CardView collectionCard;

  @NonNull
  public final CardView messageCard;

  @NonNull
  public final LinearLayout attentionLayout;

  @NonNull
  public final TextView starNumText;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final TextView fansNumText;

  @NonNull
  public final TextView likeNumText;

  @Nullable
  public final View.OnClickListener mCallback12;

  @Nullable
  public final View.OnClickListener mCallback10;

  @Nullable
  public final View.OnClickListener mCallback8;

  @Nullable
  public final View.OnClickListener mCallback5;

  @Nullable
  public final View.OnClickListener mCallback3;

  @Nullable
  public final View.OnClickListener mCallback1;

  @Nullable
  public final View.OnClickListener mCallback11;

  @Nullable
  public final View.OnClickListener mCallback9;

  @Nullable
  public final View.OnClickListener mCallback7;

  @Nullable
  public final View.OnClickListener mCallback6;

  @Nullable
  public final View.OnClickListener mCallback4;

  @Nullable
  public final View.OnClickListener mCallback2;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20 before any
   * pass runs.
   */
  public long mDirtyFlags = -1L;

  public ActivityUserinfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree into a 24-slot array, and the second constructor reads
    // the views back by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  public ActivityUserinfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observed fields, matching the slots 0, 1 and 2 used by onFieldChange
    // and updateLiveDataRegistration. Slot order must match the superclass parameter order; for
    // example, slot 1 becomes settingImage and slot 2 becomes contentLayout.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[17]
        , (com.torlevia.commonlib.view.CommonToolBar) bindings[20]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[1]
        );
    // Each view located by tag has that tag reset to null once the view is held in a field.
    this.accountingText.setTag(null);
    this.anniversaryText.setTag(null);
    this.birthdayText.setTag(null);
    this.countText.setTag(null);
    this.countText1.setTag(null);
    this.contentLayout.setTag(null);
    this.loginText.setTag(null);
    this.loginHint.setTag(null);
    // These nine views have no superclass field and are held only here; slot 0 is the root
    // LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ideaCard = (CardView) bindings[10];
    this.ideaCard.setTag(null);
    this.collectionCard = (CardView) bindings[12];
    this.collectionCard.setTag(null);
    this.messageCard = (CardView) bindings[19];
    this.messageCard.setTag(null);
    this.attentionLayout = (LinearLayout) bindings[5];
    this.attentionLayout.setTag(null);
    this.starNumText = (TextView) bindings[6];
    this.starNumText.setTag(null);
    this.fansLayout = (LinearLayout) bindings[7];
    this.fansLayout.setTag(null);
    this.fansNumText = (TextView) bindings[8];
    this.fansNumText.setTag(null);
    this.likeNumText = (TextView) bindings[9];
    this.likeNumText.setTag(null);
    this.memoText.setTag(null);
    this.scheduleText.setTag(null);
    this.settingImage.setTag(null);
    // Marks the root so that a later lookup of the binding for this view finds this instance.
    setRootTag(root);
    // listeners
    mCallback12 = new BindingClickListener(this, 12);
    // The number each listener carries is what _internalCallbackOnClick switches on. That number,
    // not the field name, decides which MenuCallback method runs. Which view gets which listener
    // is set in executeBindings.
    mCallback10 = new BindingClickListener(this, 10);
    mCallback8 = new BindingClickListener(this, 8);
    mCallback5 = new BindingClickListener(this, 5);
    mCallback3 = new BindingClickListener(this, 3);
    mCallback1 = new BindingClickListener(this, 1);
    mCallback11 = new BindingClickListener(this, 11);
    mCallback9 = new BindingClickListener(this, 9);
    mCallback7 = new BindingClickListener(this, 7);
    mCallback6 = new BindingClickListener(this, 6);
    mCallback4 = new BindingClickListener(this, 4);
    mCallback2 = new BindingClickListener(this, 2);
    // Sets the full-invalidation bit, so the first pass attaches all listeners and reads every
    // view-model value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, because 0x20 lies inside every mask checked in executeBindings
      // (0x31, 0x32, 0x34, 0x37 and 0x20), so other bits change nothing while it is set.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including 0x8, which no view depends on.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Lets generic code set variables by BR id. It returns false for an id this layout does not
    // declare. A variable of the wrong type fails with ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.viewAction == variableId) {
      setViewAction((com.tallalix.userinfo.ui.UserInfoActivity.MenuCallback) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.tallalix.userinfo.viewModel.UserInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewAction(@Nullable com.tallalix.userinfo.ui.UserInfoActivity.MenuCallback ViewAction) {
    this.mViewAction = ViewAction;
    synchronized(this) {
      // Bit 0x8 appears in no mask in executeBindings. The click handler reads mViewAction when
      // the tap happens, so a new callback takes effect without rewriting any view.
      mDirtyFlags |= 0x8L;
    }
    // Reports the change to property-change listeners registered on this binding.
    notifyPropertyChanged(BR.viewAction);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.tallalix.userinfo.viewModel.UserInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 lies in the masks of all three live-data sections, so a new model re-reads and
      // re-registers every observed field. With a null model, loginText and loginHint are set to
      // null and the five counts show "0".
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 for userAvatar, 1 for
    // userName, 2 for userInfo. Returning true makes the library schedule a rebind; any other slot
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onNoticeChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onNicknameChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onIntroductionChange((androidx.lifecycle.MutableLiveData<com.tallalix.userinfo.model.UserInfo>) object, fieldId);
    }
    return false;
  }
  public final boolean onNoticeChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotice, int fieldId) {
    // Only a whole-value change (BR._all) dirties the text. Any other field id returns
    // false and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1 (userName). Bit 0x2 rewrites only loginText.
   */
  public final boolean onNicknameChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 (userInfo). Bit 0x4 rewrites the five count texts.
   */
  public final boolean onIntroductionChange(androidx.lifecycle.MutableLiveData<com.tallalix.userinfo.model.UserInfo> ViewModelIntroduction, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and causes another pass, so it is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int ViewModelIntroductionIdeaNum = 0;
    int ViewModelIntroductionFansNum = 0;
    java.lang.String viewModelNoticeGetValue = null;
    java.lang.String viewModelIntroductionDataCollectNumViewModelIntroductionGetValueJavaLangStringValueOf = null;
    com.tallalix.userinfo.viewModel.UserInfoViewModel viewModel = mViewModel;
    java.lang.String viewModelIntroductionDataLikeNumViewModelIntroductionGetValueJavaLangStringValueOf = null;
    int ViewModelIntroductionLikeNum = 0;
    java.lang.String viewModelIntroductionDataFansNumViewModelIntroductionGetValueJavaLangStringValueOf = null;
    com.tallalix.userinfo.model.UserInfo viewModelIntroductionGetValue = null;
    java.lang.String viewModelIntroductionDataStarNumViewModelIntroductionGetValueJavaLangStringValueOf = null;
    int ViewModelIntroductionStarNum = 0;
    int ViewModelIntroductionCollectNum = 0;
    androidx.lifecycle.MutableLiveData<com.tallalix.userinfo.model.UserInfo> viewModelIntroduction = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotice = null;
    java.lang.String viewModelIntroductionDataIdeaNumViewModelIntroductionGetValueJavaLangStringValueOf = null;
    java.lang.String viewModelNicknameGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;

    // 0x37 covers every bit except 0x8, and each inner block runs only for its own live-data bit,
    // 0x10 or 0x20. Example: a userName change alone sets 0x2, so 0x2 & 0x32 is nonzero while the
    // 0x31 and 0x34 tests fail, and only loginText is rewritten.
    if ((dirtyFlags & 0x37L) != 0) {

        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notice
                    viewModelNotice = viewModel.userAvatar;
                }
                // Points slot 0 at the current live-data object. A null view model passes null,
                // which drops the earlier observation, so changes on an old model no longer dirty
                // this binding.
                updateLiveDataRegistration(0, viewModelNotice);

                if (viewModelNotice != null) {
                    // read viewModel.notice.getValue()
                    viewModelNoticeGetValue = viewModelNotice.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.userName;
                }
                // Same re-registration for slot 1, the userName live data.
                updateLiveDataRegistration(1, viewModelNickname);

                if (viewModelNickname != null) {
                    // read viewModel.nickname.getValue()
                    viewModelNicknameGetValue = viewModelNickname.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.introduction
                    viewModelIntroduction = viewModel.userInfo;
                }
                // Same re-registration for slot 2, the userInfo live data.
                updateLiveDataRegistration(2, viewModelIntroduction);

                if (viewModelIntroduction != null) {
                    // read viewModel.introduction.getValue()
                    viewModelIntroductionGetValue = viewModelIntroduction.getValue();
                }


                // If userInfo holds null, the counts keep their default 0, so each count text
                // shows "0" instead of staying empty.
                if (viewModelIntroductionGetValue != null) {
                    // read viewModel.introduction.getValue().ideaNum
                    ViewModelIntroductionIdeaNum = viewModelIntroductionGetValue.getIdeaNum();
                    // read viewModel.introduction.getValue().fansNum
                    ViewModelIntroductionFansNum = viewModelIntroductionGetValue.getFansNum();
                    // read viewModel.introduction.getValue().starNum
                    ViewModelIntroductionStarNum = viewModelIntroductionGetValue.getStarNum();
                    // read viewModel.introduction.getValue().collectNum
                    ViewModelIntroductionCollectNum = viewModelIntroductionGetValue.getCollectNum();
                    // read viewModel.introduction.getValue().likeNum
                    ViewModelIntroductionLikeNum = viewModelIntroductionGetValue.getLikeNum();
                }


                // read String.valueOf(viewModel.introduction.getValue().ideaNum)
                viewModelIntroductionDataIdeaNumViewModelIntroductionGetValueJavaLangStringValueOf = java.lang.String.valueOf(ViewModelIntroductionIdeaNum);
                // read String.valueOf(viewModel.introduction.getValue().fansNum)
                viewModelIntroductionDataFansNumViewModelIntroductionGetValueJavaLangStringValueOf = java.lang.String.valueOf(ViewModelIntroductionFansNum);
                // read String.valueOf(viewModel.introduction.getValue().starNum)
                viewModelIntroductionDataStarNumViewModelIntroductionGetValueJavaLangStringValueOf = java.lang.String.valueOf(ViewModelIntroductionStarNum);
                // read String.valueOf(viewModel.introduction.getValue().collectNum)
                viewModelIntroductionDataCollectNumViewModelIntroductionGetValueJavaLangStringValueOf = java.lang.String.valueOf(ViewModelIntroductionCollectNum);
                // read String.valueOf(viewModel.introduction.getValue().likeNum)
                viewModelIntroductionDataLikeNumViewModelIntroductionGetValueJavaLangStringValueOf = java.lang.String.valueOf(ViewModelIntroductionLikeNum);
        }
    }
    // Listeners are attached only on a full invalidation. The listener objects are final and look
    // up mViewAction on each tap, so they never need to be attached again when the callback
    // changes.
    if ((dirtyFlags & 0x20L) != 0) {

      this.accountingText.setOnClickListener(mCallback11);
      this.anniversaryText.setOnClickListener(mCallback9);
      this.birthdayText.setOnClickListener(mCallback8);
      this.contentLayout.setOnClickListener(mCallback2);
      this.ideaCard.setOnClickListener(mCallback5);
      this.collectionCard.setOnClickListener(mCallback6);
      this.messageCard.setOnClickListener(mCallback12);
      this.attentionLayout.setOnClickListener(mCallback3);
      this.fansLayout.setOnClickListener(mCallback4);
      this.memoText.setOnClickListener(mCallback10);
      this.scheduleText.setOnClickListener(mCallback7);
      this.settingImage.setOnClickListener(mCallback1);
    }
    // countText receives collectNum and countText1 receives ideaNum; the star, fans and like
    // counts go to views held only in this class.
    if ((dirtyFlags & 0x34L) != 0) {


      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelIntroductionDataCollectNumViewModelIntroductionGetValueJavaLangStringValueOf);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText1, viewModelIntroductionDataIdeaNumViewModelIntroductionGetValueJavaLangStringValueOf);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starNumText, viewModelIntroductionDataStarNumViewModelIntroductionGetValueJavaLangStringValueOf);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansNumText, viewModelIntroductionDataFansNumViewModelIntroductionGetValueJavaLangStringValueOf);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNumText, viewModelIntroductionDataLikeNumViewModelIntroductionGetValueJavaLangStringValueOf);
    }
    // loginText shows the value of the view model's userName live data.
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginText, viewModelNicknameGetValue);
    }
    // loginHint shows the value of the view model's userAvatar live data, which bit 0x1 tracks.
    if ((dirtyFlags & 0x31L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginHint, viewModelNoticeGetValue);
    }
  }

  /**
   * sourceId is the number a BindingClickListener was built with: 1 settingImage to
   * onSettingClick, 2 contentLayout to onPersonalDataClick, 3 attentionLayout to onAttentionClick,
   * 4 fansLayout to onFansClick, 5 ideaCard to onIdeaClick, 6 collectionCard to onCollectionClick,
   * 7 scheduleText to onScheduleClick, 8 birthdayText to onBirthdayClick, 9 anniversaryText to
   * onSouvenirClick, 10 memoText to onNoteClick, 11 accountingText to onBillClick, 12 messageCard
   * to onMessageClick.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // An id outside 1 to 12 matches no case, and the tap does nothing.
    switch(sourceId) {
      case 12: {
        // localize variables for thread safety
        // viewAction != null
        boolean viewActionJavaLangObjectNull = false;
        // viewAction
        com.tallalix.userinfo.ui.UserInfoActivity.MenuCallback viewAction = mViewAction;


        // Checking the local copy instead of the field means a setViewAction(null) made between
        // the check and the call cannot cause a NullPointerException.
        viewActionJavaLangObjectNull = (viewAction) != (null);
        if (viewActionJavaLangObjectNull) {




          // The callback runs on the thread that delivered the click, and any exception it throws
          // propagates out of the click.
          viewAction.onMessageClick();
        }
        break;
      }
      case 10: {
        // localize variables for thread safety
        // viewAction != null
        boolean viewActionJavaLangObjectNull = false;
        // viewAction
        com.tallalix.userinfo.ui.UserInfoActivity.MenuCallback viewAction = mViewAction;


        viewActionJavaLangObjectNull = (viewAction) != (null);
        if (viewActionJavaLangObjectNull) {




          viewAction.onNoteClick();
        }
        break;
      }
      case 8: {
        // localize variables for thread safety
        // viewAction != null
        boolean viewActionJavaLangObjectNull = false;
        // viewAction
        com.tallalix.userinfo.ui.UserInfoActivity.MenuCallback viewAction = mViewAction;


        viewActionJavaLangObjectNull = (viewAction) != (null);
        if (viewActionJavaLangObjectNull) {




          viewAction.onBirthdayClick();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // viewAction != null
        boolean viewActionJavaLangObjectNull = false;
        // viewAction
        com.tallalix.userinfo.ui.UserInfoActivity.MenuCallback viewAction = mViewAction;


        viewActionJavaLangObjectNull = (viewAction) != (null);
        if (viewActionJavaLangObjectNull) {




          viewAction.onIdeaClick();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewAction != null
        boolean viewActionJavaLangObjectNull = false;
        // viewAction
        com.tallalix.userinfo.ui.UserInfoActivity.MenuCallback viewAction = mViewAction;


        viewActionJavaLangObjectNull = (viewAction) != (null);
        if (viewActionJavaLangObjectNull) {




          viewAction.onAttentionClick();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewAction != null
        boolean viewActionJavaLangObjectNull = false;
        // viewAction
        com.tallalix.userinfo.ui.UserInfoActivity.MenuCallback viewAction = mViewAction;


        viewActionJavaLangObjectNull = (viewAction) != (null);
        if (viewActionJavaLangObjectNull) {




          viewAction.onSettingClick();
        }
        break;
      }
      case 11: {
        // localize variables for thread safety
        // viewAction != null
        boolean viewActionJavaLangObjectNull = false;
        // viewAction
        com.tallalix.userinfo.ui.UserInfoActivity.MenuCallback viewAction = mViewAction;


        viewActionJavaLangObjectNull = (viewAction) != (null);
        if (viewActionJavaLangObjectNull) {




          viewAction.onBillClick();
        }
        break;
      }
      case 9: {
        // localize variables for thread safety
        // viewAction != null
        boolean viewActionJavaLangObjectNull = false;
        // viewAction
        com.tallalix.userinfo.ui.UserInfoActivity.MenuCallback viewAction = mViewAction;


        viewActionJavaLangObjectNull = (viewAction) != (null);
        if (viewActionJavaLangObjectNull) {




          viewAction.onSouvenirClick();
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        // viewAction != null
        boolean viewActionJavaLangObjectNull = false;
        // viewAction
        com.tallalix.userinfo.ui.UserInfoActivity.MenuCallback viewAction = mViewAction;


        viewActionJavaLangObjectNull = (viewAction) != (null);
        if (viewActionJavaLangObjectNull) {




          viewAction.onScheduleClick();
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // viewAction != null
        boolean viewActionJavaLangObjectNull = false;
        // viewAction
        com.tallalix.userinfo.ui.UserInfoActivity.MenuCallback viewAction = mViewAction;


        viewActionJavaLangObjectNull = (viewAction) != (null);
        if (viewActionJavaLangObjectNull) {




          viewAction.onCollectionClick();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewAction != null
        boolean viewActionJavaLangObjectNull = false;
        // viewAction
        com.tallalix.userinfo.ui.UserInfoActivity.MenuCallback viewAction = mViewAction;


        viewActionJavaLangObjectNull = (viewAction) != (null);
        if (viewActionJavaLangObjectNull) {




          viewAction.onFansClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewAction != null
        boolean viewActionJavaLangObjectNull = false;
        // viewAction
        com.tallalix.userinfo.ui.UserInfoActivity.MenuCallback viewAction = mViewAction;


        viewActionJavaLangObjectNull = (viewAction) != (null);
        if (viewActionJavaLangObjectNull) {




          viewAction.onPersonalDataClick();
        }
        break;
      }
    }
  }

}
