/*
 * Shows stored birthdays in a RecyclerView with one checkbox per row and lets the user withdraw
 * the checked ones. The constructor observes the view model's birthdays LiveData and adopts each
 * non-empty list. Rows are bound from that list, and checkbox state lives in selectedPositions, a
 * set of row indexes shared by selectAll, the row click handlers and cancelImport. cancelImport
 * removes the checked rows and marks each matching stored record deleted on a background thread.
 * When that empties the list, it reports this through the view model and the listener.
 */
package com.tallalix.schedule.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.schedule.databinding.BirthdayImportItemBinding;
import com.tallalix.schedule.entity.Birthday;
import com.tallalix.schedule.viewmodel.BirthdayImportViewModel;
import com.tallalix.userinfo.R;
import com.tallalix.userinfo.util.LogUtils2;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.ToastUtil;

import app.mood.BirthdayRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * 从phone获取生日信息 的适配器。
 */
public class BirthdayImportAdapter extends RecyclerView.Adapter<BirthdayImportAdapter.ImportViewHolder> {
    private Context context;
    /**
     * Becomes the observed list object itself, so the removals in cancelImport change that same
     * list.
     */
    private List<Birthday> birthdayInfos=new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Holds indexes into birthdayInfos, not record ids, so it must be emptied whenever rows are
     * removed, as cancelImport does at its end.
     */
    private HashSet<Integer> selectedPositions=new HashSet<>();
    private BirthdayImportViewModel viewModel;
    private BirthdayRepository repository;
    /**
     * A value of 1 picks the orange checkbox drawable and any other value picks the default one;
     * it is refreshed from settings on each bind.
     */
    private int checkboxStyle=0;
    private boolean allSelected=false;
    
    /**
     * Called after every checkbox click with whether every row is now checked, and with false once
     * cancelImport empties the list.
     */
    public interface ImportSelectListener {
        void onImportSelectChanged(boolean isAllSelected);
    }
    
    ImportSelectListener importSelectListener;
    
    public BirthdayImportAdapter(Context pContext, BirthdayImportViewModel pViewModel, LifecycleOwner pLifecycleOwner) {
        this.context=pContext;
        viewModel=pViewModel;
        repository=new BirthdayRepository(((Activity) pContext).getApplication());
        // Null or empty lists are ignored, so an emptied source leaves the previous rows on
        // screen.
        viewModel.birthdays.observe(pLifecycleOwner, list -> {
            if (list != null && list.size() > 0) {
                this.birthdayInfos=list;
                LogUtils2.logTagged("loadBirth", ">>>>>>>>>>loadBirth  mBirthdayInfoList = " + birthdayInfos);
                notifyDataSetChanged();
            }
        });
    }
    
    public void setOnImportSelectListener(ImportSelectListener listener) {
        importSelectListener=listener;
    }
    
    /**
     * Either marks rows 0 to size-1 (for example, indexes 0, 1 and 2 for three birthdays) or
     * clears them all, then redraws; the listener is not called here.
     */
    public void selectAll(boolean isAll) {
        allSelected=isAll;
        if (isAll) {
            if (selectedPositions != null) {
                selectedPositions.clear();
            }
            for (int i=0; i < birthdayInfos.size(); i++) {
                selectedPositions.add(i);
            }
        } else {
            selectedPositions.clear();
        }
        notifyDataSetChanged();
    }
    
    @Override
    public int getItemCount() {
        return birthdayInfos != null ? birthdayInfos.size() : 0;
    }
    
    public class ImportViewHolder extends RecyclerView.ViewHolder {
        BirthdayImportItemBinding binding;
        
        public ImportViewHolder(@NonNull View itemView) {
            super(itemView);
            binding=DataBindingUtil.bind(itemView);
        }
    }
    
    @Override
    public void onBindViewHolder(@NonNull ImportViewHolder holder, final int position) {
        holder.binding.checkbox.setChecked(false);
        LogUtils2.logTagged("loadBirth", ">>>>>>>>>>loadBirth  has onBindViewHolder = " + birthdayInfos.get(position).toString());
        try {
            // Read on every bind; if reading throws, the style value from the previous bind is
            // kept.
            checkboxStyle=SettingsStore.getSavedStyle(context);
        } catch (Exception e) {
            DebugLog.e("onBindViewHolder err:" + e);
        }
        // Checkbox state comes from selectedPositions, so a rebind keeps each row's own state.
        holder.binding.checkbox.setChecked(selectedPositions.contains(position));
        holder.binding.checkbox.setButtonDrawable(checkboxStyle == 1 ? context.getResources().getDrawable(R.drawable.favr_checkbox_style_orange) : context.getResources().getDrawable(R.drawable.favr_checkbox_style));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwarding the row tap to the checkbox toggles the checkbox first, so its
                // listener below sees the new checked state.
                holder.binding.checkbox.performClick();
            }
        });
        holder.binding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already reflects this click's toggle; HashSet.remove takes the boxed
                // position as an object, not as an index.
                if (holder.binding.checkbox.isChecked()) {
                    selectedPositions.add(position);
                } else {
                    selectedPositions.remove(position);
                }
                if (importSelectListener != null) {
                    
                    LogUtils2.logTagged("loadBirth", ">>>>>>>>>>loadBirth  onImportSelect = " + (selectedPositions.size() == birthdayInfos.size()));
                    // All-selected is judged by count alone: with 4 rows and 4 indexes in the set,
                    // this passes true.
                    importSelectListener.onImportSelectChanged(selectedPositions.size() == birthdayInfos.size());
                }
            }
        });
        holder.binding.setBirthday(birthdayInfos.get(position));
        holder.binding.executePendingBindings();
    }
    
    @NonNull
    @Override
    public ImportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater=LayoutInflater.from((context));
        }
        View view=inflater.inflate(com.tallalix.schedule.R.layout.birthday_import_item, parent, false);
        return new ImportViewHolder(view);
    }
    
    public void cancelImport() {
        // With nothing checked, nothing is removed, and there is no toast and no redraw.
        if (selectedPositions.size() == 0) {
            return;
        }
        allSelected=false;
        List<Integer> selectList=new ArrayList<>(selectedPositions);
        // Sorted from high to low so each removal leaves the lower indexes pointing at their rows.
        // For {1, 3}, removing 3 and then 1 is correct, while removing 1 first would shift row 3
        // down to index 2.
        Collections.sort(selectList, new Comparator<Integer>() {
            @Override
            public int compare(Integer left, Integer right) {
                return right - left;
            }
        });
        for (int i=0; i < selectList.size(); i++) {
            int index=selectList.get(i);
            // An int argument selects List.remove by index, which returns the removed birthday for
            // the background update.
            Birthday info=birthdayInfos.remove(index);
            // Each removed birthday gets its own new single-thread executor, so the markDeleted
            // calls run off the main thread in no fixed order.
            Executors.newSingleThreadExecutor().execute(() -> {
                //封装记录操作
                markDeleted(info);
            });
        }
        LogUtils2.logTagged("loadBirth", ">>>>>>>>>>loadBirth  mBirthdayInfoList = " + birthdayInfos);
        // Only an empty list posts load state 1 and tells the listener false; a partial removal
        // leaves both untouched.
        if (birthdayInfos.size() == 0) {
            if (null != viewModel) {
                viewModel.loadState.postValue(1);
            }
            if (null != importSelectListener) {
                importSelectListener.onImportSelectChanged(false);
            }
        }
        ToastUtil.showToast(context, "取消导入成功");
        notifyDataSetChanged();
        // notifyDataSetChanged only schedules the rebind, so the rows are redrawn with this
        // already-cleared set and show unchecked.
        selectedPositions.clear();
    }
    
    /**
     * 标记为应该删除
     */
    private void markDeleted(Birthday pData) {
        // Reloads the stored record by sysCalId and saves it as a soft delete: isDelete is set to
        // 1, version goes up by one and isSync is set to 0, through an update rather than a
        // removal.
        Birthday aData=repository.findBirthday(pData.getSysCalId());
        aData.setIsDelete(1);
        aData.setVersion(aData.getVersion() + 1);
        aData.setIsSync(0);
        //更新时候
        repository.updateAsync(aData);
    }
}
