/*
 * Runs two-way binding between the new bill screen and a NewBillViewModel. Four LiveData sources
 * (canEdit, the date from getDate(), amountText and note) drive the edit fields, the time
 * preference and a note length counter. Two text listeners copy what the user types back into
 * amountText and note. Changes set bits in mDirtyFlags and request a rebind; executeBindings takes
 * and clears the mask, re-reads only the flagged sources and updates the matching views. Bit 0x10
 * marks a new model and 0x20 a full refresh, and only the full refresh attaches the text watchers.
 */
package com.tallalix.bill.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.tallalix.bill.BR;

import com.tallalix.bill.R;

public class NewBillFragmentBindingImpl extends NewBillFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 5);
    sViewsWithIds.put(R.id.type, 6);
    sViewsWithIds.put(R.id.typetitle, 7);
    sViewsWithIds.put(R.id.recycleview, 8);
    sViewsWithIds.put(R.id.conlayout, 9);
    // These six views have ids but no binding expressions, so they are located by id into slots 5
    // to 10. The bound views come from their tags in slots 1 to 4.
    sViewsWithIds.put(R.id.notelayout, 10);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Every bit stays set until invalidateAll in the constructor replaces the mask with 0x20.
   */
  public long mDirtyFlags = -1L;

  public NewBillFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public NewBillFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 reserves LiveData slots 0 to 3, matching the cases of onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.EditText) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.torlevia.commonlib.view.TallalixPreference) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.amountEdit.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.noteEdit.setTag(null);
    this.numText.setTag(null);
    this.timePreference.setTag(null);
    setRootTag(root);
    // The initial 0x20 pass both fills every view and attaches the text watchers. No later pass
    // attaches them, because only invalidateAll sets 0x20.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Other ids return false and change nothing.
    if (BR.viewModel == variableId) {
      setViewModel((com.tallalix.bill.viewModel.NewBillViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tallalix.bill.viewModel.NewBillViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x10 is in each per-source mask but not in 0x20, so a new model refreshes all four
        // sources without attaching the watchers again. The listeners read mViewModel when they
        // fire, so they follow the new model anyway.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers here are the ones passed to updateLiveDataRegistration in executeBindings.
    // Slot 1 holds the LiveData returned by getDate().
    switch (localFieldId) {
        case 0 :
            return onIsCanEditChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onGetTimeChanged((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
        case 2 :
            return onAmountChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onNoteChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onIsCanEditChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsCanEditObj, int fieldId) {
    // Only a whole-value change counts: it sets bit 0x1 and returns true so the base class
    // requests a rebind. The three handlers below do the same with bits 0x2, 0x4 and 0x8.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onGetTimeChanged(androidx.lifecycle.LiveData<java.util.Date> GetTimeObj, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onAmountChanged(androidx.lifecycle.MutableLiveData<java.lang.String> AmountObj, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onNoteChanged(androidx.lifecycle.MutableLiveData<java.lang.String> NoteObj, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change made while views are being written sets a
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelNoteNumTextInt100Str = null;
    androidx.lifecycle.LiveData<java.util.Date> viewModelGetTime = null;
    java.lang.Boolean viewModelIsCanEditGet = null;
    java.lang.String viewModelAmountGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEdit = false;
    java.lang.String viewModelNoteGet = null;
    java.util.Date viewModelGetTimeGet = null;
    // The model is read once, so all four sources in this pass come from the same instance.
    com.tallalix.bill.viewModel.NewBillViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanEdit = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelNoteLength = 0;

    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCanEdit
                    viewModelIsCanEdit = viewModel.canEdit;
                }
                // Re-registering with a null source, as when no model is set, detaches slot 0 from
                // the LiveData it watched before. The other three sources are handled the same
                // way.
                updateLiveDataRegistration(0, viewModelIsCanEdit);


                if (viewModelIsCanEdit != null) {
                    // read viewModel.isCanEdit.getValue()
                    viewModelIsCanEditGet = viewModelIsCanEdit.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanEdit.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEdit = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanEditGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // getDate() is called again on every pass whose mask matches, and whatever it
                // returns becomes what slot 1 observes.
                if (viewModel != null) {
                    // read viewModel.getTime
                    viewModelGetTime = viewModel.getDate();
                }
                updateLiveDataRegistration(1, viewModelGetTime);


                if (viewModelGetTime != null) {
                    // read viewModel.getTime.getValue()
                    viewModelGetTimeGet = viewModelGetTime.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.amountText
                    viewModelAmount = viewModel.amountText;
                }
                updateLiveDataRegistration(2, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amountText.getValue()
                    viewModelAmountGet = viewModelAmount.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.note;
                }
                updateLiveDataRegistration(3, viewModelNote);


                if (viewModelNote != null) {
                    // read viewModel.note.getValue()
                    viewModelNoteGet = viewModelNote.getValue();
                }

            // A null note counts as length 0. The counter text is that length plus "/300", so a
            // note of "lunch" gives "5/300" and a null note gives "0/300".
            if(viewModelNoteGet != null) {
                // read viewModel.note.getValue().length()
                androidxDatabindingViewDataBindingSafeUnboxViewModelNoteLength = viewModelNoteGet.length();
            }


                // read (viewModel.note.getValue().length())+("/300")
                androidxDatabindingViewDataBindingSafeUnboxViewModelNoteNumTextInt100Str = (androidxDatabindingViewDataBindingSafeUnboxViewModelNoteLength) + ("/300");
        }
    }

    // safeUnbox made a null flag false, so both editors are disabled when canEdit has no value or
    // there is no model. Both editors share this one value.
    if ((dirtyFlags & 0x31L) != 0) {

        this.amountEdit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEdit);
        this.noteEdit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEdit);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        com.torlevia.commonlib.util.BindingAdapters.bindTimeText(this.timePreference, viewModelGetTimeGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // On the first pass the amount text is written here, before its watcher is attached below.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEdit, viewModelAmountGet);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // Only the after-change callback is set. From then on, each edit calls amountListener or
        // noteListener, which write the text back into the model.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteListener);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEdit, viewModelNoteGet);
        // The counter shares the note's mask, so it is refreshed every time the note text is.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, androidxDatabindingViewDataBindingSafeUnboxViewModelNoteNumTextInt100Str);
    }
  }
  // Inverse Binding Event Handlers
  public InverseBindingListener amountListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of TextViewBindingAdapter.getTextString(amountEdit)
          //         is viewModelAmountobj = amountget
          java.lang.String amountget = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountEdit);
          // mViewModel is read at the moment of the edit, not when the listener was attached.
          com.tallalix.bill.viewModel.NewBillViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // Inverse of viewModel.amountText.getValue()
          //         is viewModelAmountobj.setValue((java.lang.String) (amountget))
          androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountobj = null;
          // viewModel.amountText != null
          boolean viewModelAmountAmountJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          // With no model, or no amountText LiveData, the typed text is dropped.
          if (viewModelJavaLangObjectNull) {


              viewModelAmountobj = viewModel.amountText;
              viewModelAmountAmountJavaLangObjectNull = (viewModelAmountobj) != (null);
              if (viewModelAmountAmountJavaLangObjectNull) {

                  // Writing the value changes amountText, whose observer marks bit 0x4 and rebinds
                  // amountEdit. TextViewBindingAdapter.setText leaves the view alone when the text
                  // is unchanged, which ends the round trip there.
                  viewModelAmountobj.setValue(((java.lang.String) (amountget)));
              }
          }
      }
  };
  public InverseBindingListener noteListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of TextViewBindingAdapter.getTextString(noteEdit)
          //         is viewModelNoteobj = noteget
          java.lang.String noteget = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteEdit);
          com.tallalix.bill.viewModel.NewBillViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // Inverse of viewModel.note.getValue()
          //         is viewModelNoteobj.setValue((java.lang.String) (noteget))
          androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoteobj = null;
          // viewModel.note != null
          boolean viewModelNoteNoteJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          // Typed text is dropped when there is no model or no note LiveData.
          if (viewModelJavaLangObjectNull) {


              viewModelNoteobj = viewModel.note;
              viewModelNoteNoteJavaLangObjectNull = (viewModelNoteobj) != (null);
              if (viewModelNoteNoteJavaLangObjectNull) {

                  // Same write-back as amountListener. The note's observer sets bit 0x8, which
                  // also refreshes the length counter in numText.
                  viewModelNoteobj.setValue(((java.lang.String) (noteget)));
              }
          }
      }
  };
  /* flag mapping
      flag 0 (0x1L): viewModel.isCanEdit
      flag 1 (0x2L): viewModel.getTime
      flag 2 (0x4L): viewModel.amountText
      flag 3 (0x8L): viewModel.note
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
