/*
 * Shows a goods list that starts as recommendations and switches to keyword search results, with
 * pull-to-refresh and load-more paging. User actions set the page and hasMore fields on the
 * ShopViewModel and call its loaders. Its LiveData results come back to observers that replace the
 * adapter's data when hasMore is true and append to it when hasMore is false. The keyword field
 * records which list is current, so load-more knows whether to continue recommendations (empty) or
 * the search. Tapping an item requests its details, and that result opens a schema link or a web
 * page.
 */
package com.obtezo.zmcalendar.feature.main.shop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torlevia.commonlib.databinding.EmptyLayoutBinding;
import com.torlevia.commonlib.network.bean.GoodsDetailsResponse;
import com.torlevia.commonlib.network.bean.RecommendResponse;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.databinding.ActivityShopSearchBinding;
import com.obtezo.zmcalendar.feature.setting.UserAgreementActivity;
import com.obtezo.zmcalendar.viewModel.ShopViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchActivity extends BaseActivity {
    public ActivityShopSearchBinding binding;
    /**
     * Each flag is 1 when the matching shopping app package is installed and 0 otherwise, and all
     * three are sent with every recommendation request.
     */
    public int taobaoInstalled = 0;
    public int douyinInstalled = 0;
    public int jdInstalled = 0;
    public ShopViewModel viewModel;
    public GoodsAdapter adapter;
    /**
     * Empty means recommendations are showing; otherwise it holds the search term that load-more
     * continues. It starts empty to match the first recommendation load at the end of onCreate.
     */
    public String keyword = "";
    public EmptyLayoutBinding emptyBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopSearchBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        setContentView(binding.getRoot());
        binding.getRoot().setPadding(0, ToastUtil.getStatusBarHeight(this), 0, 0);
        // Focus the field and, just below, ask for the keyboard so typing can begin right away.
        binding.searchEdit.requestFocus();
        taobaoInstalled = AppUtils.isAppInstalled("com.taobao.taobao") ? 1 : 0;
        douyinInstalled = AppUtils.isAppInstalled("com.ss.android.ugc.aweme") ? 1 : 0;
        jdInstalled = AppUtils.isAppInstalled("com.jingdong.app.mall") ? 1 : 0;
        binding.leftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.searchEdit.getWindowToken(), 0); //隐藏键盘
                }
                binding.searchEdit.clearFocus();
                // The keyboard is hidden before finishing so it does not linger over the previous
                // screen.
                finish();
            }
        });
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(binding.searchEdit, InputMethodManager.SHOW_IMPLICIT);
        }
        // One empty view is kept for the adapter's whole life; the failure branches reset its text
        // rather than inflating a new one.
        emptyBinding = EmptyLayoutBinding.inflate(getLayoutInflater());
        emptyBinding.statusText.setText("这里空空如也...");
        EventTracker.logEvent(ShopSearchActivity.this, "shopping_search_page_show");
        adapter = new GoodsAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyBinding.getRoot());
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Searches only when the trimmed text is non-empty and differs from the
                    // current keyword; for example, after searching "tea", pressing search on "
                    // tea " only hides the keyboard. Page 1 and hasMore true make the
                    // searchResults observer replace the list.
                    if(!TextUtils.isEmpty(binding.searchEdit.getText().toString().trim()) && !keyword.equals(binding.searchEdit.getText().toString().trim())){
                        viewModel.searchPage = 1;
                        viewModel.searchHasMore = true;
                        keyword = binding.searchEdit.getText().toString().trim();
                        viewModel.searchGoods(getLifecycle(), keyword);
                        EventTracker.logEvent(ShopSearchActivity.this, "shopping_search_action");
                    }
                    binding.searchEdit.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(binding.searchEdit.getWindowToken(), 0); //隐藏键盘
                    }
                    // Returning true consumes the search action; any other IME action falls
                    // through to default handling.
                    return true;
                }
                return false;
            }
        });
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Clearing the box returns to recommendations at page 1, and the empty keyword
                // makes later load-more continue recommendations instead of the old search.
                if (TextUtils.isEmpty(charSequence)) {
                    keyword = "";
                    viewModel.recommendPage = 1;
                    viewModel.recommendHasMore = true;
                    viewModel.loadRecommend(getLifecycle(), taobaoInstalled, douyinInstalled, jdInstalled);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //获取商品详情
                String source = "jd";
                // Maps the numeric channel type to the source code that the details request takes;
                // any unlisted type keeps the default, the same as type 1.
                switch (adapter.getData().get(i).getChanType()) {
                    case 1:
                        source = "jd";
                        break;
                    case 2:
                        source = "tb";
                        break;
                    case 3:
                        source = "pdd";
                        break;
                    case 4:
                        source = "byte";
                        break;
                }
                // The answer arrives through goodsDetails and is handled in openGoodsDetail.
                viewModel.loadGoodsDetails(getLifecycle(), source, adapter.getData().get(i).getId(), adapter.getData().get(i).getSearchId());
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh: reset to page 1 of whichever list the current text selects; that text
                // becomes the keyword that loading more continues.
                binding.recyclerView.scrollToPosition(0);
                keyword = binding.searchEdit.getText().toString().trim();
                // Refresh reads the text directly instead of keyword, so text that was typed
                // without pressing search gets searched here.
                if (TextUtils.isEmpty(binding.searchEdit.getText().toString().trim())) {
                    viewModel.recommendPage = 1;
                    viewModel.recommendHasMore = true;
                    viewModel.loadRecommend(getLifecycle(), taobaoInstalled, douyinInstalled, jdInstalled);
                } else {
                    viewModel.searchPage = 1;
                    viewModel.searchHasMore = true;
                    viewModel.searchGoods(getLifecycle(), binding.searchEdit.getText().toString().trim());
                    EventTracker.logEvent(ShopSearchActivity.this, "shopping_search_action");
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sets hasMore false, which the observers treat as append; the page
                // counters are not touched here.
                if (TextUtils.isEmpty(keyword)) {
                    viewModel.recommendHasMore = false;
                    viewModel.loadRecommend(getLifecycle(), taobaoInstalled, douyinInstalled, jdInstalled);
                } else {
                    viewModel.searchHasMore = false;
                    viewModel.searchGoods(getLifecycle(), keyword);
                    EventTracker.logEvent(ShopSearchActivity.this, "shopping_search_action");
                }
            }
        });
        // Recommendations and search results arrive on separate LiveData but feed the same
        // adapter, so whichever responds last decides what is shown.
        viewModel.recommendList.observe(this, dataDTOList -> showGoodsList(dataDTOList));
        viewModel.goodsDetails.observe(this, dataDTO -> openGoodsDetail(dataDTO));

        viewModel.searchResults.observe(this, new Observer<List<RecommendResponse.DataDTO.ListDTO>>() {
            @Override
            public void onChanged(List<RecommendResponse.DataDTO.ListDTO> listDTOS) {
                // Both the refresh and load-more indicators are stopped first, whichever one
                // started the request, so neither spinner stays up after success or failure.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                // False appends the page to the current data and true replaces it. A null list
                // means the request failed: the data is left unchanged and a toast is shown. The
                // like header is hidden for search results.
                if (!viewModel.searchHasMore) {
                    if (listDTOS != null) {
                        binding.like.setVisibility(View.GONE);
                        adapter.addData(listDTOS);
                    } else {
                        //加载失败
                        emptyBinding.statusText.setText("这里空空如也...");
                        ToastUtils.showShort("网络加载失败，请稍后再试！");
                    }
                } else {
                    if (listDTOS != null) {
                        binding.like.setVisibility(View.GONE);
                        adapter.setNewData(listDTOS);
                    } else {
                        //加载失败
                        emptyBinding.statusText.setText("这里空空如也...");
                        ToastUtils.showShort("网络加载失败，请稍后再试！");
                    }
                }
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hide the keyboard each time scrolling comes to rest so it does not cover the
                // results.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(binding.searchEdit.getWindowToken(), 0); //隐藏键盘
                    }
                }
            }
        });
        // First load is recommendations with the view model's current paging state, since keyword
        // is still empty.
        viewModel.loadRecommend(getLifecycle(), taobaoInstalled, douyinInstalled, jdInstalled);
    }

    /**
     * Uses the same append-or-replace rule as the search observer, keyed on recommendHasMore. It
     * also shows the like header, and on replace it scrolls to the top so the new first page is
     * visible.
     */
    private void showGoodsList(List<RecommendResponse.DataDTO.ListDTO> listDTOS) {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        if (!viewModel.recommendHasMore) {
            if (listDTOS != null) {
                binding.like.setVisibility(View.VISIBLE);
                adapter.addData(listDTOS);
            } else {
                //加载失败
                emptyBinding.statusText.setText("这里空空如也...");
                ToastUtils.showShort("网络加载失败，请稍后再试！");
            }
        } else {
            if (listDTOS != null) {
                binding.recyclerView.scrollToPosition(0);
                binding.like.setVisibility(View.VISIBLE);
                adapter.setNewData(listDTOS);
            } else {
                //加载失败
                emptyBinding.statusText.setText("这里空空如也...");
                ToastUtils.showShort("网络加载失败，请稍后再试！");
            }
        }
    }

    /**
     * A null details object is treated as a failed request.
     */
    private void openGoodsDetail(GoodsDetailsResponse.DataDTO dataDTO) {
        if (dataDTO != null) {
            openUrl(dataDTO.getUrl(), dataDTO.getSchemaUrl());
            EventTracker.logEvent(ShopSearchActivity.this, "shopping_search_page_click");
        } else {
            ToastUtils.showShort("网络加载失败，请稍后再试！");
        }
    }

    /**
     * Prefers the schema link by starting an intent that carries only that URI and
     * FLAG_ACTIVITY_NEW_TASK. If that launch throws, for example when no activity matches the URI,
     * the web URL opens in UserAgreementActivity instead, or a toast shows when the URL is empty
     * too.
     */
    public final void openUrl(String url, String schemaUrl) {
        try {
            if (!TextUtils.isEmpty(schemaUrl)) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(schemaUrl));
                startActivity(intent);
                return;
            }
        } catch (Exception e) {
            if (!TextUtils.isEmpty(url)) {
                UserAgreementActivity.start(ShopSearchActivity.this, UserAgreementActivity.networkIconKey, "", url, false,false);
            } else {
                ToastUtils.showShort("跳转失败，请稍后再试！");
            }
            return;
        }
        // Reached only when schemaUrl is empty; if url is empty as well, nothing happens and no
        // toast is shown.
        if (!TextUtils.isEmpty(url)) {
            UserAgreementActivity.start(ShopSearchActivity.this, UserAgreementActivity.networkIconKey, "", url, false,false);
        }
    }

}
