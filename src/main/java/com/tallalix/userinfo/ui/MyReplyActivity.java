package com.tallalix.userinfo.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallalix.userinfo.adapter.ReplyAdapter;
import com.tallalix.userinfo.databinding.ActivityReplyBinding;
import com.tallalix.userinfo.model.MyReplyResult;
import com.tallalix.userinfo.viewModel.MyReplyViewModel;

/**
 * Lists the replies the signed-in user has written; the view model reloads the first page on each resume.
 */
public class MyReplyActivity extends AppCompatActivity {

    public ActivityReplyBinding binding;
    public MyReplyViewModel viewModel;
    public ReplyAdapter adapter;

    /**
     * Callers here pass an Activity. From any other context the platform needs
     * FLAG_ACTIVITY_NEW_TASK, which this intent does not set.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyReplyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.myToolbar.setBackCallBack(this::finish);
        viewModel = new ViewModelProvider(this).get(MyReplyViewModel.class);
        adapter = new ReplyAdapter(this, viewModel, this);
        binding.replyRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.replyRecycler.setAdapter(adapter);
        // A row's avatar opens that user's home page; the row opens the knowledge it belongs to, as IdeaAdapter does.
        adapter.setClickListener(new ReplyAdapter.ReplyClickListener() {
            @Override
            public void onNameClick(MyReplyResult.ReplyBean item) {
                startActivity(new Intent(MyReplyActivity.this, HomepageActivity.class).putExtra("userId", item.getUserId()));
            }

            @Override
            public void onItemClick(MyReplyResult.ReplyBean item) {
                // Cate 2 opens SoulTalk and any other value opens CommentActivity, both named by
                // string within this app's package. A wrong name shows up only at launch. The
                // extras (knowledgeId, content, isLike, background, isCollect, source) must keep
                // the keys the opened page reads.
                startActivity(new Intent().setClassName(MyReplyActivity.this, item.getCate() == 2 ? "com.obtezo.zmcalendar.feature.Soul.SoulTalk"
                        : "com.tallalix.freemelite.knowledge.activity.CommentActivity").putExtra("knowledgeId", item.getKnowledgeId())
                        .putExtra("content", item.getKnowledge()).putExtra("isLike", item.getIsLike()).putExtra("background", item.getBackground())
                        .putExtra("isCollect", item.getIsCollect()).putExtra("source", item.getSource()));
            }
        });
        // 1: nothing on the first page (or no network), as MyIdeaActivity shows it
        viewModel.emptyState.observe(this, state -> {
            // Any value other than 1 shows the list.
            binding.emptyLayout.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
            binding.refreshLayout.setVisibility(state == 1 ? View.GONE : View.VISIBLE);
        });
        viewModel.createObserver(this, this);
    }
}
