/*
 * Shows one user's favorites in a RecyclerView with manual load-more paging through
 * MyFavoritesViewModel, and runs a multi-select delete mode. onCreate restores userId and the host
 * callback, then creates the view model and calls createObserver; onViewCreated builds the adapter
 * and ties the load-more listener and LiveData observers to the view lifecycle. A long press sets
 * the static selectMode flag, puts the adapter into edit mode and tells the TabListener host to
 * show its delete layout. The host then calls showDeleteDialog to confirm, onDeleteComplete asks
 * it to hide the delete layout, and updateView leaves edit mode.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallalix.base.BindingFragment;
import com.tallalix.userinfo.adapter.FavoritesAdapter;
import com.tallalix.userinfo.databinding.FavoritesFragmentLayoutBinding;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.util.NewsItemDecoration;
import com.tallalix.userinfo.viewModel.MyFavoritesViewModel;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.view.AlertBottomDialog;
import com.torlevia.commonlib.view.BottomDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import listener.FavoriteDeleteCallback;
import listener.TabListener;
import listener.OnItemLongClickListener;
import listener.ScrollToTopListener;

import api.ApiResponse2;

public class FavoritesFragment extends BindingFragment<FavoritesFragmentLayoutBinding> implements ScrollToTopListener, FavoriteDeleteCallback, OnItemLongClickListener {
    /**
     * Created and registered with this fragment in inflateBinding, so a new one is made each time
     * the view is inflated.
     */
    private ApiResponse2 presenter;

    // Whether the favorites list is in multi-select (delete) mode.
    public static boolean selectMode = false;

    /**
     * Key under which newInstance stores userId and onCreate reads it back.
     */
    private static final String ARG_USER_ID = "userId";

    private int userId;
    /**
     * May stay null if neither newInstance nor the parent fragment or activity supplies a
     * TabListener, so every use checks for null first.
     */
    private TabListener callback;

    /**
     * userId is also kept in the arguments so it survives recreation; the callback cannot be, so
     * after recreation it is taken from the parent fragment or activity if either is a TabListener.
     */
    public static FavoritesFragment newInstance(int userId, TabListener deleteLayoutStateCallback) {
        FavoritesFragment fragment = new FavoritesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_USER_ID, userId);
        fragment.setArguments(args);
        fragment.userId = userId;
        fragment.callback = deleteLayoutStateCallback;
        return fragment;
    }

    private MyFavoritesViewModel viewModel;
    private FavoritesAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the default, so a missing key keeps whatever newInstance
            // set.
            userId = getArguments().getInt(ARG_USER_ID, userId);
        }
        // The fallback runs only when no callback came from newInstance, as after system
        // recreation; the parent fragment is checked before the activity.
        if (callback == null) {
            if (getParentFragment() instanceof TabListener) {
                callback = (TabListener) getParentFragment();
            } else if (getActivity() instanceof TabListener) {
                callback = (TabListener) getActivity();
            }
        }

        // ViewModelProvider(this) scopes the view model to this fragment, so it is returned again
        // rather than rebuilt while the fragment's store lives.
        viewModel = new ViewModelProvider(this).get(MyFavoritesViewModel.class);
        viewModel.createObserver(getContext(), userId, true, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is rebuilt on every view creation, so its listeners must be set again each
        // time, which setupAdapterListeners does right after.
        adapter = new FavoritesAdapter(getContext(), viewModel, this);

        binding.favoritesRecycler.setNestedScrollingEnabled(true);
        binding.favoritesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.favoritesRecycler.addItemDecoration(new NewsItemDecoration(getContext()));
        binding.favoritesRecycler.setAdapter(adapter);

        setupAdapterListeners();

        setupObservers();
    }

    @Override
    public FavoritesFragmentLayoutBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        presenter = new ApiResponse2();
        presenter.register(this);
        return FavoritesFragmentLayoutBinding.inflateLayout(inflater);
    }

    private void setupAdapterListeners() {
        adapter.setItemLongClickListener(this);
        adapter.setDeleteCallback(this);
    }

    private void setupObservers() {
        // Pull-to-refresh is off and automatic load-more is off, so the next page is requested
        // only when the user pulls up at the bottom.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);

        binding.refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadMoreFavoritesData(getContext(), userId);
            }
        });

        // 1 ends the load normally; 2 and 3 both show the same message and mark the footer as
        // having no more data, which stops further load-more; other values leave the footer
        // loading.
        viewModel.loadMoreState.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 1) {
                    binding.refreshLayout.finishLoadMore();
                } else if (integer == 3) {
                    DebugLog.t(getContext(), "没有更多数据了～～～");
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (integer == 2) {
                    DebugLog.t(getContext(), "没有更多数据了～～～");
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        // Observed with the view lifecycle owner as well, so updates stop when the view is
        // destroyed; 1 shows the empty layout and any other value shows the list.
        viewModel.refreshState.observe(getViewLifecycleOwner(), new Observer<Integer>() {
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

    /**
     * Does nothing before the view has built the adapter, so selectMode is then left unchanged
     * too; it does not notify the callback.
     */
    public void updateView() {
        if (adapter != null) {
            selectMode = false;
            adapter.setEditMode(false);
        }
    }

    /**
     * Any long press enters edit mode for the whole list and tells the host to show its delete
     * layout when a callback is available.
     */
    @Override
    public void onItemLongClick(View view, int position) {
        LogUtils2.logTagged("MineFavorites", ">>>>>>onItemLongClick = ");

        selectMode = true;

        adapter.setEditMode(true);

        if (callback != null) {
            callback.onDeleteLayoutStateChanged(true);
        }
    }

    @Override
    public void onDeleteComplete() {
        if (callback != null) {
            callback.onDeleteLayoutStateChanged(false);
        }
    }

    @Override
    public void scrollToTop() {
        binding.favoritesRecycler.scrollToPosition(0);
    }

    /**
     * Nothing is shown before the adapter exists, and items are deleted only when the user
     * confirms in the dialog.
     */
    public void showDeleteDialog() {
        if (adapter != null) {
            AlertBottomDialog dialog = new AlertBottomDialog(getActivity(), null, new AlertBottomDialog.AlertBottomDialogCallback() {
                @Override
                public void onConfirm() {
                    adapter.deleteSelected();
                }
            });

            dialog.setText("删除此条收藏");

            // The alert content is wrapped in a BottomDialog, which is what is actually shown.
            BottomDialog bottomDialog = new BottomDialog(getActivity(), dialog, false, false);
            bottomDialog.show();
        }
    }
}
