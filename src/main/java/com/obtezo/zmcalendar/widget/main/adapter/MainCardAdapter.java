/*
 * Builds the main screen's card list: convert binds each MainCardType into the item_main_card
 * layout by picking the single long-lived view kept for that card's type. On first use it creates
 * that view through the matching attach method, and on later binds it detaches the view from its
 * previous parent before placing it in the holder's root layout. The listener, drag listener, view
 * models, lifecycle owner, context and activity held in fields reach a card view only when that
 * view is created. Drag moves reorder the data list and save it through CardListStore. Small
 * forwarding methods pass calendar, tomato and homework requests to the cached views and do
 * nothing until those cards are first bound.
 */
package com.obtezo.zmcalendar.widget.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.callback.AdCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tallalix.alarm.tomatoclock.MainTomatoView2;
import com.torlevia.commonlib.util.NetworkStatus;
import com.obtezo.zmcalendar.App;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.viewModel.CalendarViewModel;
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel;
import com.obtezo.zmcalendar.widget.main.MainAlarmView;
import com.obtezo.zmcalendar.widget.main.MainAnswerView;
import com.obtezo.zmcalendar.widget.main.MainBillView;
import com.obtezo.zmcalendar.widget.main.MainCalendarCountdownView;
import com.obtezo.zmcalendar.widget.main.MainCalendarView;
import com.obtezo.zmcalendar.widget.main.MainCardAdView;
import com.obtezo.zmcalendar.widget.main.MainConstellationView;
import com.obtezo.zmcalendar.widget.main.MainFunView;
import com.obtezo.zmcalendar.widget.main.MainHistoryView;
import com.obtezo.zmcalendar.widget.main.MainHomeWorkView;
import com.obtezo.zmcalendar.widget.main.MainIdiomView;
import com.obtezo.zmcalendar.widget.main.MainKnowledgeView;
import com.obtezo.zmcalendar.widget.main.MainLunarView;
import com.obtezo.zmcalendar.widget.main.MainMemoView;
import com.obtezo.zmcalendar.widget.main.MainNewFunView;
import com.obtezo.zmcalendar.widget.main.MainTeenKnowledgeView;
import com.obtezo.zmcalendar.widget.main.MainTomatoView;
import com.obtezo.zmcalendar.widget.main.MainWeatherView;
import com.obtezo.zmcalendar.widget.main.ThemeListView;

import itemtouch.ItemMoveCallback;
import itemtouch.ItemSelectionCallback;
import drag.OnStartDragListener;

import java.util.List;

import app.helper.CardListStore;

/**
 * Each type owns one view instance, null until that type first binds. If the list held the same
 * type twice, only the last bound holder would show the view, because attaching pulls it out of
 * the earlier holder's layout.
 */
public class MainCardAdapter extends BaseQuickAdapter<MainCardType, MainCardAdapter.ItemViewHolder> implements ItemMoveCallback {
    public MainTomatoView mTomatoView;
    public MainMemoView mMemoView;
    public MainBillView mBillView;
    public MainIdiomView mIdiomView;
    public MainFunView mFunView;
    public MainAnswerView mAnswerView;
    public MainHistoryView mHistoryView;
    public MainKnowledgeView mKnowledgeView;
    public MainTeenKnowledgeView mTeenKnowledgeView;
    public MainCalendarCountdownView mCalendarCountdownView;
    public MainWeatherView mWeatherView;
    public MainConstellationView mConstellationView;
    public MainAlarmView mAlarmView;
    public MainCalendarView mCalendarView;
    public MainLunarView mLunarView;
    public MainHomeWorkView mMainHomeWorkView;
    /**
     * Handed to most card views as their item listener when they are created; replacing it later
     * does not reach views that already exist.
     */
    public AdCallback mClickListener;
    public CalendarViewModel mCalendarViewModel;
    public MainActivityViewModel mActivityViewModel;
    public MainTomatoView2 mMainTomatoView2;
    public MainCardAdView mMainCardAdView;
    /**
     * Given only to the fun, weather, constellation, alarm, calendar, lunar and tomato views, and
     * only at their creation.
     */
    public OnStartDragListener mDragListener;
    public MainCardAdView mMainCardAdView2;
    public ThemeListView mMainThemeTopicView;
    public MainNewFunView mMainNewFunView;
    public LifecycleOwner mLifecycleOwner;
    public MainCardAdView mMainCardAdView3;
    /**
     * Used to build only the topic, weather and lunar views; the other non-ad cards are built from
     * the inherited mContext.
     */
    public Context context;
    /**
     * Null until setActivity runs; the four ad views and the weather view are constructed with
     * whatever this holds at their first bind.
     */
    public FragmentActivity activity;
    public MainCardAdView mMainCardBigAdView;

    /**
     * Leaves every listener, view model, lifecycle owner and context field null. Cards whose
     * attach step calls methods on mActivityViewModel, such as knowledge and teen knowledge,
     * therefore need the longer constructor.
     */
    public MainCardAdapter(@Nullable List<MainCardType> data) {
        super(R.layout.item_main_card, data);
    }

    /**
     * Stores the collaborators that the attach methods pass to each card view at creation;
     * activity is not among them and comes through setActivity.
     */
    public MainCardAdapter(@Nullable List<MainCardType> data, AdCallback clickListener, OnStartDragListener dragListener, MainActivityViewModel activityViewModel, CalendarViewModel calendarViewModel, LifecycleOwner lifecycleOwner, Context context) {
        super(R.layout.item_main_card, data);
        mClickListener = clickListener;
        mDragListener = dragListener;
        mActivityViewModel = activityViewModel;
        mCalendarViewModel = calendarViewModel;
        mLifecycleOwner = lifecycleOwner;
        this.context = context;
    }

    /**
     * Only notifies and saves; it never touches mData. The caller must already have removed the
     * entry, since the list saved below is mData as it stands.
     */
    public void removeItemAt(int position) {
        notifyItemRemoved(position);

        // Persist the card list under the key for the current mode
        if(NetworkStatus.checkActive(App.getContext())){
            // Which of the two keys receives the list depends on NetworkStatus.checkActive at the
            // moment of saving, so each call writes to exactly one key.
            CardListStore.INSTANCE.putObject("MMKV_KEY_TEEN_MAIN_LIST", mData);
        }else {
            CardListStore.INSTANCE.putObject("MMKV_KEY_CUSTOM_APP_LIST_4457", mData);
        }

    }
    /**
     * Notification only: the entry must already sit in mData at position, and nothing is saved
     * here.
     */
    public void insertItemAt(int position) {
        notifyItemInserted(position);
    }

    /**
     * No-op until the calendar card has bound once; after that the cached calendar view remeasures
     * its heights.
     */
    public void refreshCalendar() {
        if (mCalendarView != null) {
            mCalendarView.measureCalendarHeights();
        }
    }

    /**
     * 设置列表项是否占满一行
     *
     * @param holder     ViewHolder对象
     * @param isFullSpan 是否占满一行
     */
    public final void applyFullSpan(ItemViewHolder holder, boolean isFullSpan) {
        // Only a StaggeredGridLayoutManager item can span. Under any other layout manager the
        // params have another type and the call does nothing.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(isFullSpan);
        }
    }


    /**
     * Forwards to the cached calendar view and is ignored before the calendar card first binds.
     */
    public void setCalendarVisible(boolean isShow) {
        if (mCalendarView != null) {
            mCalendarView.setSpringCalendarVisible(isShow);
        }
    }

    /**
     * Collapses the cached calendar view; no-op until the calendar card exists.
     */
    public void pauseCalendar() {
        if (mCalendarView != null) {
            mCalendarView.collapseCalendar();
        }
    }

    /**
     * Refreshes the cached calendar view; no-op until the calendar card exists.
     */
    public void resumeCalendar() {
        if (mCalendarView != null) {
            mCalendarView.refreshCalendars();
        }
    }

    /**
     * Passes indexItemView and time unchanged to the homework view; nothing happens if the
     * homework card has not bound yet.
     */
    public void updateHomeWorkTime(int indexItemView, Long time) {
        if (mMainHomeWorkView != null) {
            mMainHomeWorkView.updateTime(indexItemView, time);
        }
    }

    /**
     * Acts on MainTomatoView only, not on the MainTomatoView2 card.
     */
    public void refreshTomato() {
        if (mTomatoView != null) {
            mTomatoView.updateTimeLabels();
        }
    }

    /**
     * Removes from mData and notifies, but writes nothing to CardListStore. The dismissal is saved
     * only when a later onItemMove or removeItemAt saves the list.
     */
    @Override
    public void onItemDismiss(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {

        // Remove-then-insert shifts every card between the two positions by one. With [A, B, C,
        // D], moving 1 to 3 removes B to give [A, C, D], then inserts it at index 3, giving [A, C,
        // D, B]; moving 3 to 1 gives [A, D, B, C].
        MainCardType item = mData.get(fromPosition);
        mData.remove(fromPosition);
        mData.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);

       // Persist the new order under the key for the current mode
       if(NetworkStatus.checkActive(App.getContext())){
           CardListStore.INSTANCE.putObject("MMKV_KEY_TEEN_MAIN_LIST", mData);
                   }else {
           CardListStore.INSTANCE.putObject("MMKV_KEY_CUSTOM_APP_LIST_4457", mData);
       }
        // The move is always reported as accepted.
        return true;
    }


    /**
     * Delegates to BaseQuickAdapter, which builds the holder from the item_main_card layout passed
     * to super.
     */
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }


    /**
     * Picks the branch by comparing item.getType() with each MainCardType constant. A type that
     * matches none, such as 0 from the no-argument MainCardType constructor, changes neither span
     * nor root, so a recycled holder keeps whatever an earlier bind left in it.
     */
    @Override
    public void convert(@NonNull ItemViewHolder helper, MainCardType item) {
        // The container every card view is placed into. Because holders are recycled, it may still
        // hold a card from an earlier bind, which each branch clears with removeAllViews before
        // adding.
        LinearLayout view = helper.getView(R.id.ll_itemRoot);
        // Records the card type on the holder, readable later through getViewType.
        helper.setViewType(item.getType());

        // Every branch follows the same order: set the span, ensure the cached view exists and has
        // no parent, clear the root, add the view. The attach step must come first because
        // ViewGroup.addView throws IllegalStateException for a child that still has a parent, as
        // happens when the view last sat in another holder.
        if (MainCardType.TYPE_MEMO == item.getType()) {
            // Memo, bill, idiom, fun and answer cards take a single column of the staggered grid;
            // every other type spans the full row.
            applyFullSpan(helper, false);
            attachMemoView();
            view.removeAllViews();
            view.addView(mMemoView);
        } else if (MainCardType.TYPE_BILL == item.getType()) {
            applyFullSpan(helper, false);
            attachBillView();
            view.removeAllViews();
            view.addView(mBillView);
        } else if (MainCardType.TYPE_IDIOM == item.getType()) {
            applyFullSpan(helper, false);
            attachIdiomView();
            view.removeAllViews();
            view.addView(mIdiomView);
        } else if (MainCardType.TYPE_FUN == item.getType()) {
            applyFullSpan(helper, false);
            attachFunView();
            view.removeAllViews();
            view.addView(mFunView);
        } else if (MainCardType.TYPE_HISTORY == item.getType()) {
            applyFullSpan(helper, true);
            attachHistoryView();
            view.removeAllViews();
            view.addView(mHistoryView);
        }
        else if (MainCardType.TYPE_KNOWLEDGE == item.getType()) {
            applyFullSpan(helper, true);
            attachKnowledgeView();
            view.removeAllViews();
            view.addView(mKnowledgeView);
        } else if(MainCardType.TYPE_TEEN_KNOWLEDGE == item.getType()) {
            applyFullSpan(helper, true);
            attachTeenKnowledgeView();
            view.removeAllViews();
            view.addView(mTeenKnowledgeView);
        } else if (MainCardType.TYPE_CALENDAR_COUNTDOWN == item.getType()) {
            applyFullSpan(helper, true);
            attachCountdownView();
            view.removeAllViews();
            view.addView(mCalendarCountdownView);
        } else if (MainCardType.TYPE_WEATHER == item.getType()) {
            applyFullSpan(helper, true);
            attachWeatherView();
            view.removeAllViews();
            view.addView(mWeatherView);
        } else if (MainCardType.TYPE_CONSTELLATION == item.getType()) {
            applyFullSpan(helper, true);
            attachConstellationView();
            view.removeAllViews();
            view.addView(mConstellationView);
        }  else if (MainCardType.TYPE_ANSWER == item.getType()) {
            applyFullSpan(helper, false);
            attachAnswerView();
            view.removeAllViews();
            view.addView(mAnswerView);
        } else if (MainCardType.TYPE_ALARM == item.getType()) {
            applyFullSpan(helper, true);
            attachAlarmView();
            view.removeAllViews();
            view.addView(mAlarmView);
        } else if (MainCardType.TYPE_CALENDAR == item.getType()) {
            applyFullSpan(helper, true);
            attachCalendarView();
            view.removeAllViews();
            view.addView(mCalendarView);
        } else if (MainCardType.TYPE_LUNAR == item.getType()) {
            applyFullSpan(helper, true);
            attachLunarView();
            view.removeAllViews();
            view.addView(mLunarView);
        } else if (MainCardType.TYPE_TOMATO == item.getType()) {
            applyFullSpan(helper, true);
            attachTomatoView();
            view.removeAllViews();
            view.addView(mTomatoView);
        } else if (MainCardType.TYPE_TOMATO2 == item.getType()) {
            applyFullSpan(helper, true);
            attachTomatoView2();
            view.removeAllViews();
            view.addView(mMainTomatoView2);
        } else if (MainCardType.TYPE_HOME_WORK == item.getType()) {
            applyFullSpan(helper, true);
            attachHomeWorkView();
            view.removeAllViews();
            view.addView(mMainHomeWorkView);
        } else if (MainCardType.TYPE_AD_TWO == item.getType()) {
            applyFullSpan(helper, true);
            attachAdCardTwo();
            view.removeAllViews();
            view.addView(mMainCardAdView2);
        } else if (MainCardType.TYPE_AD_THREE == item.getType()) {
            applyFullSpan(helper, true);
            attachAdCardThree();
            view.removeAllViews();
            view.addView(mMainCardAdView3);
        } else if (MainCardType.TYPE_BIG_AD == item.getType()) {
            applyFullSpan(helper, true);
            attachAdCardBig();
            view.removeAllViews();
            view.addView(mMainCardBigAdView);
        }else if (MainCardType.TYPE_Ad == item.getType()) {
            applyFullSpan(helper, true);
            attachAdCardOne();
            view.removeAllViews();
            view.addView(mMainCardAdView);
        }else if (MainCardType.TYPE_NEW_FUN == item.getType()) {
            applyFullSpan(helper, true);
            attachNewFunView();
            view.removeAllViews();
            view.addView(mMainNewFunView);
        } else if (MainCardType.TYPE_TOPIC == item.getType()) {
            applyFullSpan(helper, true);
            // The topic view is handled inline rather than through an attach method, with the same
            // create-or-detach steps, and is built from the context field.
            if (mMainThemeTopicView == null){
                mMainThemeTopicView = new ThemeListView(context);
                mMainThemeTopicView.setLifecycleOwner(mLifecycleOwner);
                mMainThemeTopicView.setActivityViewModel(mActivityViewModel);
            }else {
                ViewParent parent1 = mMainThemeTopicView.getParent();
                if (parent1 instanceof ViewGroup) {
                    ((ViewGroup) parent1).removeView(mMainThemeTopicView);
                }
            }

            view.removeAllViews();
            view.addView(mMainThemeTopicView);
        }

    }

    /**
     * Creates the first ad card on first use with the current activity and second argument 0. On
     * later binds it only detaches the view so convert can re-add it. The four ad fields each hold
     * a separate MainCardAdView, built with 0, 2, 1 and 3 for one, three, two and big
     * respectively.
     */
    public final void attachAdCardOne() {
        if (null == mMainCardAdView) {
            mMainCardAdView = new MainCardAdView(activity,0);
            mMainCardAdView.setLifecycleOwner(mLifecycleOwner);
            mMainCardAdView.setActivityViewModel(mActivityViewModel);
        } else {
            ViewParent parent1 = mMainCardAdView.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mMainCardAdView);
            }
        }
    }
    public final void attachAdCardBig() {
        if (null == mMainCardBigAdView) {
            mMainCardBigAdView = new MainCardAdView(activity,3);
            mMainCardBigAdView.setLifecycleOwner(mLifecycleOwner);
            mMainCardBigAdView.setActivityViewModel(mActivityViewModel);
        } else {
            ViewParent parent1 = mMainCardBigAdView.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mMainCardBigAdView);
            }
        }
    }

    public final void attachAdCardThree() {
        if (null == mMainCardAdView3) {
            mMainCardAdView3 = new MainCardAdView(activity,2);
            mMainCardAdView3.setLifecycleOwner(mLifecycleOwner);
            mMainCardAdView3.setActivityViewModel(mActivityViewModel);
        } else {
            ViewParent parent1 = mMainCardAdView3.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mMainCardAdView3);
            }
        }
    }

    public final void attachAdCardTwo() {
        if (null == mMainCardAdView2) {
            mMainCardAdView2 = new MainCardAdView(activity,1);
            mMainCardAdView2.setLifecycleOwner(mLifecycleOwner);
            mMainCardAdView2.setActivityViewModel(mActivityViewModel);
        } else {
            ViewParent parent1 = mMainCardAdView2.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mMainCardAdView2);
            }
        }
    }

    /**
     * The new-fun view receives no listener, view model or lifecycle owner; it is only created or
     * detached.
     */
    public final void attachNewFunView() {
        if (null == mMainNewFunView) {
            mMainNewFunView = new MainNewFunView(mContext);
        } else {
            ViewParent parent1 = mMainNewFunView.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mMainNewFunView);
            }
        }
    }


    public final void attachTomatoView2() {
        if (null == mMainTomatoView2) {
            mMainTomatoView2 = new MainTomatoView2(mContext);
            // The anonymous Checker reads the mActivityViewModel field each time check() runs. It
            // therefore uses whatever view model the field holds at that moment, and the field
            // must be non-null by the first check.
            mMainTomatoView2.bind(mLifecycleOwner, new MainTomatoView2.Checker() {
                @Override
                public boolean check() {
                    return mActivityViewModel.checkGuideNeeded();
                }
            });
        } else {
            ViewParent parent1 = mMainTomatoView2.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mMainTomatoView2);
            }
        }
    }

    /**
     * Listener, activity view model and lifecycle owner are wired only here at creation; on later
     * binds the view keeps those first values.
     */
    public final void attachMemoView() {
        if (null == mMemoView) {
            mMemoView = new MainMemoView(mContext);

            mMemoView.setMainItemViewListener(mClickListener);

            mMemoView.setActivityViewModel(mActivityViewModel);
            mMemoView.setLifecycleOwner(mLifecycleOwner);
        } else {
            ViewParent parent1 = mMemoView.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mMemoView);
            }
        }
    }

    public final void attachBillView() {
        if (null == mBillView) {
            mBillView = new MainBillView(mContext);

            mBillView.setMainItemViewListener(mClickListener);

            mBillView.setActivityViewModel(mActivityViewModel);
            mBillView.setLifecycleOwner(mLifecycleOwner);
        } else {
            ViewParent parent1 = mBillView.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mBillView);
            }
        }
    }

    /**
     * Receives only the click listener, with no view model or lifecycle owner.
     */
    public final void attachIdiomView() {
        if (null == mIdiomView) {
            mIdiomView = new MainIdiomView(mContext);
            mIdiomView.setMainItemViewListener(mClickListener);
        } else {
            ViewParent parent1 = mIdiomView.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mIdiomView);
            }
        }
    }

    public final void attachFunView() {
        if (null == mFunView) {
            mFunView = new MainFunView(mContext);

            mFunView.setMainItemViewListener(mClickListener);

            mFunView.setOnStartDragListener(mDragListener);
        } else {
            ViewParent parent1 = mFunView.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mFunView);
            }
        }
    }

    public final void attachAnswerView() {
        if (null == mAnswerView) {
            mAnswerView = new MainAnswerView(mContext);
            mAnswerView.setMainItemViewListener(mClickListener);
        } else {
            ViewParent parent1 = mAnswerView.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mAnswerView);
            }
        }
    }

    public final void attachHistoryView() {
        if (null == mHistoryView) {
            mHistoryView = new MainHistoryView(mContext);
            mHistoryView.setActivityViewModel(mActivityViewModel);
            mHistoryView.setLifecycleOwner(mLifecycleOwner);
            mHistoryView.setMainItemViewListener(mClickListener);
        } else {
            ViewParent parent1 = mHistoryView.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mHistoryView);
            }
        }
    }

    /**
     * setup calls getApplication on mActivityViewModel directly, so that field must be non-null
     * when the knowledge card first binds. The teen knowledge view below is set up the same way.
     */
    public final void attachKnowledgeView() {
        if (null == mKnowledgeView) {
            mKnowledgeView = new MainKnowledgeView(mContext);
            mKnowledgeView.setMainItemViewListener(mClickListener);

            mKnowledgeView.setup(mLifecycleOwner, mActivityViewModel.getApplication());
        } else {
            ViewParent parent1 = mKnowledgeView.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mKnowledgeView);
            }
        }
    }

    public final void attachTeenKnowledgeView() {
        if (null == mTeenKnowledgeView) {
            mTeenKnowledgeView = new MainTeenKnowledgeView(mContext);
            mTeenKnowledgeView.setMainItemViewListener(mClickListener);

            mTeenKnowledgeView.setup(mLifecycleOwner, mActivityViewModel.getApplication());
        } else {
            ViewParent parent1 = mTeenKnowledgeView.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mTeenKnowledgeView);
            }
        }
    }

    /**
     * getCountdownView returns this instance, which is null until this method first creates it.
     */
    public final void attachCountdownView() {
        if (null == mCalendarCountdownView) {
            mCalendarCountdownView = new MainCalendarCountdownView(mContext);
            mCalendarCountdownView.setMainItemViewListener(mClickListener);
            mCalendarCountdownView.setLifecycleOwner(mLifecycleOwner);
        } else {
            ViewParent parent1 = mCalendarCountdownView.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mCalendarCountdownView);
            }
        }
    }

    /**
     * The only card built with both the context field and activity, so both must be set before the
     * first weather bind.
     */
    public final void attachWeatherView() {
        if (null == mWeatherView) {
            mWeatherView = new MainWeatherView(context, activity);

            mWeatherView.setMainItemViewListener(mClickListener);
            mWeatherView.setOnStartDragListener(mDragListener);
            mWeatherView.setActivityViewModel(mActivityViewModel);
            mWeatherView.setLifecycleOwner(mLifecycleOwner);
        } else {
            ViewParent parent1 = mWeatherView.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mWeatherView);
            }
        }
    }


    public final void attachConstellationView() {
        if (null == mConstellationView) {
            mConstellationView = new MainConstellationView(mContext);
            mConstellationView.setMainItemViewListener(mClickListener);
            mConstellationView.setOnStartDragListener(mDragListener);
            mConstellationView.setLifecycleOwner(mLifecycleOwner);
        } else {
            ViewParent parent1 = mConstellationView.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mConstellationView);
            }
        }
    }

    public final void attachAlarmView() {
        if (null == mAlarmView) {
            mAlarmView = new MainAlarmView(mContext);
            mAlarmView.setMainItemViewListener(mClickListener);
            mAlarmView.setOnStartDragListener(mDragListener);
            mAlarmView.setLifecycleOwner(mLifecycleOwner);
            mAlarmView.setActivityViewModel(mActivityViewModel);
        } else {
            ViewParent parent1 = mAlarmView.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mAlarmView);
            }
        }
    }

    /**
     * Receives both view models. The calendar forwarding methods act on this instance once it
     * exists.
     */
    public final void attachCalendarView() {
        if (null == mCalendarView) {
            mCalendarView = new MainCalendarView(mContext);
            mCalendarView.setMainItemViewListener(mClickListener);
            mCalendarView.setOnStartDragListener(mDragListener);
            mCalendarView.setLifecycleOwner(mLifecycleOwner);
            mCalendarView.bindViewModels(mActivityViewModel, mCalendarViewModel);
        } else {
            ViewParent parent1 = mCalendarView.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mCalendarView);
            }
        }
    }

    /**
     * Built from the context field rather than mContext, with the same two view models as the
     * calendar card.
     */
    public final void attachLunarView() {
        if (null == mLunarView) {
            mLunarView = new MainLunarView(context);
            mLunarView.setMainItemViewListener(mClickListener);
            mLunarView.setOnStartDragListener(mDragListener);
            mLunarView.setLifecycleOwner(mLifecycleOwner);
            mLunarView.bindViewModels(mActivityViewModel, mCalendarViewModel);
        } else {
            ViewParent parent1 = mLunarView.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mLunarView);
            }
        }
    }

    public final void attachTomatoView() {
        if (null == mTomatoView) {
            mTomatoView = new MainTomatoView(mContext);
            mTomatoView.setMainItemViewListener(mClickListener);
            mTomatoView.setOnStartDragListener(mDragListener);
            mTomatoView.setLifecycleOwner(mLifecycleOwner);
            mTomatoView.setActivityViewModel(mActivityViewModel);
        } else {
            ViewParent parent1 = mTomatoView.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mTomatoView);
            }
        }
    }

    /**
     * Gets no click or drag listener, only lifecycle owner and activity view model;
     * updateHomeWorkTime reaches this instance.
     */
    public final void attachHomeWorkView() {
        if (null == mMainHomeWorkView) {
            mMainHomeWorkView = new MainHomeWorkView(mContext);
            mMainHomeWorkView.setLifecycleOwner(mLifecycleOwner);
            mMainHomeWorkView.setActivityViewModel(mActivityViewModel);

        } else {
            ViewParent parent1 = mMainHomeWorkView.getParent();
            if (parent1 instanceof ViewGroup) {
                ((ViewGroup) parent1).removeView(mMainHomeWorkView);
            }
        }
    }

    /**
     * Calls expandCalendar on the cached calendar view; no-op if the calendar card never bound.
     * The adapter keeps its reference afterwards.
     */
    public void destroyCalendar() {
        if (mCalendarView != null) {
            mCalendarView.expandCalendar();
        }
    }

    /**
     * Must run before the first bind of any ad card or the weather card, since those read activity
     * only when they are created.
     */
    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }


    /**
     * Holder that remembers its card type. Selection sets the background to transparent, and
     * clearing the selection does nothing, so the transparent background stays.
     */
    public static class ItemViewHolder extends BaseViewHolder implements ItemSelectionCallback {

        public int viewType;

        public ItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public void onItemClear() {
        }


        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

    }

    /**
     * Returns null until a countdown card has been bound.
     */
    public MainCalendarCountdownView getCountdownView() {
        return mCalendarCountdownView;
    }
    /**
     * Returns null until a knowledge card has been bound.
     */
    public MainKnowledgeView getKnowledgeView() {
        return mKnowledgeView;
    }
}
