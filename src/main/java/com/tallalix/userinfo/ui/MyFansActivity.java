package com.tallalix.userinfo.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallalix.userinfo.adapter.FansAdapter;
import com.tallalix.userinfo.databinding.ActivityMineFansBinding;
import com.tallalix.userinfo.viewModel.MyFansViewModel;

/** The fans of userId; the view model reads userId from the intent on each resume. */
public class MyFansActivity extends AppCompatActivity {

    public ActivityMineFansBinding binding;
    public MyFansViewModel viewModel;
    public FansAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMineFansBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.myToolbar.setBackCallBack(this::finish);
        viewModel = new ViewModelProvider(this).get(MyFansViewModel.class);
        // The adapter receives the view model, and this activity twice, once as context and once
        // as the third argument.
        adapter = new FansAdapter(this, viewModel, this);
        binding.fansRecyc.setLayoutManager(new LinearLayoutManager(this));
        binding.fansRecyc.setAdapter(adapter);
        // The end of the list asks the next page (as the home page's lists do); 1 a page came, else no more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadMoreFansData(this));
        viewModel.loadMoreStatus.observe(this, state -> {
            // Any state other than 1 marks the list as having no more data, so the footer stops
            // asking for further pages.
            if (state == 1) binding.refreshLayout.finishLoadMore(); else binding.refreshLayout.finishLoadMoreWithNoMoreData();
        });
        viewModel.emptyStatus.observe(this, state -> {
            // Here 2 is the state that shows the list, and every other value, 1 included, shows
            // the empty layout. The favorites, ideas, likes and replies pages use the reverse,
            // where 1 means empty.
            binding.emptyLayout.setVisibility(state == 2 ? View.GONE : View.VISIBLE);
            binding.refreshLayout.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        });
        viewModel.createObserver(this, this);
    }
}
