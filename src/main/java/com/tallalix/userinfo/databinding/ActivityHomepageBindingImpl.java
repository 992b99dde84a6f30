/*
 * Keeps the homepage header in step with a view model and sends header clicks to a view action.
 * LiveData change callbacks and the two setters only OR bits into dirtyFlags under the instance
 * lock and request a rebind. executeBindings later takes those bits and re-reads only the LiveData
 * whose masks match. It re-registers the observers for those LiveData and writes the matching
 * TextViews. The click listeners are attached on a full rebind and look up the current view action
 * on each click.
 */
package com.tallalix.userinfo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.userinfo.ui.HomepageActivity;
import com.tallalix.userinfo.viewModel.HomePageViewModel;

import com.tallalix.userinfo.BR;
import callback.BindingClickListener;

/**
 * Binds the homepage header to HomePageViewModel LiveData and sends three header clicks through
 * BindingClickListener to the view action. Each LiveData field owns one dirty bit, and a view is rewritten
 * only when its own bit, the view-model bit or the full-rebind bit is set.
 */
public class ActivityHomepageBindingImpl extends ActivityHomepageBinding implements BindingClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to binding slots 12 through 20; the bound views in slots 0 to 11 are found
     * through their binding tags instead, which is why the constructor clears those tags.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(com.tallalix.userinfo.R.id.my_toolbar, 12);
        viewIdMap.put(com.tallalix.userinfo.R.id.stickyNavLayout, 13);
        viewIdMap.put(com.tallalix.userinfo.R.id.layout_head, 14);
        viewIdMap.put(com.tallalix.userinfo.R.id.headimg, 15);
        viewIdMap.put(com.tallalix.userinfo.R.id.h_tablayout, 16);
        viewIdMap.put(com.tallalix.userinfo.R.id.h_viewpapger, 17);
        viewIdMap.put(com.tallalix.userinfo.R.id.fd_delete_layout, 18);
        viewIdMap.put(com.tallalix.userinfo.R.id.fd_delete_cancel, 19);
        viewIdMap.put(com.tallalix.userinfo.R.id.fd_delete_ok, 20);
    }
    // dirty flags: 0x1-0x80 view-model LiveData fields (local field ids 0-7),
    // 0x100 view action, 0x200 view model, 0x400 full rebind
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView fansNumText;
    @NonNull
    public final TextView likeNumText;
    @NonNull
    public final TextView sexText;
    @NonNull
    public final TextView birthText;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final TextView briefText;
    @NonNull
    public final LinearLayout fansLayout;
    @NonNull
    public final TextView attentionNumText;
    @NonNull
    public final LinearLayout attentionLayout;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    @Nullable
    public final android.view.View.OnClickListener thirdClickListener;
    /**
     * Built in the constructor with source id 1 and attached to editButton when bit 0x400 is
     * processed.
     */
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;

    /**
     * Asks mapBindings for 21 slots, indices 0 to 20, enough for the highest slot 20 used in
     * viewIdMap and the constructor.
     */
    public ActivityHomepageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
    }
    public ActivityHomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, matching ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (com.tallalix.userinfo.view.SlidingTabLayout) bindings[16]
                , (androidx.viewpager.widget.ViewPager) bindings[17]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
                , (android.widget.Button) bindings[6]
                , (android.widget.LinearLayout) bindings[14]
                , (com.torlevia.commonlib.view.CommonToolBar) bindings[12]
                , (com.tallalix.userinfo.view.ParentView) bindings[13]
                );
        // Clearing the tag removes the binding marker mapBindings used to locate the view; the
        // same is done for every tagged view below.
        this.editButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (TextView) bindings[1];
        this.nicknameText.setTag(null);
        this.fansNumText = (TextView) bindings[10];
        this.fansNumText.setTag(null);
        this.likeNumText = (TextView) bindings[11];
        this.likeNumText.setTag(null);
        this.sexText = (TextView) bindings[2];
        this.sexText.setTag(null);
        this.birthText = (TextView) bindings[3];
        this.birthText.setTag(null);
        this.areaText = (TextView) bindings[4];
        this.areaText.setTag(null);
        this.briefText = (TextView) bindings[5];
        this.briefText.setTag(null);
        this.fansLayout = (LinearLayout) bindings[7];
        this.fansLayout.setTag(null);
        this.attentionNumText = (TextView) bindings[8];
        this.attentionNumText.setTag(null);
        this.attentionLayout = (LinearLayout) bindings[9];
        this.attentionLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.secondClickListener = new BindingClickListener(this, 2);
        this.thirdClickListener = new BindingClickListener(this, 3);
        this.firstClickListener = new BindingClickListener(this, 1);
        // Replaces the starting -1 with only the full-rebind bit and schedules the first pass,
        // which reads every LiveData and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that guards each later write; before invalidateAll
        // the start value -1 already reports pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so case
        // N handles the LiveData registered with id N; unknown ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onBirthChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onSexChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onNicknameChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onAttentionNumChanged((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onBriefChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onFansNumChanged((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onAreaChanged((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onLikeNumChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, the id a LiveData change reports, marks bit 0x1; any other
     * fieldId returns false so no rebind is requested. The seven handlers below follow the same
     * rule with bits 0x2 to 0x80.
     */
    public final boolean onBirthChanged(MutableLiveData<String> ViewModelbirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSexChanged(MutableLiveData<String> ViewModelsex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNicknameChanged(MutableLiveData<String> ViewModelnickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAttentionNumChanged(MutableLiveData<Integer> ViewModelattentionNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBriefChanged(MutableLiveData<String> ViewModelbrief, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFansNumChanged(MutableLiveData<Integer> ViewModelfansNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAreaChanged(MutableLiveData<String> ViewModelarea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 belongs to slot 7, which executeBindings registers for viewModel.mGoodat and writes
     * to likeNumText.
     */
    public final boolean onLikeNumChanged(MutableLiveData<Integer> ViewModellikeNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, dropping pending field bits; nothing is lost since
                // every text mask also matches 0x400. Example: flags 0x20 become 0x400, and the
                // next pass rewrites fansNumText and every other view.
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are written sets
        // fresh bits and triggers another pass instead of being erased by a reset at the end.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelNameLiveDataGet = null;
        java.lang.String viewModelSexLiveDataGet = null;
        java.lang.String viewModelBirthLiveDataGet = null;
        java.lang.String integerToStringViewModelFansNumgetViewModelFansNumValueViewandroidStringZero = null;
        java.lang.String integerToStringViewModelAttentionNumgetViewModelAttentionNumValueViewandroidStringZero = null;
        // Reads the view model once so every branch below uses the same instance.
        com.tallalix.userinfo.viewModel.HomePageViewModel viewModel = mHomePageViewModel;
        java.lang.String viewModelAreaLiveDataGet = null;
        java.lang.String viewModelBriefLiveDataGet = null;
        java.lang.String viewModelGoodatGetViewModelGoodatValueStringValueOfIntegerGetViewModelGoodatValue = null;

        // 0x6ff covers the eight field bits, the view-model bit and the full-rebind bit but not
        // 0x100. Example: flags of just 0x100 skip this block and the listener block, so that pass
        // only clears the flags.
        if ((dirtyFlags & 0x6ffL) != 0) {

            // Each mask is a field bit plus 0x200 and 0x400, so a new view model or a full rebind
            // re-reads all eight LiveData, while flags 0x20 alone re-read only mFansNum.
            if ((dirtyFlags & 0x601L) != 0) {
                // read viewModel.mBirthLiveData
                LiveData<java.lang.String> viewModelBirth = null;
                if (viewModel != null) {
                    viewModelBirth = viewModel.mBirthLiveData;
                }
                // Registering even a null LiveData matters: it moves slot 0's observer off any
                // LiveData of a previous view model, so old objects stop marking bit 0x1.
                updateLiveDataRegistration(0, viewModelBirth);

                // With no view model or no LiveData the string stays null, and null is what
                // setText receives.
                if (viewModelBirth != null) {
                    // read viewModel.mBirthLiveData.getValue()
                    viewModelBirthLiveDataGet = viewModelBirth.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // read viewModel.genderLiveData
                LiveData<java.lang.String> viewModelSex = null;
                if (viewModel != null) {
                    viewModelSex = viewModel.genderLiveData;
                }
                updateLiveDataRegistration(1, viewModelSex);

                if (viewModelSex != null) {
                    // read viewModel.genderLiveData.getValue()
                    viewModelSexLiveDataGet = viewModelSex.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // read viewModel.nameLiveData
                LiveData<java.lang.String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.nameLiveData;
                }
                updateLiveDataRegistration(2, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.nameLiveData.getValue()
                    viewModelNameLiveDataGet = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // read viewModel.mAttentionNum
                LiveData<java.lang.Integer> viewModelAttentionNum = null;
                if (viewModel != null) {
                    viewModelAttentionNum = viewModel.mAttentionNum;
                }
                // Numbers are always turned into text: safeUnbox maps a null Integer to 0, so a
                // missing view model, LiveData or value shows "0", while a value of 12 shows "12".
                updateLiveDataRegistration(3, viewModelAttentionNum);

                // read viewModel.mAttentionNum.getValue()
                integerToStringViewModelAttentionNumgetViewModelAttentionNumValueViewandroidStringZero = String.valueOf(ViewDataBinding.safeUnbox(viewModelAttentionNum != null ? viewModelAttentionNum.getValue() : null));
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read viewModel.signatureLiveData
                LiveData<java.lang.String> viewModelBrief = null;
                if (viewModel != null) {
                    viewModelBrief = viewModel.signatureLiveData;
                }
                updateLiveDataRegistration(4, viewModelBrief);

                if (viewModelBrief != null) {
                    // read viewModel.signatureLiveData.getValue()
                    viewModelBriefLiveDataGet = viewModelBrief.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read viewModel.mFansNum
                LiveData<java.lang.Integer> viewModelFansNum = null;
                if (viewModel != null) {
                    viewModelFansNum = viewModel.mFansNum;
                }
                updateLiveDataRegistration(5, viewModelFansNum);

                // read viewModel.mFansNum.getValue()
                integerToStringViewModelFansNumgetViewModelFansNumValueViewandroidStringZero = String.valueOf(ViewDataBinding.safeUnbox(viewModelFansNum != null ? viewModelFansNum.getValue() : null));
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // read viewModel.mAreaLiveData
                LiveData<java.lang.String> viewModelArea = null;
                if (viewModel != null) {
                    viewModelArea = viewModel.mAreaLiveData;
                }
                updateLiveDataRegistration(6, viewModelArea);

                if (viewModelArea != null) {
                    // read viewModel.mAreaLiveData.getValue()
                    viewModelAreaLiveDataGet = viewModelArea.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // read viewModel.mGoodat
                LiveData<java.lang.Integer> viewModelGoodat = null;
                if (viewModel != null) {
                    viewModelGoodat = viewModel.mGoodat;
                }
                // Slot 7 observes viewModel.mGoodat; the text built from it goes to likeNumText
                // below.
                updateLiveDataRegistration(7, viewModelGoodat);

                // read viewModel.mGoodat.getValue()
                viewModelGoodatGetViewModelGoodatValueStringValueOfIntegerGetViewModelGoodatValue = String.valueOf(ViewDataBinding.safeUnbox(viewModelGoodat != null ? viewModelGoodat.getValue() : null));
            }
        }
        // Listeners are attached only on a full rebind, since each reads mHomeViewAction when
        // clicked rather than when bound.
        if ((dirtyFlags & 0x400L) != 0) {
            this.editButton.setOnClickListener(firstClickListener);
            this.fansLayout.setOnClickListener(secondClickListener);
            this.attentionLayout.setOnClickListener(thirdClickListener);
        }
        // Each write uses the same mask as its read above, so a view is touched only when its
        // value was just read; the locals of skipped fields stay null but are never written out.
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelNameLiveDataGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansNumText, integerToStringViewModelFansNumgetViewModelFansNumValueViewandroidStringZero);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNumText, viewModelGoodatGetViewModelGoodatValueStringValueOfIntegerGetViewModelGoodatValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, viewModelSexLiveDataGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthText, viewModelBirthLiveDataGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, viewModelAreaLiveDataGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.briefText, viewModelBriefLiveDataGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attentionNumText, integerToStringViewModelAttentionNumgetViewModelAttentionNumValueViewandroidStringZero);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {
        // sourceId is the id given to each BindingClickListener: 1 is the edit button, 2 the fans layout
        // and 3 the attention layout.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewAction
                com.tallalix.userinfo.ui.HomepageActivity.HeaderActions viewAction = mHomeViewAction;
                // viewAction != null
                boolean viewActionJavaLangObjectNull = false;


                // A null view action drops the click without effect; cases 2 and 3 use the same
                // guard.
                viewActionJavaLangObjectNull = (viewAction) != (null);
                if (viewActionJavaLangObjectNull) {
                    viewAction.onEditClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewAction
                com.tallalix.userinfo.ui.HomepageActivity.HeaderActions viewAction = mHomeViewAction;
                // viewAction != null
                boolean viewActionJavaLangObjectNull = false;


                viewActionJavaLangObjectNull = (viewAction) != (null);
                if (viewActionJavaLangObjectNull) {
                    viewAction.onFansClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewAction
                com.tallalix.userinfo.ui.HomepageActivity.HeaderActions viewAction = mHomeViewAction;
                // viewAction != null
                boolean viewActionJavaLangObjectNull = false;


                viewActionJavaLangObjectNull = (viewAction) != (null);
                if (viewActionJavaLangObjectNull) {
                    viewAction.onAttentionClick();
                }
                break;
            }
        }
    }

    @Override
    public void setHomePageViewModel(@Nullable HomePageViewModel homePageViewModel) {
        // The model is stored before bit 0x200 is set, so the requested rebind reads the new
        // instance; that bit matches every field mask, re-reading and re-registering all eight
        // LiveData.
        this.mHomePageViewModel = homePageViewModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setHomeViewAction(@Nullable HomepageActivity.HeaderActions homeViewAction) {
        // Bit 0x100 lies outside every mask in executeBindings, so no view is rewritten; the click
        // callbacks pick up the new action on their next call.
        this.mHomeViewAction = homeViewAction;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewAction);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true only for the two known variables and false for any other id; a value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
            if (BR.viewAction == variableId) {
                setHomeViewAction((com.tallalix.userinfo.ui.HomepageActivity.HeaderActions) value);
            }
            else if (BR.viewModel == variableId) {
                setHomePageViewModel((com.tallalix.userinfo.viewModel.HomePageViewModel) value);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }


}
