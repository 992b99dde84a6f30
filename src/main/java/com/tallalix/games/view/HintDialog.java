/*
 * A BottomView subclass that keeps the context, inflates its layout binding into itself on
 * construction, and sends cancel straight to the owning dialog's superCancel.
 */
package com.tallalix.games.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.tallalix.games.databinding.HintDialogLayoutBinding;
import com.torlevia.commonlib.view.BottomView;

public class HintDialog extends BottomView {
    public Context mContext;
    public HintDialogLayoutBinding binding;

    public HintDialog(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public void init(){
        LayoutInflater from = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated layout under this view, so binding.getRoot() ends up
        // as a child here.
        binding = HintDialogLayoutBinding.inflate(from,this,true);
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }
}
