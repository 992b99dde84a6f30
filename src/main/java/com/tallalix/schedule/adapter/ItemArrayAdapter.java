/*
 * Array adapter that shows a caller-supplied list of Item view models through data binding,
 * binding each item to the layout's viewmodel variable and reusing bindings across recycled views.
 */
package com.tallalix.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tallalix.schedule.databinding.ItemLayoutBinding;
import com.tallalix.schedule.viewmodel.Item;

import com.tallalix.schedule.BR;

import java.util.List;

public class ItemArrayAdapter extends ArrayAdapter<Item> {
    
    private Context context;
    private int layoutResource;
    /**
     * Held by reference, not copied; getItem and getCount read it on every call.
     */
    private List<Item> items;
    
    public ItemArrayAdapter(@NonNull Context context, int layoutResource, List<Item> items) {
        // The items are not passed to the superclass, which is why getItem and getCount below are
        // overridden to read this list.
        super(context, layoutResource);
        this.layoutResource=layoutResource;
        this.context=context;
        this.items=items;
    }
    
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        
        View view;
        ItemLayoutBinding binding;
        if (convertView == null) {
            // We must create a View:
            // Here we use Data Binding to inflate.
            binding=DataBindingUtil.inflate(LayoutInflater.from(context), layoutResource, parent, false);
            view=binding.getRoot();
            // Storing the binding as the view's tag lets a recycled convertView hand it back
            // without inflating again.
            view.setTag(binding);
        } else {
            view=convertView;
            // Recycled views must come from this adapter's own layout, because the tag is cast to
            // ItemLayoutBinding.
            binding=(ItemLayoutBinding) convertView.getTag();
        }
        // Rebinding on every call is needed because a recycled view still holds the item it showed
        // before.
        binding.setVariable(BR.viewmodel, getItem(position));
        
        return view;
    }
    
    @Nullable
    @Override
    public Item getItem(int position) {
        return items.get(position);
    }
    
    @Override
    public int getCount() {
        return items.size();
    }
}
