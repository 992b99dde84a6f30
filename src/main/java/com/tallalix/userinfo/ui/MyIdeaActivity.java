package com.tallalix.userinfo.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.login.LoginManager;

import com.tallalix.userinfo.adapter.IdeaAdapter;
import com.tallalix.userinfo.databinding.ActivityMineIdeaBinding;
import com.tallalix.userinfo.viewModel.MyIdeaViewModel;

/** The ideas (comments on knowledge cards) of the "userId" extra, else of the signed-in user (the mine page passes none). */
public class MyIdeaActivity extends AppCompatActivity {

    public ActivityMineIdeaBinding binding;
    public MyIdeaViewModel viewModel;
    public IdeaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMineIdeaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.myToolbar.setBackCallBack(this::finish);
        viewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
        adapter = new IdeaAdapter(this, viewModel, this);
        binding.mineIdeaRecyc.setLayoutManager(new LinearLayoutManager(this));
        binding.mineIdeaRecyc.setAdapter(adapter);
        // With no "userId" extra, the signed-in user's uid is used. The id is fixed for the life
        // of this page and is shared by paging and by createObserver.
        int userId = getIntent().getIntExtra("userId", LoginManager.getInstance().getTokens().getUid());
        // The end of the list asks the next page (as the home page's lists do); 1 a page came, else no more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadMoreIdeas(this, userId));
        viewModel.footerState.observe(this, state -> {
            // Anything but 1 marks the list as having no more data, so the footer stops asking for
            // pages.
            if (state == 1) binding.refreshLayout.finishLoadMore(); else binding.refreshLayout.finishLoadMoreWithNoMoreData();
        });
        viewModel.firstPageState.observe(this, state -> {
            // 1 puts the empty layout in place of the list; any other value shows the list.
            binding.emptyLayout.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
            binding.refreshLayout.setVisibility(state == 1 ? View.GONE : View.VISIBLE);
        });
        viewModel.createObserver(this, userId, false, this);
    }
}
