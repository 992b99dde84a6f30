/*
 * Pager of alarm cards. It puts the check date, selected card id and alarm type from the intent
 * into NewAlarmCardViewModel and hosts a ScaleFixedSizeFragment whose ViewPager2 shows the card
 * fragments emitted by the view model. Normal emissions replace the whole pager list and jump to
 * the view model's selected index. Emissions that arrive while the deleting flag is set patch only
 * the current page, then clear the flag. The toolbar title follows the current card's type. Delete
 * confirms through a bottom dialog and cancels the current card's alarm; edit hands this activity
 * to the current fragment.
 */
package com.tallalix.schedule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.tallalix.schedule.R;
import com.tallalix.schedule.databinding.ActivityAlarmCardNewBinding;
import com.tallalix.schedule.viewmodel.NewAlarmCardViewModel;
import com.torlevia.commonlib.scale.fragment.CommonScaleNewFragment;
import com.torlevia.commonlib.scale.fragment.ScaleFixedSizeFragment;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.view.DeleteDialog;
import com.torlevia.commonlib.view.SimpleBottomDialog;

import notification.NotificationHelper;

import java.util.Date;
import java.util.List;

public class AlarmCardNewActivity extends BaseActivity2 {

    public static final String EXTRA_ALARM_TYPE = "alarm_type";
    /**
     * Boolean extra; when true, finish calls the NotificationHelper listener before closing.
     */
    public static final String EXTRA_FROM_NOTIFICATION = "is_from_notification";

    public ScaleFixedSizeFragment pagerFragment;

    public NewAlarmCardViewModel viewModel;
    public ActivityAlarmCardNewBinding binding;

    /**
     * Both dialogs are built on first use and then reused. Each keeps the confirm callback it was
     * created with.
     */
    public SimpleBottomDialog deleteDialog;
    public SimpleBottomDialog recurringDeleteDialog;

    /**
     * Latest card list from the view model. It is null until the first emission, and the button
     * handlers read it without checking.
     */
    public List<CommonScaleNewFragment> fragments;
    /**
     * Set just before a delete or edit, so the view model's next emission is applied as an
     * in-place patch instead of a full reload; updateFragments clears it.
     */
    public boolean deleting = false;

    /**
     * Each call registers one more page callback, then jumps to viewModel.selectedIndex without
     * animation. updateFragments posts this call so it runs after the pager has taken the new
     * list.
     */
    private void setupPager() {
        pagerFragment.getBinding().viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //  设置标题
                if (fragments.size() > 0 && position < fragments.size()) {
                    String fragmentType = fragments.get(position).getType();
                    if (fragmentType.equals("schedule_alarm")) {
                        binding.myToolbar.setTitle("日程");
                    } else if (fragmentType.equals("birthday_alarm")) {
                        binding.myToolbar.setTitle("生日");
                    } else if (fragmentType.equals("anniversary_alarm")) {
                        binding.myToolbar.setTitle("纪念日");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        pagerFragment.getBinding().viewpager.setCurrentItem(viewModel.selectedIndex, false);
    }

    /**
     * Handles a list that arrives after a delete or edit. If the size is unchanged, as after an
     * edit, only the current page is rebuilt; with the pager on page 2 of 4 and 4 new cards, page
     * 2 gets a new background fragment. If the size changed, as after a delete, page 2 is removed
     * and the adapter shifts the later pages down.
     */
    private void updateFragments(List<CommonScaleNewFragment> newFragments) {
        if (deleting && fragments != null) {
            int current = pagerFragment.getBinding().viewpager.getCurrentItem();
            if (fragments.size() == newFragments.size()) {
                // Index current points into the new list here because the sizes match.
                pagerFragment.fragments.set(current,
                        pagerFragment.createBgFragment(newFragments.get(current)));
                pagerFragment.adapter.notifyItemChanged(current);
            } else {
                pagerFragment.fragments.remove(current);
                pagerFragment.adapter.notifyItemRemoved(current);
            }
            // 设置标题
            if (fragments.size() > 0 && current < fragments.size()) {
                String fragmentType = fragments.get(pagerFragment.getBinding().viewpager.getCurrentItem()).getType();
                if (fragmentType.equals("schedule_alarm")) {
                    binding.myToolbar.setTitle("日程");
                } else if (fragmentType.equals("birthday_alarm")) {
                    binding.myToolbar.setTitle("生日");
                } else if (fragmentType.equals("anniversary_alarm")) {
                    binding.myToolbar.setTitle("纪念日");
                }
            }
            // Storing the new list and clearing the flag here makes the next emission take the
            // full-reload branch.
            fragments = newFragments;
            deleting = false;

            // 删完最后一张卡片之后关闭页面
            if (newFragments.isEmpty()) {
                finish();
            }
        } else {
            // Full reload. The page callback and selected index are applied in a posted task,
            // after the pager has processed the new list.
            fragments = newFragments;
            pagerFragment.updateFragments(fragments);
            pagerFragment.getBinding().viewpager.post(this::setupPager);
        }
    }

    @Override
    public void finish() {
        // When the screen was opened from a notification, the listener is called before
        // super.finish. This also happens on the delete paths that close the screen.
        Intent intent = getIntent();
        if (intent != null && intent.getBooleanExtra(EXTRA_FROM_NOTIFICATION, false)) {
            if (NotificationHelper.getInstance().listener != null) {
                NotificationHelper.getInstance().listener.handle(this);
            }
        }
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_card_new);
        viewModel = new ViewModelProvider(this).get(NewAlarmCardViewModel.class);
        binding.getRoot().setPadding(0, ToastUtil.getStatusBarHeight(this), 0, 0);
        Intent intent = getIntent();
        // The check date is Serializable; if it is absent, the screen uses the current time.
        Date checkDate = (Date) intent.getSerializableExtra("check_date");
        String alarmTypeId = intent.getStringExtra("alarm_type_id");
        String alarmType = intent.getStringExtra(EXTRA_ALARM_TYPE);
        if (checkDate == null) {
            checkDate = new Date();
        }
        //设置当前的进入页面时间
        viewModel.setSelectedDate(checkDate);
        //设置当前的卡片id
        if (!TextUtils.isEmpty(alarmTypeId)) {
            viewModel.selectedId = alarmTypeId;
        }
        //设置当前卡片类型
        if (TextUtils.isEmpty(alarmType)) {
            viewModel.setAlarmType("all_alarm");
        } else {
            viewModel.setAlarmType(alarmType);
        }
        // After recreation the fragment manager already holds the pager fragment, so it is reused.
        // commitAllowingStateLoss lets the add go through even if state has already been saved.
        pagerFragment = (ScaleFixedSizeFragment) getSupportFragmentManager().findFragmentById(binding.container.getId());
        if (pagerFragment == null) {
            pagerFragment = new ScaleFixedSizeFragment(null);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(binding.container.getId(), pagerFragment);
            transaction.commitAllowingStateLoss();
        }
        // The observer is registered only after pagerFragment exists, because updateFragments uses
        // it on the first emission.
        viewModel.getCardFragments().observe(this, this::updateFragments);
        // 删
        binding.delete.setOnClickListener(new View.OnClickListener() {
            // Cancels the current card's alarm by type and title. When it was the only card, the
            // screen closes at once with a toast; otherwise the view model's next emission removes
            // the page.
            private void deleteSingle() {
                EventTracker.logEvent(AlarmCardNewActivity.this, "mattercard_delete");
                deleting = true;
                CommonScaleNewFragment fragment = fragments.get(pagerFragment.getBinding().viewpager.getCurrentItem());
                if (fragment != null) {
                    viewModel.cancelAlarm(fragment.getType(), fragment.getTitle());
                    if (fragments.size() == 1) {
                        finish();
                        ToastUtils.showLong("删除成功");
                    }
                }
            }

            // Same steps as deleteSingle. It differs only in which dialog invokes it.
            private void deleteRecurring() {
                EventTracker.logEvent(AlarmCardNewActivity.this, "mattercard_delete");
                deleting = true;
                CommonScaleNewFragment fragment = fragments.get(pagerFragment.getBinding().viewpager.getCurrentItem());
                if (fragment != null) {
                    viewModel.cancelAlarm(fragment.getType(), fragment.getTitle());
                    if (fragments.size() == 1) {
                        finish();
                        ToastUtils.showLong("删除成功");
                    }
                }
            }
            @Override
            public void onClick(View view) {
                // With no cards there is nothing to delete, so no dialog is shown.
                if (fragments.isEmpty()) {
                    return;
                }
                CommonScaleNewFragment fragment = fragments.get(pagerFragment.getBinding().viewpager.getCurrentItem());
                // A scalable card gets the recurring-delete confirmation; any other card gets the
                // single-delete one.
                if (fragment.isScalable()) {
                    if (recurringDeleteDialog == null ) {
                        DeleteDialog dialog = new DeleteDialog(AlarmCardNewActivity.this,
                                this::deleteRecurring,"删除日程",
                                "所选日程包含重复日程，确定删除该日程和关联的所有重复日程吗？");
                        recurringDeleteDialog = new SimpleBottomDialog(AlarmCardNewActivity.this, dialog);
                        recurringDeleteDialog.show();
                    } else {
                        recurringDeleteDialog.show();
                    }
                } else {
                    if (deleteDialog == null) {
                        DeleteDialog dialog = new DeleteDialog(AlarmCardNewActivity.this,
                                this::deleteSingle,"删除日程", "确定要删除该日程吗？");
                        deleteDialog = new SimpleBottomDialog(AlarmCardNewActivity.this, dialog);
                        deleteDialog.show();
                    } else {
                        deleteDialog.show();
                    }
                }
            }
        });

        // 编辑
        binding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragments.isEmpty()) {
                    return;
                }
                // Setting the flag before handing off to the fragment means that when the view
                // model emits the edited list, the current page is rebuilt in place and the pager
                // position is kept.
                deleting = true;
                CommonScaleNewFragment fragment = fragments.get(pagerFragment.getBinding().viewpager.getCurrentItem());
                fragment.attachActivity(AlarmCardNewActivity.this);
            }
        });
    }

}
