/*
 * Shows a knowledge card with a title and source on the home screen, sized from the screen width.
 * On construction it restores the last shown item from CalendarPrefs, so the card can be filled
 * before any network result. setup then stores the lifecycle owner and KnowledgeRepository and
 * requests a fresh list, caching it and displaying its first item. bindKnowledge both fills the
 * text and saves the item as JSON, which the next construction reads back. A tap opens the
 * knowledge screen only after an item with a non-empty id has been bound.
 */
package com.obtezo.zmcalendar.widget.main;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.ads.callback.AdCallback;

import com.tallalix.freemelite.knowledge.activity.KnowledgeActivity;
import com.tallalix.freemelite.knowledge.entry.Knowledge;
import com.tallalix.freemelite.knowledge.entry.KnowledgeDetailList;
import com.tallalix.freemelite.knowledge.util.KnowledgeRequestUtils;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.util.GsonUtil;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.obtezo.zmcalendar.R;

import java.util.List;

import app.helper.DensityUtil2;

import app.helper.ScreenUtil;

import knowledge.KnowledgeRepository;

public class MainTeenKnowledgeView extends LinearLayout implements View.OnClickListener {
    public LifecycleOwner lifecycleOwner;
    /**
     * Preference key for the JSON of the last bound Knowledge. bindKnowledge writes it and
     * loadLastKnowledge reads it.
     */
    public static final String LAST_SHOW_KNOWLEDGE_KEY = "last_show_knowledge";
    public KnowledgeRepository knowledgeRepository;

    public Context context;
    public View rootView;
    public AdCallback cardClickListener;
    public TextView textView;
    public TextView sourceView;
    /**
     * Set only by bindKnowledge. onClick treats a null or empty value as still loading.
     */
    public String knowledgeId = null;
    public Knowledge knowledge;
    public LinearLayout emptyLayout;

    public MainTeenKnowledgeView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Does nothing until setup supplies a lifecycle owner, and the request is tied to that owner's
     * lifecycle. This callback overrides only onSuccess, so after a failed request the card keeps
     * whatever was restored from preferences.
     */
    private void getData() {
        if (lifecycleOwner != null) {
            KnowledgeRequestUtils.fetchDefaultDetailList(lifecycleOwner.getLifecycle(), new KnowledgeRequestUtils.Callback2<KnowledgeDetailList>() {
                @Override
                public void onSuccess(KnowledgeDetailList data) {
                    List<Knowledge> list = data.getData();
                    // A null or empty list leaves the current card, whether cached or empty,
                    // unchanged and skips caching.
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    // knowledgeRepository must already be set; setup assigns it before calling
                    // getData.
                    knowledgeRepository.cacheList(list);
                    knowledge = list.get(0);
                    bindKnowledge();
                }
            });
        }
    }

    public final void initView() {
        View.inflate(context, R.layout.view_main_teen_knowledge, this);
        rootView = findViewById(R.id.ll_root);
        // Size the card relative to the screen width
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // Width is the screen width minus 32dp, and height is a quarter of that plus 24dp. On a
        // 1080px screen where 32dp is 96px and 24dp is 72px, width is 984 and height is 984/4+72 =
        // 318.
        layoutParams.width = ScreenUtil.getScreenWidth(context) - DensityUtil2.dp2px(32.0F);
        layoutParams.height = (ScreenUtil.getScreenWidth(context) - DensityUtil2.dp2px(32.0F)) / 4 + DensityUtil2.dp2px(24.0F);
        rootView.setLayoutParams(layoutParams);
        rootView.setOnClickListener(this);
        textView = findViewById(R.id.tv_text);
        sourceView = findViewById(R.id.tv_source);
        emptyLayout = findViewById(R.id.ll_empty);
        // The empty state is shown by default and is hidden only when bindKnowledge has an item.
        emptyLayout.setVisibility(View.VISIBLE);
        // The cached item is restored before binding. If parsing throws, knowledge stays null and
        // bindKnowledge leaves the empty layout visible.
        loadLastKnowledge();
        bindKnowledge();
    }

    @SuppressLint("SetTextI18n")
    public final void bindKnowledge() {
        if (knowledge != null) {
            knowledgeId = knowledge.getKnowledgeId();
            textView.setText("" + knowledge.getTitle());
            sourceView.setText("  ——" + knowledge.getSource());
            // Saving on every bind makes the item displayed most recently the one restored next
            // time.
            CalendarPrefs.putString(context, LAST_SHOW_KNOWLEDGE_KEY, GsonUtil.toJson(knowledge));
            emptyLayout.setVisibility(View.GONE);
        }
    }

    public final void loadLastKnowledge() {
        try {
            knowledge = GsonUtil.fromJson(CalendarPrefs.getString(context, LAST_SHOW_KNOWLEDGE_KEY), Knowledge.class);
        } catch (Exception e) {
            DebugLog.e("initKnowledge Exception" + e);
        }
    }

    /**
     * Fresh data loads only after this is called. The repository is assigned before getData
     * because the success callback writes to it.
     */
    public void setup(LifecycleOwner lifecycleOwner, Application app) {
        this.lifecycleOwner = lifecycleOwner;
        this.knowledgeRepository = KnowledgeRepository.getInstance(app);
        getData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_root) {
            if (context != null) {
                EventTracker.logClickEvent(context, "homePage_banner_ChuanSiClick");
                // knowledgeId is non-empty only after a bind, from either the cached item or fresh
                // data.
                if (!TextUtils.isEmpty(knowledgeId)) {
                    context.startActivity(new Intent(context, KnowledgeActivity.class));
                } else {
                    ToastUtil.showToast(context, "正在加载数据，请稍候再试");
                }

            }
        }
    }

    public MainTeenKnowledgeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MainTeenKnowledgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public MainTeenKnowledgeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    public void setMainItemViewListener(AdCallback listener) {
        this.cardClickListener = listener;
    }
}
