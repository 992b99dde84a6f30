/*
 * Shows alarm cards in a paged container and keeps them in step with the list screen's shared
 * state. onActivityCreated forwards date, alarm type and keyword changes from the activity-scoped
 * AlarmListNewViewModel into this fragment's own AlarmCardViewModel. That view model's card list
 * then flows through setFragments into the child ScaleFixedSizeFragment, followed by a deferred
 * scroll to selectedIndex. The calendar dialog writes the chosen date into the same card view
 * model. The bottom manager's callback opens the schedule module, passing the current date when
 * one is set.
 */
package com.tallalix.schedule.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.tallalix.base.BindingFragment;
import com.tallalix.schedule.databinding.AlarmCardFragmentBinding;
import com.tallalix.schedule.view.AlarmCalendarView;
import com.tallalix.schedule.viewmodel.AlarmCardViewModel;
import com.tallalix.schedule.viewmodel.AlarmListNewViewModel;
import com.torlevia.commonlib.scale.fragment.CommonScaleNewFragment;
import com.torlevia.commonlib.scale.fragment.ManagerBottomFragment;
import com.torlevia.commonlib.scale.fragment.ScaleFixedSizeFragment;
import com.torlevia.commonlib.scale.viewmodel.ScaleCommonActivityViewModel;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.view.BottomDialog;

import java.util.Date;
import java.util.List;

public class AlarmCardFragment extends BindingFragment<AlarmCardFragmentBinding> {
    public AlarmCardViewModel cardViewModel;
    public AlarmListNewViewModel listViewModel;
    public ScaleCommonActivityViewModel scaleViewModel;
    public ScaleFixedSizeFragment scaleFragment;

    public static AlarmCardFragment newInstance() {
        return new AlarmCardFragment();
    }

    @Override
    public AlarmCardFragmentBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return AlarmCardFragmentBinding.inflateView(inflater);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The card view model is scoped to this fragment, while the list and scale view models are
        // scoped to the activity, so those two are shared with the host and sibling fragments.
        cardViewModel = new ViewModelProvider(this).get(AlarmCardViewModel.class);
        binding.setViewModel(cardViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.gCalendarLayout.setOnClickListener(this::showCalendarDialog);
        listViewModel = new ViewModelProvider(requireActivity()).get(AlarmListNewViewModel.class);
        listViewModel.getDate().observe(getViewLifecycleOwner(), this::onListDateChanged);
        listViewModel.getAlarmType().observe(getViewLifecycleOwner(), this::onAlarmTypeChanged);
        listViewModel.keyword.observe(getViewLifecycleOwner(), this::onAlarmFilterChanged);
        scaleViewModel = new ViewModelProvider(requireActivity()).get(ScaleCommonActivityViewModel.class);

        // The child fragment is created before the card observer is registered below, so
        // onFragmentsLoaded can always reach scaleFragment.
        scaleFragment = new ScaleFixedSizeFragment(new ManagerBottomFragment(this::openScheduleModule));
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(binding.container.getId(), scaleFragment);
        // commitAllowingStateLoss lets the replace go through even after the state was saved; in
        // that case the replacement is not kept in the saved state.
        transaction.commitAllowingStateLoss();
        cardViewModel.getCards().observe(getViewLifecycleOwner(), this::onFragmentsLoaded);
    }

    public final void setFragments(List<CommonScaleNewFragment> fragments) {
        scaleFragment.updateFragments(fragments);
    }

    private void onListDateChanged(Date date) {
        cardViewModel.setCurrentDate(date);
    }

    private void onAlarmTypeChanged(String type) {
        cardViewModel.setAlarmType(type);
    }

    private void onCalendarDateSelected(Date date) {
        cardViewModel.setCurrentDate(date);
    }

    /**
     * A null or empty keyword is ignored, so clearing the search keeps the previous selectedId and
     * leaves the cards as they are.
     */
    private void onAlarmFilterChanged(String selectedId) {
        if (!TextUtils.isEmpty(selectedId)) {
            cardViewModel.selectedId = selectedId;
            cardViewModel.refreshCards();
        }
    }

    private void showCalendarDialog(View view) {
        // The click event is logged only when the host activity's local class name contains
        // AlarmListNewActivity.
        if (getActivity().getLocalClassName().contains("AlarmListNewActivity")) {
            EventTracker.logClickEvent(getContext(), "remindSecondary_TimeClick");
        }
        AlarmCalendarView calendarView = new AlarmCalendarView(getContext());
        // The dialog starts on the card view model's current date, which may be null; a picked
        // date goes back through onCalendarDateSelected.
        calendarView.setCheckDate(cardViewModel.getCurrentDate().getValue(), this::onCalendarDateSelected);
        BottomDialog dialog = new BottomDialog(getContext(),calendarView,false,false);
        dialog.show();
    }

    private void openScheduleModule() {
        try {
            // The target activity is looked up by name at runtime; if the class is absent, the
            // stack trace is printed and nothing is started.
            Class<?> cls=Class.forName("com.obtezo.zmcalendar.feature.main.NewModuleActivity");
            Intent intent = new Intent(getContext(), cls);
            intent.putExtra("show_module","schedule_module");
            // The date is sent as epoch milliseconds and only when one is set, so a null current
            // date opens the module without a preset time.
            if (cardViewModel.getCurrentDate().getValue() != null) {
                intent.putExtra("create_schedule_time", cardViewModel.getCurrentDate().getValue().getTime());
            }
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void scrollToSelectedPage() {
        scaleFragment.getBinding().viewpager.setCurrentItem(cardViewModel.selectedIndex);
    }

    private void onFragmentsLoaded(List<CommonScaleNewFragment> fragments) {
        setFragments(fragments);
        Log.d("scrollPoint", cardViewModel.selectedIndex + "");
        // Posting defers the scroll until the view pager has handled the new fragment list, so the
        // page at selectedIndex exists when it is selected.
        scaleFragment.getBinding().viewpager.post(this::scrollToSelectedPage);
    }
}
