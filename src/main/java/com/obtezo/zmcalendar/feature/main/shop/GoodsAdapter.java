/*
 * Binds each goods item into an item_goods row: its name, its price, a channel badge, an optional
 * sold-count tip and the product image, which the shared image loader fetches by URL.
 */
package com.obtezo.zmcalendar.feature.main.shop;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlevia.commonlib.network.bean.RecommendResponse;
import com.torlevia.commonlib.util.ImageLoader;
import com.obtezo.zmcalendar.R;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<RecommendResponse.DataDTO.ListDTO, BaseViewHolder> {
    public GoodsAdapter(@Nullable List<RecommendResponse.DataDTO.ListDTO> data) {
        super(R.layout.item_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendResponse.DataDTO.ListDTO item) {
        helper.setText(R.id.goods_name, item.getName());
        helper.setText(R.id.price, item.getPrice());
        // Only channel types 1 and 3 set a badge; any other type leaves whatever image the layout
        // or a recycled row already holds.
        if (item.getChanType() == 1) {
            helper.setImageResource(R.id.chanType, R.mipmap.jd);
        }
        if (item.getChanType() == 3) {
            helper.setImageResource(R.id.chanType, R.mipmap.pdd);
        }
        // The tip is hidden when empty so that a recycled row never shows a stale count.
        if (!TextUtils.isEmpty(item.getSalesTip())) {
            helper.setVisible(R.id.tv_salestip, true);
            helper.setText(R.id.tv_salestip, "已售" + item.getSalesTip());
        } else {
            helper.setVisible(R.id.tv_salestip, false);
        }
        ImageLoader.getInstance().loadSimple(helper.itemView.getContext(), item.getImgUrl(), (ImageView) helper.getView(R.id.img));
    }
}
