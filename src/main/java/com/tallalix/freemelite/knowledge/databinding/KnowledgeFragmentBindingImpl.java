/*
 * Binds a knowledge item layout to three variables: a Knowledge entry, a KnowledgeViewModel and a
 * CommentListener presenter. Setters and observed changes on the entry record what changed as bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots those bits and writes only
 * the affected values into the views. Bit 0x1 marks a replaced entry, 0x2 the presenter, 0x4 the
 * view model, and 0x8, 0x10 and 0x20 the entry's isCollect, likeNum and isLike; 0x40 marks a full
 * invalidation. Clicks pass through BindingClickListener ids into _internalCallbackOnClick, which
 * reads the current presenter and entry at click time.
 */
package com.tallalix.freemelite.knowledge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.freemelite.knowledge.R;

import com.tallalix.freemelite.knowledge.BR;

import listener.CommentListener;

import callback.BindingClickListener;

public class KnowledgeFragmentBindingImpl extends KnowledgeFragmentBinding   implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array that mapBindings fills, so share,
     * tv_share and commen_icon land in slots 10, 11 and 12 whatever their order in the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share, 10);
        sViewsWithIds.put(R.id.tv_share, 11);
        sViewsWithIds.put(R.id.commen_icon, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * One listener per clickable view, each tagged with the id that _internalCallbackOnClick
     * switches on; the fields are final because they are built once in the constructor.
     */
    @Nullable
    public final android.view.View.OnClickListener mListener1;
    @Nullable
    public final android.view.View.OnClickListener mListener2;
    @Nullable
    public final android.view.View.OnClickListener mListener3;
    @Nullable
    public final android.view.View.OnClickListener mListener4;
    @Nullable
    public final android.view.View.OnClickListener mListener5;

    public KnowledgeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, indices 0 to 12, which must match the highest slot index read by
        // the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public KnowledgeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 of that registry is the Knowledge
        // entry, watched through updateRegistration in setKnowledge.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate each view, so the views keep no binding
        // tags after mapping.
        this.collectIcon.setTag(null);
        this.comment.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.like.setTag(null);
        this.likeIcon.setTag(null);
        this.shareLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.source.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mListener4 = new BindingClickListener(this, 4);
        mListener2 = new BindingClickListener(this, 2);
        mListener5 = new BindingClickListener(this, 5);
        mListener3 = new BindingClickListener(this, 3);
        mListener1 = new BindingClickListener(this, 1);
        // The first executeBindings then sees 0x40 and fills every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, which is harmless because
                // 0x40 is inside every mask executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits that no block in executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((CommentListener) variable);
        }
        else if (BR.knowledge == variableId) {
            setKnowledge((com.tallalix.freemelite.knowledge.entry.Knowledge) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tallalix.freemelite.knowledge.viewModel.KnowledgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable CommentListener Callback) {
        this.mPresenter = Callback;
        synchronized(this) {
            // No block in executeBindings tests 0x2, because the presenter is only read when a
            // click arrives; this bit only marks a pending rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setKnowledge(@Nullable com.tallalix.freemelite.knowledge.entry.Knowledge Knowledge) {
        // Moves the change observer from the previous entry to the new one, so later property
        // changes on the entry arrive through onFieldChange.
        updateRegistration(0, Knowledge);
        this.mKnowledge = Knowledge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.knowledge);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tallalix.freemelite.knowledge.viewModel.KnowledgeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 drives only the teen check, so a new view model changes the visibility of the
            // collect icon and share layout and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the Knowledge entry, is observed; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onKnowledgeChanged((com.tallalix.freemelite.knowledge.entry.Knowledge) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one property change into the narrowest dirty bit, so only its views are rewritten;
     * returning true asks for a rebind, and an unlisted property returns false and is ignored.
     */
    public final boolean onKnowledgeChanged(com.tallalix.freemelite.knowledge.entry.Knowledge Knowledge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isCollect) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.likeNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.isLike) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comCommenting = null;
        int knowledgeIsLike = 0;
        int knowledgeIsCollect = 0;
        java.lang.String comLikeNum = null;
        java.lang.String knowledgeSource = null;
        java.lang.String knowledgeSourceToString = null;
        com.tallalix.freemelite.knowledge.entry.Knowledge knowledge = this.mKnowledge;
        java.lang.String knowledgeDesc = null;
        java.lang.String knowledgeBackground = null;
        com.tallalix.freemelite.knowledge.viewModel.KnowledgeViewModel viewModel = this.mViewModel;
        java.lang.String knowledgeTitle = null;
        boolean viewModelIsTeen = false;
        int viewModelIVisibility = 0;
        int knowledgeCommentNum = 0;
        int knowledgeLikeNum = 0;

        // 0x79 is any bit that needs a read from the entry: 0x1, 0x8, 0x10, 0x20 or 0x40.
        if ((dirtyFlags & 0x79L) != 0) {

            // Replacing the entry (0x1) matches this mask and all three below it, so every
            // entry-based view is refreshed. With a null entry the counts stay 0 and the texts
            // become "0", while the strings stay null.
            if ((dirtyFlags & 0x41L) != 0) {

                if (knowledge != null) {
                    // read knowledge.commentNum
                    knowledgeCommentNum = knowledge.getCommentNum();
                    // read knowledge.source
                    knowledgeSource = knowledge.getSource();
                    // read knowledge.desc
                    knowledgeDesc = knowledge.getDesc();
                    // read knowledge.title
                    knowledgeTitle = knowledge.getTitle();
                    // read knowledge.background
                    knowledgeBackground = knowledge.getBackground();
                }


                // read (knowledge.commentNum)
                comCommenting = (knowledgeCommentNum)  + ("");
                // read @string/knowledge_title(knowledge.source)
                knowledgeSourceToString = source.getResources().getString(R.string.knowledge_title, knowledgeSource);
            }
            // A likeNum change sets only 0x10, so it reaches this block and not the 0x41 one; e.g.
            // likeNum 7 becomes the text "7".
            if ((dirtyFlags & 0x51L) != 0) {

                if (knowledge != null) {
                    // read knowledge.likeNum
                    knowledgeLikeNum = knowledge.getLikeNum();
                }

                // read (knowledge.likeNum)
                comLikeNum = (knowledgeLikeNum)  + ("");
            }
            // Runs on 0x20, an isLike change, or on the broader 0x1 and 0x40 bits.
            if ((dirtyFlags & 0x61L) != 0) {

                if (knowledge != null) {
                    // read knowledge.isLike
                    knowledgeIsLike = knowledge.getIsLike();
                }
            }
            // Runs on 0x8, an isCollect change, or on the broader 0x1 and 0x40 bits.
            if ((dirtyFlags & 0x49L) != 0) {

                if (knowledge != null) {
                    // read knowledge.isCollect
                    knowledgeIsCollect = knowledge.getIsCollect();
                }
            }
            }
        if ((dirtyFlags & 0x44L) != 0) {



                    // read viewModel.isTeen()
                    viewModelIsTeen = (viewModel != null) ? viewModel.isTeen() : false;
                if((dirtyFlags & 0x44L) != 0) {
                    if(viewModelIsTeen) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                        // read viewModel.isTeen() ? View.GONE : View.VISIBLE
                viewModelIVisibility = ((viewModelIsTeen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // Listeners are set only on a full invalidation, because the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.collectIcon.setOnClickListener(mListener3);
            this.like.setOnClickListener(mListener4);
            this.likeIcon.setOnClickListener(mListener5);
            this.shareLayout.setOnClickListener(mListener2);
            this.rootLayout.setOnClickListener(mListener1);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.collectIcon.setVisibility(viewModelIVisibility);
            this.shareLayout.setVisibility(viewModelIVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The "collect" type and the isCollect value go to BindingUtils.setTypedImage, which
            // picks the icon image.
            com.tallalix.freemelite.knowledge.util.BindingUtils.setTypedImage(this.collectIcon, knowledgeIsCollect, "collect");
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, comCommenting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, knowledgeDesc);
            // The background value goes to BindingUtils.setImageUrl2 on every entry or full
            // rebind, even when only the texts changed.
            com.tallalix.freemelite.knowledge.util.BindingUtils.setImageUrl2(this.image, knowledgeBackground);
            // The source text is the knowledge_title string resource formatted with the source
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.source, knowledgeSourceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, knowledgeTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.like, comLikeNum);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Same helper as the collect icon, with the "like" type and the isLike value.
            com.tallalix.freemelite.knowledge.util.BindingUtils.setTypedImage(this.likeIcon, knowledgeIsLike, "like");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // The presenter and entry are read when the click happens, so a presenter set after the
        // last bind is still used; with no presenter the click does nothing, while a null entry is
        // still passed on.
        switch(sourceId) {
            case 1: {
                CommentListener presenter = this.mPresenter;

                com.tallalix.freemelite.knowledge.entry.Knowledge knowledge = this.mKnowledge;

                if ((presenter) != null)
                {
                    // The root layout click hands the whole entry to onItemClick without the view.
                    presenter.onItemClick(knowledge);
                }
                break;
            }
            case 4: {
                CommentListener presenter = this.mPresenter;

                com.tallalix.freemelite.knowledge.entry.Knowledge knowledge = this.mKnowledge;

                if ((presenter) != null)
                {

                    // presenter.onClickLike(view, knowledge)
                    presenter.onClickLike(callbackArg_0, knowledge);
                }
                break;
            }
            case 2: {
                CommentListener presenter = this.mPresenter;

                com.tallalix.freemelite.knowledge.entry.Knowledge knowledge = this.mKnowledge;

                if ((presenter) != null)
                {

                    // presenter.onClickShare(view, knowledge)
                    presenter.onClickShare(callbackArg_0, knowledge);
                }
                break;
            }
            case 5: {
                CommentListener presenter = this.mPresenter;

                com.tallalix.freemelite.knowledge.entry.Knowledge knowledge = this.mKnowledge;

                if ((presenter) != null)
                {

                    // presenter.onClickLike(view, knowledge)
                    presenter.onClickLike(callbackArg_0, knowledge);
                }
                break;
            }
            case 3: {
                CommentListener presenter = this.mPresenter;

                com.tallalix.freemelite.knowledge.entry.Knowledge knowledge = this.mKnowledge;

                if ((presenter) != null)
                {

                    // presenter.onClickCollect(view, knowledge)
                    presenter.onClickCollect(callbackArg_0, knowledge);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
