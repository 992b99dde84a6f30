package com.obtezo.zmcalendar.feature.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentActivity;

import com.obtezo.zmcalendar.feature.main.shop.GoodsAdapter;
import com.obtezo.zmcalendar.feature.main.shop.ShopSearchActivity;
import com.obtezo.zmcalendar.stubserver.StubServer;
import com.torlevia.commonlib.network.bean.RecommendResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The shopping tab shows the server's goods for the apps on the phone, and a search shows the goods that match. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingFragmentTest {

    @Test
    public void recommendedGoodsThenSearch() throws Exception {
        StubServer.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShoppingFragment shop = ShoppingFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        waitFor(() -> !shop.goodsAdapter.getData().isEmpty());
        // No store app is installed, so only the goods that open in a web page are recommended.
        assertEquals(List.of("万年历电子钟 温湿度显示", "挂历 2026 传统黄历", "智能手环 心率睡眠监测"), names(shop.goodsAdapter));

        shop.getBinding().searchBar.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShopSearchActivity search = Robolectric.buildActivity(ShopSearchActivity.class, started).setup().get();
        waitFor(() -> !search.adapter.getData().isEmpty());
        search.binding.searchEdit.setText("春联");
        search.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.adapter.getData().size() == 1);
        assertEquals(List.of("红色春联福字套装 新年装饰"), names(search.adapter));
    }

    @Test
    public void pullToRefreshReloadsTheFirstPage() throws Exception {
        StubServer.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShoppingFragment shop = ShoppingFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        waitFor(() -> !shop.goodsAdapter.getData().isEmpty());
        int[] loads = {0};
        shop.shopViewModel.recommendList.observe(host, goods -> loads[0]++);
        shop.getBinding().refreshLayout.autoRefresh();
        waitFor(() -> loads[0] == 2);
        // page 1 came again and took the list's place, so the next load-more asks for page 2
        assertEquals(2, shop.shopViewModel.recommendPage);
        assertEquals(List.of("万年历电子钟 温湿度显示", "挂历 2026 传统黄历", "智能手环 心率睡眠监测"), names(shop.goodsAdapter));
    }

    private static List<String> names(GoodsAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (RecommendResponse.DataDTO.ListDTO goods : adapter.getData()) {
            names.add(goods.getName());
        }
        return names;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
