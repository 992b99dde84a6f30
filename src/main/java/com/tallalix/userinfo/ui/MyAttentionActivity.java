package com.tallalix.userinfo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallalix.userinfo.adapter.AttentionAdapter;
import com.tallalix.userinfo.databinding.ActivityMineAttentionBinding;
import com.tallalix.userinfo.viewModel.MyAttentionViewModel;

/** The users that userId follows; the view model reads userId from the intent on each resume. */
public class MyAttentionActivity extends AppCompatActivity {

    public ActivityMineAttentionBinding binding;
    public MyAttentionViewModel viewModel;
    public AttentionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMineAttentionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.myToolbar.setBackCallBack(this::finish);
        viewModel = new ViewModelProvider(this).get(MyAttentionViewModel.class);
        // The adapter observes the view model itself, so it is built after viewModel.
        adapter = new AttentionAdapter(this, viewModel, this);
        binding.attentionRecyc.setLayoutManager(new LinearLayoutManager(this));
        binding.attentionRecyc.setAdapter(adapter);
        // The end of the list asks the next page (as the home page's lists do); 1 a page came, else no more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadMoreAttentionData(this));
        viewModel.loadMoreStatus.observe(this, state -> {
            // Any state other than 1 ends loading with no more data.
            if (state == 1) binding.refreshLayout.finishLoadMore(); else binding.refreshLayout.finishLoadMoreWithNoMoreData();
        });
        // A followed user's avatar opens that user's home page.
        adapter.setOnItemClickListener((view, item) ->
                startActivity(new Intent(this, HomepageActivity.class).putExtra("userId", item.getUserId())));
        viewModel.emptyStatus.observe(this, state -> {
            // State 2 shows the list; every other state shows the empty layout instead.
            binding.emptyLayout.setVisibility(state == 2 ? View.GONE : View.VISIBLE);
            binding.refreshLayout.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        });
        viewModel.createObserver(this, this);
    }
}
