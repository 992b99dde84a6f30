/*
 * Shows a pull-to-refresh list of recommended goods from an activity-scoped ShopViewModel and
 * opens a goods link when an item is tapped. onViewCreated gets the view model, records three
 * app-installed flags as 0 or 1, and wires the adapter and observers. The first onResume then
 * starts the initial load with those flags. Refresh and load-more both call loadRecommend, and the
 * recommendHasMore value each one sets decides whether showGoodsList replaces the results or
 * appends them. A tap requests goods details, and the observed details open through an app scheme
 * first and a web page otherwise.
 */
package com.obtezo.zmcalendar.feature.main.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tallalix.base.BindingFragment;
import com.torlevia.commonlib.databinding.EmptyLayoutBinding;
import com.torlevia.commonlib.network.bean.GoodsDetailsResponse;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.databinding.FragmentShopBinding;
import com.obtezo.zmcalendar.feature.main.shop.GoodsAdapter;
import com.obtezo.zmcalendar.feature.main.shop.ShopSearchActivity;
import com.obtezo.zmcalendar.feature.setting.UserAgreementActivity;
import com.obtezo.zmcalendar.viewModel.CalendarViewModel;
import com.obtezo.zmcalendar.viewModel.ShopViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ShoppingFragment extends BindingFragment<FragmentShopBinding> {

    public GoodsAdapter goodsAdapter;
    public ShopViewModel shopViewModel;
    /**
     * Makes onResume start the first load only once per fragment instance, after which refresh and
     * load-more drive every later load.
     */
    public boolean needsLoad = true;
    public EmptyLayoutBinding emptyBinding;
    //0-未安装，1-安装
    public int taobaoInstalled = 0;
    public int douyinInstalled = 0;
    public int jdInstalled = 0;

    public static ShoppingFragment newInstance() {
        return new ShoppingFragment();
    }

    @Override
    public FragmentShopBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                              @Nullable Bundle savedInstanceState) {
        return FragmentShopBinding.inflateWithoutParent(inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onViewCreated, so shopViewModel and the install flags are already
        // set when this first load fires.
        if (needsLoad) {
            needsLoad = false;
            shopViewModel.loadRecommend(getLifecycle(),taobaoInstalled,douyinInstalled,jdInstalled);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so recommendPage, recommendHasMore and the LiveData outlive this
        // view and are shared with anything else that takes ShopViewModel from the same activity.
        shopViewModel =
                new ViewModelProvider(requireActivity()).get(ShopViewModel.class);
        new ViewModelProvider(requireActivity()).get(CalendarViewModel.class);

        // Status bar height as top padding
        binding.getRoot().setPadding(0, ToastUtil.getStatusBarHeight(requireContext()), 0, 0);

        // Navigate to search
        binding.searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.logEvent(requireContext(), "shopping_search_click");
                Intent outTent = new Intent(getContext(), ShopSearchActivity.class);
                startActivity(outTent);
            }
        });

        // The empty view shows the loading text until showGoodsList receives a null list and
        // switches it to the empty-state text; tapping it triggers a refresh.
        emptyBinding = EmptyLayoutBinding.inflate(getLayoutInflater());
        emptyBinding.statusText.setText("正在加载中...");

        goodsAdapter = new GoodsAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(goodsAdapter);
        // The three flags are worked out before the first onResume, and every loadRecommend call
        // passes them along.
        taobaoInstalled = isAppInstalled("com.taobao.taobao")?1:0;
        douyinInstalled = isAppInstalled("com.ss.android.ugc.aweme")?1:0;
        jdInstalled = isAppInstalled("com.jingdong.app.mall")?1:0;
        goodsAdapter.setEmptyView(emptyBinding.getRoot());
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again for a new view.
        shopViewModel.recommendList.observe(getViewLifecycleOwner(), this::showGoodsList);
        shopViewModel.goodsDetails.observe(getViewLifecycleOwner(), this::handleGoodsDetails);
        emptyBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.refreshLayout.autoRefresh();
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging to page 1 and sets recommendHasMore to true, which makes
                // showGoodsList replace the list instead of appending to it. The scroll to the top
                // keeps the view aligned with the new first page.
                shopViewModel.recommendPage = 1;
                shopViewModel.recommendHasMore = true;
                binding.recyclerView.scrollToPosition(0);
                shopViewModel.loadRecommend(getLifecycle(),taobaoInstalled,douyinInstalled,jdInstalled);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Setting recommendHasMore to false makes showGoodsList append the next results,
                // and the page number is left to the view model.
                shopViewModel.recommendHasMore = false;
                shopViewModel.loadRecommend(getLifecycle(),taobaoInstalled,douyinInstalled,jdInstalled);
            }
        });
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Maps chanType 1 to 4 to the channel string that loadGoodsDetails needs, and any
                // other value uses the same string as 1. The details arrive later through the
                // goodsDetails observer, not as a return value here.
                String type = "jd";
                switch (goodsAdapter.getData().get(position).getChanType()){
                    case 1:
                        type = "jd";
                        break;
                    case 2:
                        type = "tb";
                        break;
                    case 3:
                        type = "pdd";
                        break;
                    case 4:
                        type = "byte";
                        break;
                    default:type = "jd";
                    break;
                }
                shopViewModel.loadGoodsDetails(getLifecycle(), type,goodsAdapter.getData().get(position).getId(),goodsAdapter.getData().get(position).getSearchId());
                EventTracker.logEvent(requireContext(), "shopping_goods_click");
            }
        });
    }

    private void showGoodsList(List goodsList) {
        // Both finish calls run whatever the result, so whichever indicator is active stops.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // A false recommendHasMore means append (load-more) and a true one means replace (refresh
        // or first load). In either mode a null list keeps the current items, switches the empty
        // view's text and shows a failure toast.
        if (!shopViewModel.recommendHasMore) {
            if (goodsList != null) {
                goodsAdapter.addData(goodsList);
            } else {
                emptyBinding.statusText.setText("这里空空如也...");
                ToastUtils.showShort("网络加载失败，请稍后再试！");
            }
        } else {
            if (goodsList != null) {
                goodsAdapter.setNewData(goodsList);
            } else {
                emptyBinding.statusText.setText("这里空空如也...");
                ToastUtils.showShort("网络加载失败，请稍后再试！");
            }
        }
    }

    private void handleGoodsDetails(GoodsDetailsResponse.DataDTO details) {
        // A null details value means the request failed, so only a toast appears and no link
        // opens.
        if (details != null) {
            openGoodsLink(details.getUrl(), details.getSchemaUrl());
        } else {
            ToastUtils.showShort("网络加载失败，请稍后再试！");
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not present, and that
     * leaves the result false.
     */
    public final boolean isAppInstalled(String packageName) {
        PackageManager pm = requireContext().getPackageManager();
        boolean isInstalled = false;
        try {
            if (pm.getApplicationInfo(packageName, 0) != null) {
                isInstalled = true;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return isInstalled;
    }

    /**
     * Tries the app scheme first: a non-empty scheme launches in a new task and the method
     * returns. If that launch throws, the web URL opens in UserAgreementActivity instead, or a
     * toast appears when the URL is empty too. With an empty scheme only a non-empty URL opens,
     * and when both are empty nothing happens.
     */
    public final void openGoodsLink(String originUrl, String appScheme) {
        try {
            if (!TextUtils.isEmpty(appScheme)) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(appScheme));
                startActivity(intent);
                return;
            }
        } catch (Exception e) {
            if (!TextUtils.isEmpty(originUrl)) {
                UserAgreementActivity.start(requireContext(), UserAgreementActivity.networkIconKey, "", originUrl, false, false);
            } else {
                ToastUtils.showShort("跳转失败，请稍后再试！");
            }
            return;
        }
        if (!TextUtils.isEmpty(originUrl)) {
            UserAgreementActivity.start(requireContext(), UserAgreementActivity.networkIconKey, "", originUrl, false, false);
        }
    }
}
