/*
 * A bottom-sheet grid that lets the user pick one bill type from BillTypeRegistry.bills and
 * reports it through TypeCallback on confirm. Each registry entry becomes a BillTypeItemViewModel,
 * shown five per row by the inner TypeAdapter. Tapping an item highlights it, clears the previous
 * highlight and stores it in selectedItem. Confirm passes the chosen type's number, or NO_TYPE if
 * nothing was tapped, then closes the dialog; cancel closes without calling back.
 */
package com.tallalix.bill.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tallalix.bill.R;
import com.tallalix.bill.databinding.BottomTypeCheckLayoutBinding;
import com.tallalix.bill.viewModel.BillTypeItemViewModel;
import com.torlevia.commonlib.adapter.MyAdapter;
import com.torlevia.commonlib.view.BottomView;

import bill.chart.BillTypeRegistry;
import bill.chart.BillTypeRegistry.BillType;

import java.util.ArrayList;
import java.util.List;

public class TypeSelectView extends BottomView {

    public BottomTypeCheckLayoutBinding binding;

    /**
     * Holds the last tapped type; while it is null, confirm reports NO_TYPE.
     */
    public BillType selectedItem=null;
    public Context context;
    public TypeCallback callBack;
    /**
     * Sentinel meaning no type chosen; BillManagerViewModel compares its selected type against the
     * same constant.
     */
    public static final int NO_TYPE=-1;

    public interface TypeCallback{
        void onTypeSelected(int type);
    }

    public TypeSelectView(@NonNull Context context,TypeCallback callback) {
        super(context);
        this.callBack=callback;
        this.context=context;
        init();
    }

    public final void init() {
        binding=BottomTypeCheckLayoutBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),this,true);
        List<ViewModel> list=new ArrayList<>();
        // Walks the registry by index with valueAt, so grid items follow the registry's index
        // order.
        for(int i=0;i< BillTypeRegistry.bills.size();i++){
            list.add(new BillTypeItemViewModel(BillTypeRegistry.bills.valueAt(i)));
        }
        GridLayoutManager gridLayoutManager=new GridLayoutManager(context,5);
        binding.recycleView.setLayoutManager(gridLayoutManager);
        TypeAdapter adapter=new TypeAdapter(context,R.layout.bill_item_type_layout,list);
        binding.recycleView.setAdapter(adapter);
        binding.bottomCommon.confirm.setOnClickListener(this::onConfirmClick);
        binding.bottomCommon.cancel.setOnClickListener(view -> dialogCancel());
    }

    private void onConfirmClick(View v){
        // The callback is invoked on every confirm, so it must be non-null.
        if(selectedItem!=null)
            callBack.onTypeSelected(selectedItem.getType());
        else
            callBack.onTypeSelected(NO_TYPE);
        dialogCancel();
    }

    public class TypeAdapter extends MyAdapter{

        public TypeAdapter(@NonNull Context context, int defaultresource, List<ViewModel> items) {
            super(context, defaultresource, items);
        }

        @Override
        public void onBindItem(ViewDataBinding binding, ViewModel viewModel, int id) {
            super.onBindItem(binding, viewModel, id);
            // The click listener is set again on each bind so it captures this row's current
            // position.
            binding.getRoot().setOnClickListener(v->selectItem(id,v));
        }

        /**
         * Keeps a single selection in one pass. The item matching the previous selection is
         * unmarked, the item matching the tapped type is marked, and both rows are notified so
         * they redraw. Tapping the item that is already selected unmarks and then remarks it, so
         * it stays selected.
         */
        private void selectItem(int id,View v){
            BillType billType=getItem(id).getItem();
            for(int i=0;i<getItemCount();i++){
                if(selectedItem!=null&&getItem(i).getTypeId()==selectedItem.getType()){
                    getItem(i).markUnselected();
                    notifyItemChanged(i);
                }
                if(getItem(i).getTypeId()==(billType.getType())){
                    getItem(i).markSelected();
                    notifyItemChanged(i);
                }
            }
            // Assigned after the loop so the comparison inside still sees the old selection.
            selectedItem=billType;
        }

        @Override
        public BillTypeItemViewModel getItem(int position) {
            // Narrows the base adapter's item; init only ever adds BillTypeItemViewModel
            // instances.
            return (BillTypeItemViewModel) super.getItem(position);
        }
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }
}
