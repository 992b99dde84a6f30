/*
 * Loads shop data through RequestUtils and publishes it in three LiveData fields. Recommend and
 * search results are paged: each call sends the current page number and advances it only after a
 * response with data, so the next call fetches the following page. Failures and responses without
 * data post null, which observers receive as the sign that nothing arrived. postValue lets the
 * callbacks publish from any thread.
 */
package com.obtezo.zmcalendar.viewModel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torlevia.commonlib.network.bean.GoodsDetailsResponse;
import com.torlevia.commonlib.network.bean.RecommendResponse;
import com.torlevia.commonlib.network.bean.SearchGoodsResponse;
import com.obtezo.zmcalendar.network.RequestUtils;

import java.util.List;

public class ShopViewModel extends ViewModel {
    public MutableLiveData<List<RecommendResponse.DataDTO.ListDTO>> recommendList = new MutableLiveData<>();
    public MutableLiveData<GoodsDetailsResponse.DataDTO> goodsDetails = new MutableLiveData<>();
    public MutableLiveData<List<RecommendResponse.DataDTO.ListDTO>> searchResults = new MutableLiveData<>();

    /**
     * Pages start at 1 and only ever increase, and nothing in this class resets them; the hasMore
     * flags are not changed here.
     */
    public int recommendPage = 1;
    public int searchPage = 1;
    public boolean recommendHasMore = true;
    public boolean searchHasMore = true;


    public void loadRecommend(Lifecycle lifecycle, int tbInstall, int dyInstall, int jdInstall) {

        // The page sent is read when the call is made: the first call sends 1, and after a
        // successful response the next call sends 2.
        RequestUtils.getPddGoodsInfo(lifecycle, new RequestUtils.DataCallback<RecommendResponse>() {
            @Override
            public void onFail2(Throwable error) {
                super.onFail2(error);
                recommendList.postValue(null);
            }

            @Override
            public void onSuccess2(RecommendResponse entity) {
                if (entity.getData() != null) {
                    recommendPage+=1;
                    recommendList.postValue(entity.getData().getList());
                } else {
                    recommendList.postValue(null);
                }
            }
        }, recommendPage, tbInstall, dyInstall, jdInstall);
    }

    public void loadGoodsDetails(Lifecycle lifecycle, String type, String id, String searchId) {
        RequestUtils.getGoodsDetails(lifecycle, new RequestUtils.DataCallback<GoodsDetailsResponse>() {
            @Override
            public void onFail2(Throwable error) {
                super.onFail2(error);
                goodsDetails.postValue(null);
            }

            @Override
            public void onSuccess2(GoodsDetailsResponse entity) {
                if (entity.getData() != null) {
                    goodsDetails.postValue(entity.getData());
                } else {
                    goodsDetails.postValue(null);
                }
            }
        }, type, id, searchId);
    }

    public void searchGoods(Lifecycle lifecycle, String keyword) {
        RequestUtils.searchGoods(lifecycle, new RequestUtils.DataCallback<SearchGoodsResponse>() {
            @Override
            public void onFail2(Throwable error) {
                super.onFail2(error);
                searchResults.postValue(null);
            }

            @Override
            public void onSuccess2(SearchGoodsResponse entity) {
                if (entity != null && entity.getData() != null) {
                    searchPage+=1;
                    searchResults.postValue(entity.getData().getList());
                } else {
                    searchResults.postValue(null);
                }
            }
        }, keyword, 3, searchPage, 10);
    }
}
