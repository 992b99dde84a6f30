/*
 * Wraps one list row built from R.layout.tc_list_item, holding its root LinearLayoutCompat and
 * three TextViews (delete, edit, name) as final fields. Both inflate overloads end in bind, which
 * finds every child once up front, so callers read the fields directly instead of searching the
 * tree again.
 */
package com.tallalix.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.alarm.R;

public final class TcListItemBinding implements ViewBinding {

    /**
     * The same object getRoot returns; bind casts the passed view to LinearLayoutCompat, so a tree
     * with another root class fails there with ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tcItemDelete;

    @NonNull
    public final TextView tcItemEdit;

    @NonNull
    public final TextView tcItemName;

    public TcListItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tcItemDelete,
                             @NonNull TextView tcItemEdit, @NonNull TextView tcItemName) {
        this.rootView = rootView;
        this.tcItemDelete = tcItemDelete;
        this.tcItemEdit = tcItemEdit;
        this.tcItemName = tcItemName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static TcListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the row starts
        // without them until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passing false even when attaching keeps the return value as the row itself rather than
        // the parent, while a non-null parent still supplies matching layout params; parent must
        // be non-null whenever attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.tc_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TcListItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block to the throw below with id still holding the
        // last ID tried, e.g. a missing edit view leaves id at R.id.tc_item_edit.
        missingId: {
            id = R.id.tc_item_delete;
            TextView tcItemDelete = ViewBindings.findChildViewById(rootView, id);
            if (tcItemDelete == null) {
                break missingId;
            }

            id = R.id.tc_item_edit;
            TextView tcItemEdit = ViewBindings.findChildViewById(rootView, id);
            if (tcItemEdit == null) {
                break missingId;
            }

            id = R.id.tc_item_name;
            TextView tcItemName = ViewBindings.findChildViewById(rootView, id);
            if (tcItemName == null) {
                break missingId;
            }

            return new TcListItemBinding((LinearLayoutCompat) rootView, tcItemDelete, tcItemEdit,
                    tcItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
