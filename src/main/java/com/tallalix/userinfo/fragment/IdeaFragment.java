/*
 * Lists one user's ideas in a RecyclerView with manual load-more paging through MyIdeaViewModel.
 * onCreate restores userId from the arguments, creates the fragment-scoped view model and calls
 * createObserver. onViewCreated builds the adapter and list, then ties a load-more listener and
 * two LiveData observers to the view lifecycle. footerState controls how the load-more footer
 * finishes, and firstPageState switches between the empty layout and the list.
 */
package com.tallalix.userinfo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.tallalix.base.BindingFragment;
import com.tallalix.userinfo.adapter.IdeaAdapter;
import com.tallalix.userinfo.databinding.IdeaFragmentLayoutBinding;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.util.NewsItemDecoration;
import com.tallalix.userinfo.view.RecycLinearLayoutManager;
import com.tallalix.userinfo.viewModel.MyIdeaViewModel;
import com.torlevia.commonlib.log.DebugLog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import listener.ScrollToTopListener;

import api.ApiResponse2;

public class IdeaFragment extends BindingFragment<IdeaFragmentLayoutBinding> implements ScrollToTopListener {

    /**
     * Created and registered with this fragment each time inflateBinding runs.
     */
    private ApiResponse2 presenter;

    private MyIdeaViewModel viewModel;

    /**
     * userId is also stored in the arguments, so it survives fragment recreation.
     */
    public static IdeaFragment newInstance(int userId) {
        IdeaFragment fragment = new IdeaFragment();
        // Setting the field as well as the argument makes the value available before onCreate;
        // onCreate then takes the argument, falling back to this field if the key is missing.
        fragment.userId = userId;
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    private int userId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtils2.logTagged("MineIdeaViewModel", ">>>>>>>>>>>getIdeaData onCreate============== ");

        if (getArguments() != null) {
            userId = getArguments().getInt("userId", userId);
        }
        // The view model is scoped to this fragment, and createObserver runs on every onCreate
        // with the restored userId.
        viewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
        viewModel.createObserver(getContext(), userId, true, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is local, so only the RecyclerView holds it and a new one is built each time
        // the view is created.
        IdeaAdapter adapter=new IdeaAdapter(getContext(), viewModel, this);
        binding.ideaRecycler.setNestedScrollingEnabled(true);
        binding.ideaRecycler.setLayoutManager(new RecycLinearLayoutManager(getContext()));
        binding.ideaRecycler.addItemDecoration(new NewsItemDecoration(getContext()));
        binding.ideaRecycler.setAdapter(adapter);

        setupObservers();
    }

    @Override
    public IdeaFragmentLayoutBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        presenter = new ApiResponse2();
        presenter.register(this);
        return IdeaFragmentLayoutBinding.inflateLayout(inflater);
    }

    private void setupObservers() {
        // Pull-to-refresh and automatic load-more are both off, so paging happens only when the
        // user pulls up at the bottom of the list.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page for the same userId that was passed to createObserver in
                // onCreate.
                viewModel.loadMoreIdeas(getContext(), userId);
            }
        });

        // Observed with the view lifecycle as owner, so callbacks stop once the view is gone;
        // 1 ends the load normally, 3 reports a network failure and 2
        // reports no more data.
        viewModel.footerState.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 1) {
                    binding.refreshLayout.finishLoadMore();
                } else if (integer == 3) {
                    DebugLog.t(getContext(), "加载失败,请检查网络后重试");
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (integer == 2) {
                    DebugLog.t(getContext(), "没有更多数据了～～～");
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        // 1 shows the empty layout and hides the list; any other value shows the list.
        viewModel.firstPageState.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 1) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                } else {
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    @Override
    public void scrollToTop() {
        // Jumps straight to the first item without animation.
        binding.ideaRecycler.scrollToPosition(0);
    }
}
