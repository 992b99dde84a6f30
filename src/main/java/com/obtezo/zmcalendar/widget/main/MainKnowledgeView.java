package com.obtezo.zmcalendar.widget.main;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tallalix.freemelite.knowledge.activity.KnowledgeActivity;
import com.tallalix.freemelite.knowledge.entry.Knowledge;
import com.tallalix.freemelite.knowledge.entry.KnowledgeDetailList;
import com.tallalix.freemelite.knowledge.util.KnowledgeRequestUtils;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.GsonUtil;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.databinding.ViewMainKnowledgeBinding;

import java.util.List;

import app.ads.callback.AdCallback;
import knowledge.KnowledgeRepository;

/**
 * Home card with the knowledge item of the day, its likes and comments; a tap opens the
 * knowledge list. The last item shown is kept in the settings so the card has content at once.
 */
public class MainKnowledgeView extends LinearLayout implements View.OnClickListener {
    public static final String LAST_SHOW_KNOWLEDGE_KEY = "last_show_main_knowledge";

    public Context context;
    public ViewMainKnowledgeBinding binding;
    public LifecycleOwner lifecycleOwner;
    public KnowledgeRepository knowledgeRepository;
    public AdCallback cardClickListener;
    public Knowledge knowledge;

    public MainKnowledgeView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MainKnowledgeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        binding = ViewMainKnowledgeBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rootLayout.setOnClickListener(this);
        binding.moreText.setOnClickListener(this);
        // The empty state stays until an item is bound.
        binding.emptyLayout.setVisibility(View.VISIBLE);
        try {
            // A cached item that cannot be parsed is only logged and the card stays empty.
            knowledge = GsonUtil.fromJson(CalendarPrefs.getString(context, LAST_SHOW_KNOWLEDGE_KEY), Knowledge.class);
        } catch (Exception e) {
            DebugLog.e("MainKnowledgeView cache " + e);
        }
        // Binding also writes the item back to the cache.
        bindKnowledge();
    }

    public void setup(LifecycleOwner lifecycleOwner, Application app) {
        this.lifecycleOwner = lifecycleOwner;
        this.knowledgeRepository = KnowledgeRepository.getInstance(app);
        getData();
    }

    /** Fetches the first page of knowledge items and shows the first one. */
    public void getData() {
        // Set in setup together with knowledgeRepository, so nothing is fetched before setup.
        if (lifecycleOwner == null) {
            return;
        }
        KnowledgeRequestUtils.fetchDefaultDetailList(lifecycleOwner.getLifecycle(), new KnowledgeRequestUtils.Callback2<KnowledgeDetailList>() {
            @Override
            public void onSuccess(KnowledgeDetailList data) {
                List<Knowledge> list = data.getData();
                // An empty page keeps the item already shown.
                if (list == null || list.isEmpty()) {
                    return;
                }
                knowledgeRepository.cacheList(list);
                knowledge = list.get(0);
                bindKnowledge();
            }
        });
    }

    public final void bindKnowledge() {
        if (knowledge == null) {
            return;
        }
        binding.text.setText(knowledge.getTitle());
        binding.likeText.setText(String.valueOf(knowledge.getLikeNum()));
        binding.commentText.setText(String.valueOf(knowledge.getCommentNum()));
        binding.emptyLayout.setVisibility(View.GONE);
        // Every bind stores the item so the next card shows it before the fetch returns.
        CalendarPrefs.putString(context, LAST_SHOW_KNOWLEDGE_KEY, GsonUtil.toJson(knowledge));
    }

    public void setMainItemViewListener(AdCallback listener) {
        this.cardClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        EventTracker.logClickEvent(context, "homePage_knowledgeClick");
        // A cached item with an id is enough to open the list.
        if (knowledge != null && !TextUtils.isEmpty(knowledge.getKnowledgeId())) {
            context.startActivity(new Intent(context, KnowledgeActivity.class));
        } else {
            ToastUtil.showToast(context, "正在加载数据，请稍候再试");
        }
    }
}
