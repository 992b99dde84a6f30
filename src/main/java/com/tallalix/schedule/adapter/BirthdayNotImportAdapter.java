/*
 * Lists contacts as import candidates in a RecyclerView with one checkbox per row, and imports the
 * checked ones as birthdays. The constructor observes the view model's contacts LiveData and
 * adopts each non-empty list. Selection is kept as row indexes in selectedPositions, shared by
 * selectAll, the row click handlers and confirmImport. confirmImport removes the checked contacts
 * from the list and, on the database write executor, either restores a matching stored birthday or
 * creates a new one. When that empties the list, it reports this through the view model and the
 * listener.
 */
package com.tallalix.schedule.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.schedule.database.BirthdayRoomDatabase;
import com.tallalix.schedule.databinding.BirthdayNotImportItemBinding;
import com.tallalix.schedule.entity.Birthday;
import com.tallalix.schedule.entity.ContactInfo;
import com.tallalix.schedule.viewmodel.BirthdayImportViewModel;
import com.tallalix.userinfo.R;
import com.tallalix.userinfo.util.LogUtils2;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.RoomTypeConverters;
import com.torlevia.commonlib.util.ToastUtil;

import app.mood.BirthdayRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

/**
 * 从phone获取生日信息 的适配器。
 */
public class BirthdayNotImportAdapter extends RecyclerView.Adapter<BirthdayNotImportAdapter.NotImportViewHolder> {
    private Context context;
    /**
     * Becomes the observed list object itself, so the removals in confirmImport change that same
     * list.
     */
    private List<ContactInfo> contactInfos=new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Holds indexes into contactInfos, not ids, so confirmImport empties it after removing rows.
     */
    private HashSet<Integer> selectedPositions=new HashSet<>();
    private BirthdayImportViewModel viewModel;
    private BirthdayRepository repository;
    private boolean defaultChecked=false;
    private int checkboxStyle=0;
    private boolean allSelected=false;
    
    /**
     * Called after every checkbox click with whether every row is checked, and with false once
     * confirmImport empties the list.
     */
    public interface NotImportSelectListener {
        void onNotImportSelectChanged(boolean isAllSelected);
    }
    
    NotImportSelectListener notImportSelectListener;
    
    public BirthdayNotImportAdapter(Context pContext, BirthdayImportViewModel pViewModel, LifecycleOwner pLifecycleOwner) {
        this.context=pContext;
        viewModel=pViewModel;
        repository=new BirthdayRepository(((Activity) pContext).getApplication());
        // Null or empty emissions are skipped, so the last non-empty list stays shown.
        viewModel.contacts.observe(pLifecycleOwner, list -> {
            if (list != null && list.size() > 0) {
                contactInfos=list;
                LogUtils2.logTagged("loadBirth", ">>>>>>>>>>loadBirth  mContactInfoList = " + contactInfos);
                notifyDataSetChanged();
            }
        });
    }
    
    public void setOnNotImportSelectListener(NotImportSelectListener listener) {
        notImportSelectListener=listener;
    }
    
    /**
     * Fills the set with every index from 0 to size-1, or empties it, then redraws; the listener
     * is not notified here.
     */
    public void selectAll(boolean isAll) {
        allSelected=isAll;
        if (isAll) {
            if (selectedPositions != null) {
                selectedPositions.clear();
            }
            for (int i=0; i < contactInfos.size(); i++) {
                selectedPositions.add(i);
            }
        } else {
            selectedPositions.clear();
        }
        notifyDataSetChanged();
    }
    
    @Override
    public int getItemCount() {
        return contactInfos != null ? contactInfos.size() : 0;
    }
    
    public class NotImportViewHolder extends RecyclerView.ViewHolder {
        BirthdayNotImportItemBinding binding;
        
        public NotImportViewHolder(@NonNull View itemView) {
            super(itemView);
            binding=DataBindingUtil.bind(itemView);
        }
    }
    
    @Override
    public void onBindViewHolder(@NonNull NotImportViewHolder holder, final int position) {
        // Overridden a few lines below; only selectedPositions decides the shown state.
        holder.binding.checkbox.setChecked(defaultChecked);
        try {
            // Read on each bind, and a value of 1 selects the orange drawable; on failure, the
            // last style value stays.
            checkboxStyle=SettingsStore.getSavedStyle(context);
        } catch (Exception e) {
            DebugLog.e("onBindViewHolder err:" + e);
        }
        holder.binding.checkbox.setChecked(selectedPositions.contains(position));
        holder.binding.checkbox.setButtonDrawable(checkboxStyle == 1 ? context.getResources().getDrawable(R.drawable.favr_checkbox_style_orange) : context.getResources().getDrawable(R.drawable.favr_checkbox_style));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row toggles the checkbox, which then runs its own
                // listener below.
                holder.binding.checkbox.performClick();
            }
        });
        holder.binding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time this runs, isChecked already holds the toggled state; remove treats
                // the boxed position as an object.
                if (holder.binding.checkbox.isChecked()) {
                    selectedPositions.add(position);
                } else {
                    selectedPositions.remove(position);
                }
                if (notImportSelectListener != null) {
                    LogUtils2.logTagged("loadBirth", ">>>>>>>>>>loadBirth  onNotImportSelect = " + (selectedPositions.size() == contactInfos.size()));
                    // Compares counts only: 3 checked indexes out of 3 contacts reports true.
                    notImportSelectListener.onNotImportSelectChanged(selectedPositions.size() == contactInfos.size());
                }
            }
        });
        holder.binding.setViewmodel(contactInfos.get(position));
        holder.binding.executePendingBindings();
    }
    
    @NonNull
    @Override
    public NotImportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater=LayoutInflater.from((context));
        }
        View view=inflater.inflate(com.tallalix.schedule.R.layout.birthday_not_import_item, parent, false);
        return new NotImportViewHolder(view);
    }
    
    public void confirmImport() {
        LogUtils2.logTagged("loadBirth", ">>>>>>>>>>loadBirth  mCacheImport = " + selectedPositions.size());
        // An empty selection returns before any removal, toast or status change.
        if (selectedPositions.size() == 0) {
            return;
        }
        allSelected=false;
        List<Integer> selectList=new ArrayList<>(selectedPositions);
        // Descending order keeps the pending indexes valid while removing. For {0, 2}, removing 2
        // and then 0 works; removing 0 first would move the contact at 2 down to 1.
        Collections.sort(selectList, new Comparator<Integer>() {
            @Override
            public int compare(Integer left, Integer right) {
                return right - left;
            }
        });
        for (int i=0; i < selectList.size(); i++) {
            int index=selectList.get(i);
            // List.remove(int) drops the row by index and returns the contact, which the shared
            // database write executor then imports off the main thread.
            ContactInfo info=contactInfos.remove(index);
            //后台 room操作
            BirthdayRoomDatabase.databaseWriteExecutor.execute(() -> {
                //封装记录动作
                importContact(info);
            });
        }
        LogUtils2.logTagged("loadBirth", ">>>>>>>>>>loadBirth  confirmImport = " + contactInfos);
        
        // Only when every contact has been taken does this post import status 1 and tell the
        // listener false.
        if (contactInfos.size() == 0) {
            if (null != viewModel) {
                viewModel.importStatus.postValue(1);
            }
            if (null != notImportSelectListener) {
                notImportSelectListener.onNotImportSelectChanged(false);
            }
        }
        ToastUtil.showToast(context, "导入成功");
        notifyDataSetChanged();
        // Cleared after the redraw request; the rebind runs later, so every row shows unchecked.
        selectedPositions.clear();
    }
    
    private void importContact(ContactInfo pdata) {
        // Looks up a stored birthday by the contact's phone sync hash, the same value new records
        // store as sysCalId below and the key markDeleted looks records up by.
        Birthday synBirthday=repository.findBirthday(pdata.getPhoneSyncDataHash());
        LogUtils2.logTagged("loadBirth", ">>>>>>>>>>loadBirth  synBirthday = " + synBirthday);
        if (synBirthday != null) { //标记恢复
            // Restores the record by reversing what markDeleted sets: isDelete goes back to 0,
            // version goes up by one and isSync is set to 0.
            synBirthday.setIsDelete(0);
            synBirthday.setVersion(synBirthday.getVersion() + 1);
            synBirthday.setIsSync(0);
            //更新时候
            repository.updateAsync(synBirthday);
        } else {
            //创建
            try {
                Birthday birthday=new Birthday();
                // A ':' marks a full timestamp such as "1990-05-01T00:00:00.000+08:00"; the 'X'
                // zone pattern needs API 24, so older devices go on to the checks below.
                if (pdata.getBirthday().contains(":") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    SimpleDateFormat ft=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");// 'X' 处理 +08:00
                    birthday.setBirthday(ft.parse(pdata.getBirthday()));
                } else if (pdata.getBirthday().startsWith("--")) {
                    // A birthday kept without its year, e.g. "--05-01", is read in the leap year
                    // 2000, so that 29 February stays, and its year is hidden.
                    SimpleDateFormat ft=new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                    // substring(1) keeps "-05-01", which gives "2000-05-01 09:00:00"; hh is the
                    // 12-hour field, and 09 reads as nine in the morning.
                    birthday.setBirthday(ft.parse("2000" + pdata.getBirthday().substring(1) + " 09:00:00"));
                    birthday.setIsNotShowYeay(1);
                } else {
                    SimpleDateFormat ft=new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                    // A plain date gets the same nine o'clock time, so "1990-05-01" becomes
                    // "1990-05-01 09:00:00"; a parse error jumps to the catch, and no record is
                    // saved for this contact.
                    birthday.setBirthday(ft.parse(pdata.getBirthday() + " 09:00:00"));
                }
                birthday.setName(pdata.getName());
                // The contact's number is kept in the note field.
                birthday.setNote(pdata.getNumber());
                // New birthdays get two default reminders, three days ahead and on time, stored in
                // the converter's string form.
                birthday.setRemind(RoomTypeConverters.scheduleNotificationsToString(new ArrayList<ScheduleNotification>() {
                    {
                        add(ScheduleNotification.提前3天);
                        add(ScheduleNotification.正点提醒);
                    }
                }));
                // This hash, saved as sysCalId, is the key that importContact and markDeleted use
                // to find the record.
                birthday.setSysCalId(pdata.getPhoneSyncDataHash());
                // Each new record starts at version 0 with a fresh random UUID as its id and
                // isPhone set to 1.
                birthday.setOsType(2);
                birthday.setVersion(0);
                birthday.setId(UUID.randomUUID().toString());
                birthday.setIsPhone(1);
                repository.saveBirthdayAsync(birthday);
            } catch (Exception e) {
                // Errors are only logged; by this point the contact has already been removed from
                // the list.
                LogUtils2.logTagged("loadBirth", ">>>>>>>err= " + e);
            }
        }
    }
}
