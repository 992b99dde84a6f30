package com.tallalix.userinfo.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.login.LoginManager;

import com.tallalix.userinfo.adapter.FavoritesAdapter;
import com.tallalix.userinfo.databinding.ActivityMineFavoritesBinding;
import com.tallalix.userinfo.viewModel.MyFavoritesViewModel;

/** The favorite knowledge cards of the "userId" extra, else of the signed-in user; a long press shows the delete bar for the checked cards. */
public class MyFavoritesActivity extends AppCompatActivity {

    public ActivityMineFavoritesBinding binding;
    public MyFavoritesViewModel viewModel;
    public FavoritesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMineFavoritesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.myToolbar.setBackCallBack(this::finish);
        viewModel = new ViewModelProvider(this).get(MyFavoritesViewModel.class);
        adapter = new FavoritesAdapter(this, viewModel, this);
        binding.mineFRecyc.setLayoutManager(new LinearLayoutManager(this));
        binding.mineFRecyc.setAdapter(adapter);
        // With no "userId" extra, the signed-in user's own uid is used. The load-more listener and
        // createObserver capture this same value, so both ask for the same user for the life of
        // the page.
        int userId = getIntent().getIntExtra("userId", LoginManager.getInstance().getTokens().getUid());
        // The end of the list asks the next page (as the home page's lists do); 1 a page came, else no more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadMoreFavoritesData(this, userId));
        viewModel.loadMoreState.observe(this, state -> {
            if (state == 1) binding.refreshLayout.finishLoadMore(); else binding.refreshLayout.finishLoadMoreWithNoMoreData();
        });
        // A long press on any row puts the whole list into edit mode; the position is not used.
        adapter.setItemLongClickListener((view, position) -> {
            adapter.setEditMode(true);
            binding.fdDeleteLayout.setVisibility(View.VISIBLE);
        });
        // The adapter calls back here once deleteSelected has run, and only then is the bar
        // hidden. The OK button itself leaves it up.
        adapter.setDeleteCallback(() -> binding.fdDeleteLayout.setVisibility(View.GONE));
        binding.fdDeleteOk.setOnClickListener(v -> adapter.deleteSelected());
        // Cancel must both leave edit mode and hide the bar. If only one changed, the rows would
        // stay checkable with no bar to act on them, or the bar would stay up with nothing to
        // check.
        binding.fdDeleteCancel.setOnClickListener(v -> {
            adapter.setEditMode(false);
            binding.fdDeleteLayout.setVisibility(View.GONE);
        });
        viewModel.refreshState.observe(this, state -> {
            // 1 puts the empty layout in place of the list; any other value shows the list.
            binding.emptyLayout.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
            binding.refreshLayout.setVisibility(state == 1 ? View.GONE : View.VISIBLE);
        });
        viewModel.createObserver(this, userId, false, this);
    }
}
