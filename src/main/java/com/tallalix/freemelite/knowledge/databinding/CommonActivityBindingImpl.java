/*
 * Keeps three calendar TextViews of the common_activity layout in step with three LiveData strings
 * of a KnowledgeViewModel: knowledgeCalendar goes to gCalendar, lCalendar to lCalendar and
 * knowledgeCalendarWeek to calendarWeek. Setting the view model, a LiveData change or
 * invalidateAll only sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears the bits, re-reads the matching fields, re-registers observers in slots 0 to 2 and
 * writes the texts. The slot numbers and bits used in onFieldChange, the onChange handlers and
 * executeBindings must stay in agreement.
 */
package com.tallalix.freemelite.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallalix.freemelite.knowledge.R;
import com.tallalix.freemelite.knowledge.viewModel.KnowledgeViewModel;

import com.tallalix.freemelite.knowledge.BR;

public class CommonActivityBindingImpl extends CommonActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 4 to 8 are for views found only by id. Slots 0 to 3 hold the root and the three
    // calendar TextViews found through binding tags, which gives the 9 slots passed to
    // mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.topview, 4);
    sViewsWithIds.put(R.id.change, 5);
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(R.id.my_toolbar, 7);
    sViewsWithIds.put(R.id.anniversary_history, 8);
  }

  public CommonActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public CommonActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 3 is the number of LiveData slots. Array slots follow the parent constructor's order: 3
    // calendarWeek, 8 anniversaryHistory, 5 change, 6 container, 1 gCalendar, 2 lCalendar, 7
    // myToolbar, 0 rootLayout, 4 topView.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (androidx.fragment.app.FragmentContainerView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.torlevia.commonlib.view.CommonToolBar) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
    );
    // Clears the binding tags of the four views that were found through them.
    this.calendarWeek.setTag(null);
    this.gCalendar.setTag(null);
    this.lCalendar.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the start state to the invalidateAll bit alone, so the first pass fills all three
    // texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 4 (0x10) is in every mask of executeBindings, so all three fields are re-read.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than viewModel is left alone and reported with false.
    if (BR.viewModel == variableId) {
      setViewModel((KnowledgeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable KnowledgeViewModel Viewmodel) {
    this.mViewModel = Viewmodel;
    synchronized (this) {
      // Bit 3 (0x8) is also in all three masks, so swapping the view model, or setting it to null,
      // rewrites every text. With null, each text becomes null.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match executeBindings: 0 knowledgeCalendar, 1 lCalendar, 2
    // knowledgeCalendarWeek. Any other slot returns false.
    switch (localFieldId) {
      case 0: {
        return onChangeKnowledgeCalendar((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      }
      case 1: {
        return onChangeLCalendar((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      }
      case 2: {
        return onChangeKnowledgeCalendarWeek((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      }
    }
    return false;
  }

  public final boolean onChangeKnowledgeCalendar(androidx.lifecycle.LiveData<java.lang.String> ViewmodelKnowledgeCalendar,
      int fieldId) {
    // Only a whole-object change (BR._all) marks the field dirty.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeLCalendar(androidx.lifecycle.LiveData<java.lang.String> ViewmodelLCalendar,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeKnowledgeCalendarWeek(androidx.lifecycle.LiveData<java.lang.String> ViewmodelKnowledgeCalendarWeek,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the bits under the lock means a change during this pass sets fresh
      // bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String kNOWLEDGE_CALENDARWeekViewModelKnowledgeCalendarWeekGetValue = null;
    com.tallalix.freemelite.knowledge.viewModel.KnowledgeViewModel viewModel = mViewModel;
    java.lang.String viewModelLCalendarGetValue = null;
    java.lang.String viewModelKnowledgeCalendarGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelKnowledgeCalendarWeek = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelLCalendar = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelKnowledgeCalendar = null;

    // 0x1f is the union of all five bits; with none set, nothing is read or written.
    if ((dirtyFlags & 0x1fL) != 0) {

      // Each mask is the field's own bit plus 0x8 and 0x10: 0x19 = 0x1 + 0x8 + 0x10, 0x1a is for
      // lCalendar and 0x1c is for knowledgeCalendarWeek.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.knowledgeCalendar
          viewModelKnowledgeCalendar = viewModel.knowledgeCalendar;
        }
        // Registers slot 0 on the current LiveData, which is null without a view model, so its
        // later changes reach onChangeKnowledgeCalendar.
        updateLiveDataRegistration(0, viewModelKnowledgeCalendar);


        // A null LiveData or an unset value leaves the string null, and gCalendar is then given
        // null.
        if (viewModelKnowledgeCalendar != null) {
          // read viewModel.knowledgeCalendar.getValue()
          viewModelKnowledgeCalendarGetValue = viewModelKnowledgeCalendar.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.lCalendar
          viewModelLCalendar = viewModel.lCalendar;
        }
        updateLiveDataRegistration(1, viewModelLCalendar);


        if (viewModelLCalendar != null) {
          // read viewModel.lCalendar.getValue()
          viewModelLCalendarGetValue = viewModelLCalendar.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.knowledgeCalendarWeek
          viewModelKnowledgeCalendarWeek = viewModel.knowledgeCalendarWeek;
        }
        updateLiveDataRegistration(2, viewModelKnowledgeCalendarWeek);


        if (viewModelKnowledgeCalendarWeek != null) {
          // read viewModel.knowledgeCalendarWeek.getValue()
          kNOWLEDGE_CALENDARWeekViewModelKnowledgeCalendarWeekGetValue = viewModelKnowledgeCalendarWeek.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarWeek, kNOWLEDGE_CALENDARWeekViewModelKnowledgeCalendarWeekGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gCalendar, viewModelKnowledgeCalendarGetValue);
    }
    // For example, an lCalendar change sets 0x2. 0x2 & 0x1a is non-zero, but 0x2 & 0x19 and 0x2 &
    // 0x1c are zero, so only lCalendar is rewritten.
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lCalendar, viewModelLCalendarGetValue);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.knowledgeCalendar
      flag 1 (0x2L): viewModel.lCalendar
      flag 2 (0x4L): viewModel.knowledgeCalendarWeek
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
