/*
 * Concrete binding for the jielong item layout. Ten view ids get fixed slots 1 to 10, and
 * mapBindings fills an 11-slot array from the inflated tree. The constructor passes the casts to
 * the parent in parameter order. No variables are bound, so the dirty flag only records that a
 * rebind was requested and clears it.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.zmcalendar.R;

public class ActivityJielongItemBindingImpl extends ActivityJielongItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers follow the view ids' listing order here, not the parent constructor's
        // order. The constructor maps them back, for example slot 10 is passed first.
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.commentscrollview, 2);
        sViewsWithIds.put(R.id.detail_linear, 3);
        sViewsWithIds.put(R.id.headimg, 4);
        sViewsWithIds.put(R.id.username_view, 5);
        sViewsWithIds.put(R.id.content_view, 6);
        sViewsWithIds.put(R.id.time_view, 7);
        sViewsWithIds.put(R.id.tip_text, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.comment_recyc, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityJielongItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at index 0 plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityJielongItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 10, the comment list, and the last is slot 5, the user name
        // view. Each cast must match the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.obtezo.zmcalendar.feature.idiom.view.IdiomNodeView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.torlevia.commonlib.view.CommonToolBar) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind so the first bind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
