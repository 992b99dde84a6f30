/*
 * Shows a year-grouped, endlessly paged list of alarms and keeps it in sync with the
 * activity-scoped AlarmListNewViewModel. A change to the fragment's AlarmListViewModel.alarmList
 * runs onItemsLoaded, which replaces the items LiveData with the first page. Scrolling to the
 * bottom appends loadNextPage, and the scroll view's top callback prepends loadPreviousPage. Every
 * change to items passes through updateEmptyView, which hands the list to AlarmListAdapter and
 * toggles the empty layout. yearSelection follows the topmost visible item. Where two pages meet,
 * the year header of the boundary item is hidden or shown depending on whether the neighbouring
 * items share a year.
 */
package com.tallalix.schedule.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.base.BindingFragment;
import com.tallalix.schedule.activity.AlarmCardNewActivity;
import com.tallalix.schedule.activity.AlarmListNewActivity;
import com.tallalix.schedule.databinding.ActivityAlarmListItemBinding;
import com.tallalix.schedule.databinding.AlarmListFragmentBinding;
import com.tallalix.schedule.entity.Alarm;
import com.tallalix.schedule.viewmodel.AlarmListItemNewViewModel;
import com.tallalix.schedule.viewmodel.AlarmListNewViewModel;
import com.tallalix.schedule.viewmodel.AlarmListViewModel;
import com.torlevia.commonlib.R;
import com.torlevia.commonlib.adapter.MyAdapter;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmListFragment extends BindingFragment<AlarmListFragmentBinding> {
    public AlarmListViewModel viewModel;
    public AlarmListAdapter adapter;
    /**
     * The single list the adapter shows; page loads change this same list instance and set it
     * again so that updateEmptyView runs.
     */
    public final MutableLiveData<List<ViewModel>> items = new MutableLiveData<>(new ArrayList<>());
    /**
     * Stays null until reloadItems first runs, then holds that moment; later reloads reuse it
     * instead of the current time.
     */
    public Date selectedDate = null;
    public AlarmListNewViewModel newViewModel;

    public static AlarmListFragment newInstance() {
        return new AlarmListFragment();
    }

    @Override
    public AlarmListFragmentBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return AlarmListFragmentBinding.inflate(inflater);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AlarmListViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.addManager.setOnClickListener(this::onAddClicked);
        // Load default Date Select
        viewModel.yearSelection.setValue(Calendar.getInstance().get(Calendar.YEAR));

        newViewModel = new ViewModelProvider(requireActivity()).get(AlarmListNewViewModel.class);
        newViewModel.getDate().observe(getViewLifecycleOwner(), this::onDateChanged);
        // 观察搜索关键字变化
        newViewModel.getSelectedKey().observe(getViewLifecycleOwner(), this::applyFilter);
        newViewModel.getAlarmType().observe(getViewLifecycleOwner(), this::onFilterSelected);
        // Any value of flag, true or false, triggers a reload from selectedDate, because
        // reloadItems ignores its argument.
        newViewModel.flag.observe(getViewLifecycleOwner(),this::reloadItems);

        // Posted so the scroll view has been laid out and has a real height when adjustListHeight
        // reads it.
        binding.scrollView.post(this::adjustListHeight);
        // Init Adapter in RecyclerView
        adapter = new AlarmListAdapter(getContext(), com.tallalix.schedule.R.layout.activity_alarm_list_item, new ArrayList<ViewModel>());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The today button clears the search with true on AlarmListNewActivity, then sets flag so
        // that reloadItems reloads the list from selectedDate.
        binding.todayMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof AlarmListNewActivity) {
                    ((AlarmListNewActivity) getActivity()).clearSearch(true);
                }
                newViewModel.flag.setValue(true);
            }
        });

        // Set items into mutable list
        viewModel.alarmList.observe(getViewLifecycleOwner(), this::onItemsLoaded);
        items.observe(getViewLifecycleOwner(), this::updateEmptyView);
        binding.scrollView.setCallBack(this::loadPreviousItems);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the start of a user drag clears the search, and it passes false, unlike the
                // today and add buttons.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && getActivity() instanceof AlarmListNewActivity) {
                    ((AlarmListNewActivity) getActivity()).clearSearch(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns a negative value when no row is visible, so
                // an empty list neither changes the year nor loads more.
                if (firstVisibleItemPosition >= 0) {
                    AlarmListItemNewViewModel itemViewModel = adapter.getItem(firstVisibleItemPosition);
                    // Update the yearSelection LiveData
                    viewModel.yearSelection.setValue(itemViewModel.getYear());
                    // Being at the end means the last row is completely visible; a partly visible
                    // last row does not load the next page.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        // Pages are appended only while the selected year is below 2098.
                        if(viewModel.yearSelection.getValue()<2098){
                            List<ViewModel> nextItems = viewModel.loadNextPage();
                            if (items != null && nextItems != null) {
                                List<ViewModel> currentItems = items.getValue();
                                // If the current last item and the incoming first item fall in the
                                // same year, the incoming year header is hidden. For example, 2024
                                // and 2024 gives GONE, while 2024 followed by 2025 leaves the
                                // header as the page set it.
                                if(!currentItems.isEmpty()&&!nextItems.isEmpty()) {
                                    Date date1 = ((AlarmListItemNewViewModel) currentItems.get(currentItems.size() - 1)).getDate();
                                    Calendar cal1 = Calendar.getInstance();
                                    cal1.setTime(date1);
                                    int year1 = cal1.get(Calendar.YEAR);
                                    Date date2 = ((AlarmListItemNewViewModel) nextItems.get(0)).getDate();
                                    Calendar cal2 = Calendar.getInstance();
                                    cal2.setTime(date2);
                                    int year2 = cal2.get(Calendar.YEAR);
                                    if (year1 == year2) {
                                        ((AlarmListItemNewViewModel) nextItems.get(0)).setYearFlag(View.GONE);
                                    }
                                }
                                // The same list instance is extended and set again, so the items
                                // observer pushes the longer list to the adapter.
                                currentItems.addAll(nextItems);
                                items.setValue(currentItems);
                            }
                        }
                    }
                }
            }
        });

        SettingsStore.getLiveDataByKey("style", Integer.class).observe(getViewLifecycleOwner(), this::updateAddIcon);
    }

    private void onAddClicked(View view) {
        if (getActivity() instanceof AlarmListNewActivity) {
            ((AlarmListNewActivity) getActivity()).clearSearch(true);
        }
        try {
            Class<?> cls=Class.forName("com.obtezo.zmcalendar.feature.main.NewModuleActivity");
            Intent intent=new Intent(getContext(),cls);
            // all_alarm and schedule_alarm both open schedule_module; birthday and anniversary
            // open their own module; any other type starts the activity with no show_module extra.
            switch (viewModel.alarmType.getValue()) {
                case "all_alarm":
                case "schedule_alarm":
                    intent.putExtra("show_module","schedule_module");
                    break;
                case "birthday_alarm":
                    intent.putExtra("show_module","birthday_module");
                    break;
                case "anniversary_alarm":
                    intent.putExtra("show_module","anniversary_module");
                    break;
            }
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /***
     * When Date is Changed, sync data
     *
     * @param date
     */
    private void onDateChanged(Date date) {
        viewModel.baseDate = date;
        viewModel.refreshAlarms();
    }

    private void onFilterSelected(String filter) {
        viewModel.alarmType.setValue(filter);
    }

    private void applyFilter(String queryText) {
        viewModel.searchAlarms(queryText);
    }

    private void loadPreviousItems() {
        if (getActivity() instanceof AlarmListNewActivity) {
            ((AlarmListNewActivity) getActivity()).clearSearch(false);
        }
        // An empty or null previous page only shows a toast and leaves the list and year label
        // untouched.
        List<ViewModel> prevItems = viewModel.loadPreviousPage();
        if (prevItems == null || prevItems.isEmpty()) {
            ToastUtil.showToast(getContext(), "没有更多历史事件了");
        } else {
            if (items != null) {
                List<ViewModel> currentItems = items.getValue();
                // The old first item shows its year header when its year differs from the last
                // item of the prepended page. For example, 2023 then 2024 makes the 2024 header
                // VISIBLE; 2024 then 2024 leaves it as is.
                if(currentItems.size()>0) {
                        Date date1 = ((AlarmListItemNewViewModel) currentItems.get(0)).getDate();
                        Calendar cal1 = Calendar.getInstance();
                        cal1.setTime(date1);
                        int year1 = cal1.get(Calendar.YEAR);
                        Date date2 = ((AlarmListItemNewViewModel) prevItems.get(prevItems.size()-1)).getDate();
                        Calendar cal2 = Calendar.getInstance();
                        cal2.setTime(date2);
                        int year2 = cal2.get(Calendar.YEAR);
                        if (year1 != year2) {
                            ((AlarmListItemNewViewModel) currentItems.get(0)).setYearFlag(View.VISIBLE);
                        }
                }
                // The year label jumps to the first item of the prepended page, which becomes the
                // head of the list.
                viewModel.yearSelection.setValue(((AlarmListItemNewViewModel) prevItems.get(0)).getYear());
                // Inserting at index 0 keeps chronological order with the older page on top.
                currentItems.addAll(0, prevItems);
                items.setValue(currentItems);
            }
        }
    }

    private void updateAddIcon(Integer integer){
        // Style 1 and style 2 select alternative add icons; any other style value uses the default
        // icon.
        switch (integer){
            case 1:
                binding.addManager.setImageResource(R.mipmap.add_manager_1);
                break;
            case 2:
                binding.addManager.setImageResource(R.mipmap.add_manager4);
                break;
            default:
                binding.addManager.setImageResource(R.mipmap.add_manager);
                break;
        }
    }

    private void reloadItems(Boolean flag) {
        // The first reload fixes selectedDate to the current moment, so the today button later
        // reloads from that same moment rather than from a new now.
        if(selectedDate!=null){
            viewModel.refreshAlarmsFrom(selectedDate);
        }else {
            selectedDate=new Date();
            viewModel.refreshAlarmsFrom(selectedDate);
        }
    }

    private void scrollToTop() {
        // While the search bar is visible, the list keeps its scroll position instead of jumping
        // to the top.
        if ((getActivity() instanceof AlarmListNewActivity) && ((AlarmListNewActivity) getActivity()).isSearchVisible()) {
            // Keep the current position while the search bar is shown
        } else {
            binding.recyclerView.scrollToPosition(0);
        }
    }

    private void onItemsLoaded(List<Alarm> items) {
        // The loaded alarms are checked only for emptiness; the rows themselves come from
        // loadNextPage. The first row's year header is hidden, and a null or empty first page
        // falls back to an empty list.
        if (items != null && !items.isEmpty()) {
            List<ViewModel> datas=viewModel.loadNextPage();
            if(datas!=null&&!datas.isEmpty()){
                viewModel.yearSelection.setValue(((AlarmListItemNewViewModel)datas.get(0)).getYear());
                ((AlarmListItemNewViewModel)datas.get(0)).setYearFlag(View.GONE);
                this.items.setValue(datas);
            }else{
                this.items.setValue(new ArrayList<>());
            }
        } else {
            this.items.setValue(new ArrayList<>());
        }
        // Both scrolls are posted so they run after the new rows are laid out; the outer scroll
        // view is moved down by the refresh layout's height.
        binding.recyclerView.post(this::scrollToTop);
        // 滚动到最底部
        binding.scrollView.post(this::scrollHeaderToBottom);
    }

    private void updateEmptyView(List<ViewModel> items) {
        // 更新适配器数据
        adapter.setItems(items);

        // 根据数据是否为空来显示/隐藏空视图
        if (items == null || items.isEmpty()) {
            // A year of 0 marks an empty list for whatever displays yearSelection.
            viewModel.yearSelection.setValue(0);
            binding.emptyLayout.getRoot().setVisibility(View.VISIBLE); // 显示空视图
        } else {
            binding.emptyLayout.getRoot().setVisibility(View.GONE);  // 隐藏空视图
        }
    }

    /**
     * Chooses the row layout per item: items without an alarm use the alternative layout, and only
     * real alarm rows get the extra binding below.
     */
    public class AlarmListAdapter extends MyAdapter {
        // Define view types
        public static final int TYPE_EMPTY = 1;
        public static final int TYPE_ITEM = 2;
        public AlarmListAdapter(@NonNull Context context,
                                int defaultresource, List<ViewModel> items) {
            super(context, defaultresource, items);
        }

        @NonNull
        @Override
        public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The default row layout is inflated first and replaced only for TYPE_EMPTY.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    layoutResId, parent, false);
            if (viewType == TYPE_EMPTY) {// use other layout Id
                binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        com.tallalix.schedule.R.layout.activity_alarm_list_item1, parent, false);
            }
            return new ListViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            if (getItemViewType(position) == TYPE_ITEM) {
                AlarmListItemNewViewModel itemModel = getItem(position);

                ActivityAlarmListItemBinding binding = (ActivityAlarmListItemBinding) holder.getBinding();
                // positionFlag places a row within its group. 0 gets the fully rounded background
                // and 1 the rounded top. 2 gets plain white, since -1 is opaque white as ARGB, and
                // 3 gets the rounded bottom. The divider line is hidden for 0 and 3.
                if (itemModel.getPositionFlag() == 0 || itemModel.getPositionFlag() == 3) {
                    binding.lineView.setVisibility(View.INVISIBLE);
                }
                switch (itemModel.getPositionFlag()) {
                    case 0:
                        binding.getRoot().setBackground(getResources().getDrawable(com.tallalix.schedule.R.drawable.round_bg_white_common));
                        break;

                    case 1:
                        binding.getRoot().setBackground(getResources().getDrawable(com.tallalix.schedule.R.drawable.round_bg_white_top_common));
                        break;
                    case 2:
                        binding.getRoot().setBackgroundColor(-1);
                        break;
                    case 3:
                        binding.getRoot().setBackground(getResources().getDrawable(com.tallalix.schedule.R.drawable.round_bg_white_bottom_common));
                        break;
                }

                Calendar calendarExp = Calendar.getInstance();
                Date date = itemModel.getDate();
                calendarExp.setTime(date);
                Calendar calendarToday = Calendar.getInstance();
                String type=itemModel.getAlarm().getType();
                // Rows dated before the current moment are dimmed to 0.3 alpha; both branches set
                // alpha, so a recycled row never keeps an old value.
                if (calendarExp.before(calendarToday)) {
                    binding.getRoot().setAlpha((float) 0.3);
                } else {
                    binding.getRoot().setAlpha((float) 1.0);
                }
                switch (type) {
                    case "anniversary_alarm":
                        binding.imageView.setImageResource(com.tallalix.schedule.R.mipmap.anniversary_item);
                        break;
                    case "schedule_alarm":
                        binding.imageView.setImageResource(com.tallalix.schedule.R.mipmap.schedule_item);
                        break;
                    case "birthday_alarm":
                        binding.imageView.setImageResource(com.tallalix.schedule.R.mipmap.birthday_item);
                        break;
                }
                // The alarm type is read at bind time and captured by the click listener.
                binding.getRoot().setOnClickListener(view -> onItemClick(type, itemModel, view));
            }
        }

        /**
         * Logs the detail-enter event, then opens AlarmCardNewActivity for each of the three known
         * types. alarm_type_id joins type and id, so type birthday_alarm with id 12 gives
         * "birthday_alarm12". check_date travels as a serializable Date. Any other type only logs
         * the event.
         */
        private void onItemClick(String type, AlarmListItemNewViewModel itemModel, View view) {
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put("ModName", "事项列表");
            EventTracker.logEventWithParams(AlarmListFragment.this.getContext(), "Hg_MatterDetail_Enter", eventValues);

            Intent intent;
            switch (type) {
                case "anniversary_alarm":
                    intent = new Intent(AlarmListFragment.this.getContext(), AlarmCardNewActivity.class);
                    intent.putExtra("alarm_type_id", itemModel.getAlarm().getType() + itemModel.getAlarm().getId());
                    intent.putExtra("check_date", itemModel.getDate());
                    intent.putExtra("alarm_type", "anniversary_alarm");
                    startActivity(intent);
                    break;
                case "schedule_alarm":
                    intent = new Intent(AlarmListFragment.this.getContext(), AlarmCardNewActivity.class);
                    intent.putExtra("alarm_type_id", itemModel.getAlarm().getType() + itemModel.getAlarm().getId());
                    intent.putExtra("check_date", itemModel.getDate());
                    intent.putExtra("alarm_type", "schedule_alarm");
                    startActivity(intent);
                    break;
                case "birthday_alarm":
                    intent = new Intent(AlarmListFragment.this.getContext(), AlarmCardNewActivity.class);
                    intent.putExtra("alarm_type_id", itemModel.getAlarm().getType() + itemModel.getAlarm().getId());
                    intent.putExtra("check_date", itemModel.getDate());
                    intent.putExtra("alarm_type", "birthday_alarm");
                    startActivity(intent);
                    break;
            }
        }

        @Override
        public void setItems(List<ViewModel> items) {
            super.setItems(items);
            // Every row is rebound on each set, because callers reuse and mutate the same list
            // instance, so no finer change information is available.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            // Items without an alarm use the empty layout
            if (getItem(position).getAlarm() == null) {
                return TYPE_EMPTY;
            } else {
                return TYPE_ITEM;
            }
        }

        @Override
        public AlarmListItemNewViewModel getItem(int position) {
            return (AlarmListItemNewViewModel) super.getItem(position);
        }
    }

    private void adjustListHeight() {
        // Get the height of the nestedScrollView
        int nestedScrollViewHeight = binding.scrollView.getHeight();
        ViewGroup.LayoutParams params = binding.recyclerView.getLayoutParams();

        params.height = nestedScrollViewHeight;
    }

    private void scrollHeaderToBottom() {
        binding.scrollView.scrollTo(0, binding.refreshLayout.getHeight());
    }
}
