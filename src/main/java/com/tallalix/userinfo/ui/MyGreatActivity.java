package com.tallalix.userinfo.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallalix.userinfo.adapter.GreatAdapter;
import com.tallalix.userinfo.databinding.ActivityMyGreatBinding;
import com.tallalix.userinfo.model.MyGreatResult;
import com.tallalix.userinfo.viewModel.MyGreatViewModel;

/**
 * Lists the likes the signed-in user has given; the view model reloads the first page on each resume.
 */
public class MyGreatActivity extends AppCompatActivity {

    public ActivityMyGreatBinding binding;
    public MyGreatViewModel viewModel;
    public GreatAdapter adapter;

    /**
     * Callers here pass an Activity. From any other context the platform needs
     * FLAG_ACTIVITY_NEW_TASK, which this intent does not set.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyGreatActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyGreatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.myToolbar.setBackCallBack(this::finish);
        viewModel = new ViewModelProvider(this).get(MyGreatViewModel.class);
        adapter = new GreatAdapter(this, viewModel, this);
        binding.greatRecyc.setLayoutManager(new LinearLayoutManager(this));
        binding.greatRecyc.setAdapter(adapter);
        // A row's avatar opens that user's home page; the row opens the knowledge it belongs to, as IdeaAdapter does.
        adapter.setClickListener(new GreatAdapter.GreatClickListener() {
            @Override
            public void onLikeClick(MyGreatResult.MyGreatBean item) {
                startActivity(new Intent(MyGreatActivity.this, HomepageActivity.class).putExtra("userId", item.getUserId()));
            }

            @Override
            public void onItemClick(MyGreatResult.MyGreatBean item) {
                // Cate 2 opens SoulTalk and any other value opens CommentActivity. Both are named
                // by string through setClassName(Context, String), so they must be in this app's
                // own package. A wrong name fails only at launch, with ActivityNotFoundException.
                // The extra keys must match those the opened page reads.
                startActivity(new Intent().setClassName(MyGreatActivity.this, item.getCate() == 2 ? "com.obtezo.zmcalendar.feature.Soul.SoulTalk"
                        : "com.tallalix.freemelite.knowledge.activity.CommentActivity").putExtra("knowledgeId", item.getKnowledgeId())
                        .putExtra("content", item.getKnowledge()).putExtra("isLike", item.getIsLike()).putExtra("background", item.getBackground())
                        .putExtra("isCollect", item.getIsCollect()).putExtra("source", item.getSource()));
            }
        });
        // 1: nothing on the first page (or no network), as MyIdeaActivity shows it
        viewModel.firstPageState.observe(this, state -> {
            binding.emptyLayout.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
            // Any value other than 1 shows the list.
            binding.refreshLayout.setVisibility(state == 1 ? View.GONE : View.VISIBLE);
        });
        viewModel.createObserver(this, this);
    }
}
