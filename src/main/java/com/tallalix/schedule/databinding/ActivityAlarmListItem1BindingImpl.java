/*
 * Concrete binding for activity_alarm_list_item1 that copies five values from
 * AlarmListItemNewViewModel into the row's views. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock. When either
 * bit is set, it reads formatDate, getLunarDate, getWeekdayName, getYearText and getYearFlag from
 * the model and applies them. Values are read once per pass and not observed, so changes inside
 * the model appear only after setViewModel or invalidateAll is called again.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;
import com.tallalix.schedule.viewmodel.AlarmListItemNewViewModel;

import com.tallalix.schedule.BR;

public class ActivityAlarmListItem1BindingImpl extends ActivityAlarmListItem1Binding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the plain view needs an id slot (5). The tagged views fill slots 0–4: linearLayout 0,
    // year 1, gCalendar 2, lCalendar 3, week 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 5);
  }

  /**
   * Bit 0x1 means the model was replaced and 0x2 means a full rebind. It is accessed under
   * synchronized(this).
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout linearLayout;

  public ActivityAlarmListItem1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots cover indices 0–5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ActivityAlarmListItem1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.view.View) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[1]
      );
    // Clears the tags that mapBindings used to find these views.
    this.gCalendar.setTag(null);
    this.lCalendar.setTag(null);
    this.linearLayout = (android.widget.LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
    this.week.setTag(null);
    this.year.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, so the first pass has every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than OR-ing. Bit 0x2 alone passes the 0x3 mask in executeBindings.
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
    // Any other id returns false, so the caller can tell the variable is not in this layout.
    if (BR.viewmodel == variableId) {
      setViewModel((AlarmListItemNewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AlarmListItemNewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // These defaults apply when the model is null. All texts become null and visibility stays 0,
    // which is View.VISIBLE, so the year shows empty.
    int viewModelYearVisibility = 0;
    java.lang.String viewModelGCalendar = null;
    java.lang.String viewModelLCalendar = null;
    java.lang.String viewModelWeek = null;
    java.lang.String viewModelYear = null;

    // Copies and clears the flags under the lock, so an update that arrives mid-pass waits for the
    // next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.tallalix.schedule.viewmodel.AlarmListItemNewViewModel viewModel = mViewModel;
    // 0x3 matches either bit. For example, flags of 0x1 from setViewModel or 0x2 from
    // invalidateAll both reload every value.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          viewModelGCalendar = viewModel.formatDate();
          // The value goes straight to setVisibility, so it must be VISIBLE, INVISIBLE or GONE.
          viewModelYearVisibility = viewModel.getYearFlag();
          viewModelWeek = viewModel.getWeekdayName();
          viewModelYear = viewModel.getYearText();
          viewModelLCalendar = viewModel.getLunarDate();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // TextViewBindingAdapter.setText leaves a view alone when its text has not changed.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gCalendar, viewModelGCalendar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lCalendar, viewModelLCalendar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.week, viewModelWeek);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, viewModelYear);
        this.year.setVisibility(viewModelYearVisibility);
    }
  }
}
