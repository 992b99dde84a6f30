/*
 * Concrete binding for repate_bottomdialog_layout, which also owns the binding of the included
 * bottom_common layout. mapBindings fills a 12-slot array, and the nested binding is registered as
 * contained. Invalidation, pending checks, the lifecycle owner and executeBindings are each
 * forwarded to the nested binding, so the outer binding stays pending while either one has work.
 * Two dirty bits are used: 0x2 for a full invalidation and 0x1 when the include reports a
 * lifecycleOwner change.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.databinding.BottomCommonBinding;

import com.tallalix.schedule.BR;

public class RepateBottomdialogLayoutBindingImpl extends RepateBottomdialogLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The include sits inside the view in slot 1, which later becomes layoutSecondary. Its binding
    // goes to slot 6 and is built from bottom_common in the common library's R class, which is why
    // the app's own ids below are fully qualified.
    sIncludes.setIncludes(1
        , new String[] {"bottom_common"}
        , new int[] {6}
        , new int[] {R.layout.bottom_common});
    // Slots 4, 5 and 7 to 11 are found by id. Slots 0 to 3 are not listed, and the constructor
    // clears their tags after capturing them.
    sViewsWithIds.put(com.tallalix.schedule.R.id.line, 4);
    sViewsWithIds.put(com.tallalix.schedule.R.id.line1, 5);
    sViewsWithIds.put(com.tallalix.schedule.R.id.top, 7);
    sViewsWithIds.put(com.tallalix.schedule.R.id.title, 8);
    sViewsWithIds.put(com.tallalix.schedule.R.id.gridview, 9);
    sViewsWithIds.put(com.tallalix.schedule.R.id.notifi, 10);
    sViewsWithIds.put(com.tallalix.schedule.R.id.gridview1, 11);
  }

  // views
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutSecondary;

  /**
   * -1 marks every bit dirty until the first executeBindings.
   */
  public long mDirtyFlags = -1;

  public RepateBottomdialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public RepateBottomdialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives one observed field, which onFieldChange treats as the
    // included binding at id 0.
    super(bindingComponent, root, 1, (BottomCommonBinding) bindings[6], (ConstraintLayout) bindings[2],
        (ConstraintLayout) bindings[3], (GridView) bindings[9],
        (GridView) bindings[11], (View) bindings[4], (View) bindings[5],
        (TextView) bindings[10], (TextView) bindings[8], (ConstraintLayout) bindings[7]
        );
    // Links the nested binding to this one so that its rebind requests are routed through this
    // binding.
    setContainedBinding(this.bottomCommon);
    this.conLayout.setTag(null);
    this.conLayoutAlt.setTag(null);
    this.layoutMain = (ConstraintLayout) bindings[0];
    this.layoutMain.setTag(null);
    this.layoutSecondary = (ConstraintLayout) bindings[1];
    this.layoutSecondary.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-invalidation bit. It is kept apart from 0x1, which marks only a
      // lifecycleOwner change on the include.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the include as well, so a full refresh also reaches the included views.
    bottomCommon.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here, even when this binding's own flags are
    // 0.
    if (bottomCommon.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to the include so that both bindings use one lifecycle.
    bottomCommon.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onBottomCommonChanged((BottomCommonBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onBottomCommonChanged(BottomCommonBinding BottomCommon, int fieldId) {
    switch (fieldId) {
      // Only a lifecycleOwner change on the include sets bit 0x1 and reports true; any other field
      // id falls through to false.
      case BR.lifecycleOwner: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the include's pending bindings in the same pass, after this binding's flags have been
    // reset.
    executeBindingsOn(bottomCommon);
  }
}
