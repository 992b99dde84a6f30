/*
 * Binds the comment screen layout to a KnowledgeCommentViewModel and a CommentListener. It shows
 * the title and formatted source of the Knowledge held in the view model's LiveData, picks the
 * like and collect images from that Knowledge's state, and forwards taps on the share, like and
 * collect images to the listener. Setters and observer callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock, and
 * touches only the views whose masks overlap them. Two observed slots are kept: slot 0 for the
 * LiveData and slot 1 for the Knowledge it currently holds.
 */
package com.tallalix.freemelite.knowledge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.freemelite.knowledge.R;
import com.tallalix.freemelite.knowledge.util.BindingUtils;

import com.tallalix.freemelite.knowledge.BR;

import listener.CommentListener;

import callback.BindingClickListener;

/**
 * Implements ClickCallback so that the three BindingClickListener instances made in the
 * constructor lead back into _internalCallbackOnClick, each identified by its number.
 */
public class ActivityCommenBindingImpl extends ActivityCommenBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps the layout ids of views to their slot in the bindings array. Slots 0 to 5 are not
     * listed here, so mapBindings fills them without this map.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.rl_top, 6);
        VIEW_ID_MAP.put(R.id.talk_ll_new, 7);
        VIEW_ID_MAP.put(R.id.tv_talk_new, 8);
        VIEW_ID_MAP.put(R.id.talk_view_new_divider, 9);
        VIEW_ID_MAP.put(R.id.talk_ll_hot, 10);
        VIEW_ID_MAP.put(R.id.tv_talk_hot, 11);
        VIEW_ID_MAP.put(R.id.talk_view_hot_divider, 12);
        VIEW_ID_MAP.put(R.id.rl_bottom, 13);
        VIEW_ID_MAP.put(R.id.et_comment, 14);
        VIEW_ID_MAP.put(R.id.talk_iv_back, 15);
        VIEW_ID_MAP.put(R.id.xrefreshview, 16);
        VIEW_ID_MAP.put(R.id.soul_recycler_view, 17);
        VIEW_ID_MAP.put(R.id.empty_layout, 18);
        VIEW_ID_MAP.put(R.id.empty_imv, 19);
        VIEW_ID_MAP.put(R.id.empty_tv, 20);
    }
    // dirty bits: 0x1 knowledge LiveData, 0x2 knowledge, 0x4 commentState, 0x8 viewModel,
    // 0x10 knowledge like state, 0x20 knowledge collect state, 0x40 rebind all
    public long dirtyFlags = -1L;

    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener3;
    /**
     * Each listener is built once in the constructor. It is attached in executeBindings only when
     * the rebind-all bit 0x40 is set, which invalidateAll guarantees on the first pass.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;

    /**
     * Sizes the bindings array at 21, so it holds slot 0 through slot 20, the highest index in
     * VIEW_ID_MAP.
     */
    public ActivityCommenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root,
                mapBindings(bindingComponent, root, 21, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    /**
     * Passes 2 as the local field count, matching the two observed slots handled in onFieldChange.
     * Each array entry is handed to the base class cast to its view type.
     */
    public ActivityCommenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (android.widget.ImageView) bindings[19],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[18],
                (android.widget.TextView) bindings[20],
                (android.widget.EditText) bindings[14],
                (android.widget.RelativeLayout) bindings[13],
                (android.widget.RelativeLayout) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[17],
                (android.widget.ImageView) bindings[15],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[1],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.LinearLayout) bindings[7],
                (android.view.View) bindings[12],
                (android.view.View) bindings[9],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[4],
                (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]);
        // Clears the tags on the root and the expression-bound views, then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        this.collectImage.setTag(null);
        this.likeImage.setTag(null);
        this.shareImage.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener3 = new BindingClickListener(this, 3);
        clickListener1 = new BindingClickListener(this, 1);
        clickListener2 = new BindingClickListener(this, 2);
        // Sets the rebind-all bit, so the first executeBindings attaches the listeners and fills
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them: 0x40 is part of every mask in
            // executeBindings, so this one bit already forces every block to run.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from setCommentState, which updates no
            // view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable named callback feeds the commentState field. A value of the wrong
        // type fails the cast with ClassCastException, and an unknown id returns false.
        if (BR.callback == variableId) {
            setCommentState((CommentListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tallalix.freemelite.knowledge.viewModel.KnowledgeCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommentState(@Nullable CommentListener Callback) {
        // Bit 0x4 is outside every mask tested in executeBindings, so a new listener changes no
        // view. Clicks read this.commentState at the moment they happen instead.
        this.commentState = Callback;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tallalix.freemelite.knowledge.viewModel.KnowledgeCommentViewModel ViewModel) {
        // Bit 0x8 is inside every mask. Swapping the view model therefore makes the next pass
        // re-read its LiveData, move the slot 0 and slot 1 registrations and refresh all bound
        // views.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration(0, …) and updateRegistration(1, …)
        // calls in executeBindings. A true return tells the base class the change matters and
        // needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((MutableLiveData<com.tallalix.freemelite.knowledge.entry.Knowledge>) object, fieldId);
            case 1 :
                return onKnowledgeChanged((com.tallalix.freemelite.knowledge.entry.Knowledge) object, fieldId);
        }
        return false;
    }
    public final boolean onDataChanged(MutableLiveData<com.tallalix.freemelite.knowledge.entry.Knowledge> ViewModelKnowledge, int fieldId) {
        // Only a whole-object change is handled for the LiveData; any other field id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKnowledgeChanged(com.tallalix.freemelite.knowledge.entry.Knowledge ViewModelKnowledgeGetValue, int fieldId) {
        // Field-level changes map to narrower bits, so a like or collect change refreshes just its
        // own image. For example, BR.isLike sets 0x10: 0x10 & 0x5b is nonzero, while 0x10 & 0x4b
        // and 0x10 & 0x6b are zero, so only the like image is reset.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.isLike) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.isCollect) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock. A change reported while the views are being
        // set then lands in a fresh bit set for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The defaults are null and 0, which are what the views receive when the view model, its
        // LiveData or its current value is null.
        java.lang.String viewModelKnowledgeSource = null;
        com.tallalix.freemelite.knowledge.viewModel.KnowledgeCommentViewModel viewModel = this.viewModel;
        java.lang.String stringFormatStrViewTitle = null;
        int viewModelKnowledgeIsLike = 0;
        int viewModelKnowledgeIsCollect = 0;
        com.tallalix.freemelite.knowledge.entry.Knowledge viewModelKnowledge = null;
        LiveData<com.tallalix.freemelite.knowledge.entry.Knowledge> viewModelKnowledgeLiveData = null;
        java.lang.String viewModelKnowledgeTitle = null;

        // 0x7b covers every bit except 0x4, so any change that affects the data re-reads the
        // Knowledge before the narrower masks decide which values to extract.
        if ((dirtyFlags & 0x7bL) != 0) {



                if (viewModel != null) {
                    // read viewModel.knowledgeLiveData
                    viewModelKnowledgeLiveData = viewModel.getKnowledgeLiveData();
                }
                // Called even when the LiveData is null, so slot 0 always reflects the LiveData
                // just read, including none.
                updateLiveDataRegistration(0, viewModelKnowledgeLiveData);


                if (viewModelKnowledgeLiveData != null) {
                    // read viewModel.knowledgeLiveData.getValue()
                    viewModelKnowledge = viewModelKnowledgeLiveData.getValue();
                }
                // Re-registering slot 1 on each pass keeps field callbacks such as BR.isLike
                // coming from the Knowledge object now in the LiveData, rather than from a
                // previous one.
                updateRegistration(1, viewModelKnowledge);


            // 0x4b is rebind-all, view model, LiveData or whole-Knowledge change; these are the
            // only events that can alter the title or source. The source is formatted into
            // R.string.knowledge_title even when it is null.
            if ((dirtyFlags & 0x4bL) != 0) {

                    if (viewModelKnowledge != null) {
                        // read viewModel.knowledgeLiveData.getValue().source
                        viewModelKnowledgeSource = viewModelKnowledge.getSource();
                        // read viewModel.knowledgeLiveData.getValue().title
                        viewModelKnowledgeTitle = viewModelKnowledge.getTitle();
                    }


                // read @string/knowledge_title
                stringFormatStrViewTitle = contentText.getResources().getString(R.string.knowledge_title, viewModelKnowledgeSource);
            }
            // 0x5b adds the like bit 0x10 to the base mask 0x4b.
            if ((dirtyFlags & 0x5bL) != 0) {

                    if (viewModelKnowledge != null) {
                        // read viewModel.knowledgeLiveData.getValue().isLike
                        viewModelKnowledgeIsLike = viewModelKnowledge.getIsLike();
                    }
            }
            // 0x6b adds the collect bit 0x20 to the base mask 0x4b.
            if ((dirtyFlags & 0x6bL) != 0) {

                    if (viewModelKnowledge != null) {
                        // read viewModel.knowledgeLiveData.getValue().isCollect
                        viewModelKnowledgeIsCollect = viewModelKnowledge.getIsCollect();
                    }
            }
        }
        // Listeners are attached only on a full rebind. They need no later update because each one
        // reads commentState and the view model when clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.collectImage.setOnClickListener(clickListener3);
            this.likeImage.setOnClickListener(clickListener2);
            this.shareImage.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            // The integer state (0 when no Knowledge is loaded) and the name collect_comment go to
            // BindingUtils.setTypedImage, which chooses the picture.
            BindingUtils.setTypedImage(this.collectImage, viewModelKnowledgeIsCollect, "collect_comment");
        }
        if ((dirtyFlags & 0x5bL) != 0) {

            BindingUtils.setTypedImage(this.likeImage, viewModelKnowledgeIsLike, "like_comment");
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            // Both texts update together because they share the 0x4b trigger. With no Knowledge,
            // the title is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, stringFormatStrViewTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelKnowledgeTitle);
        }
    }
    /**
     * Runs when one of the three image listeners fires. The click is dropped without error unless
     * commentState, the view model and its LiveData are all non-null. The LiveData's current
     * value, which may itself be null, is passed to the listener as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.knowledgeLiveData.getValue()
        com.tallalix.freemelite.knowledge.entry.Knowledge viewModelKnowledge = null;
        // commentState != null
        boolean commentStateJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.knowledgeLiveData
        LiveData<com.tallalix.freemelite.knowledge.entry.Knowledge> viewModelKnowledgeLiveData = null;
        // viewModel
        com.tallalix.freemelite.knowledge.viewModel.KnowledgeCommentViewModel viewModel = this.viewModel;
        // viewModel.knowledgeLiveData != null
        boolean viewModelKnowledgeLiveDataJavaLangObjectNull = false;
        // commentState
        CommentListener commentState = this.commentState;



        switch(sourceId) {
            // Case 3 comes from clickListener3 on collectImage.
            case 3: {
                // commentState.onClickCollect(callbackArg_0, viewModel.knowledgeLiveData.getValue())
                commentState = this.commentState;
                viewModelKnowledge = null;
                // commentState != null
                commentStateJavaLangObjectNull = (commentState) != (null);
                if (commentStateJavaLangObjectNull) {



                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // viewModel.knowledgeLiveData
                        viewModelKnowledgeLiveData = viewModel.getKnowledgeLiveData();
                        viewModelKnowledgeLiveDataJavaLangObjectNull = (viewModelKnowledgeLiveData) != (null);
                        if (viewModelKnowledgeLiveDataJavaLangObjectNull) {


                            viewModelKnowledge = viewModelKnowledgeLiveData.getValue();
                            commentState.onClickCollect(callbackArg_0, viewModelKnowledge);
                        }
                    }
                }
                break;
            }
            // Case 1 comes from clickListener1 on shareImage.
            case 1: {
                // commentState.onClickShare(callbackArg_0, viewModel.knowledgeLiveData.getValue())
                commentState = this.commentState;
                viewModelKnowledge = null;
                // commentState != null
                commentStateJavaLangObjectNull = (commentState) != (null);
                if (commentStateJavaLangObjectNull) {



                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // viewModel.knowledgeLiveData
                        viewModelKnowledgeLiveData = viewModel.getKnowledgeLiveData();
                        viewModelKnowledgeLiveDataJavaLangObjectNull = (viewModelKnowledgeLiveData) != (null);
                        if (viewModelKnowledgeLiveDataJavaLangObjectNull) {


                            viewModelKnowledge = viewModelKnowledgeLiveData.getValue();
                            commentState.onClickShare(callbackArg_0, viewModelKnowledge);
                        }
                    }
                }
                break;
            }
            // Case 2 comes from clickListener2 on likeImage.
            case 2: {
                // commentState.onClickLike(callbackArg_0, viewModel.knowledgeLiveData.getValue())
                commentState = this.commentState;
                viewModelKnowledge = null;
                // commentState != null
                commentStateJavaLangObjectNull = (commentState) != (null);
                if (commentStateJavaLangObjectNull) {



                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // viewModel.knowledgeLiveData
                        viewModelKnowledgeLiveData = viewModel.getKnowledgeLiveData();
                        viewModelKnowledgeLiveDataJavaLangObjectNull = (viewModelKnowledgeLiveData) != (null);
                        if (viewModelKnowledgeLiveDataJavaLangObjectNull) {


                            viewModelKnowledge = viewModelKnowledgeLiveData.getValue();
                            commentState.onClickLike(callbackArg_0, viewModelKnowledge);
                        }
                    }
                }
                break;
            }
        }
    }
}
