/*
 * Shows a grid of picture thumbnails where the row at the last adapter position is always drawn as
 * an "add" button, whatever File sits there. The files field is the list object passed to the
 * constructor, the same one handed to the base adapter. A delete tap removes its File from that
 * list, posts the File on the RxBus bus and redraws every row, so the new last position becomes
 * the add button. Each row's height is a quarter of the screen width left after subtracting 50dp.
 */
package com.obtezo.zmcalendar.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hwangjr.rxbus.RxBus;
import com.torlevia.commonlib.util.ImageLoader;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.helper.DensityUtil2;

public class AddPictureAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    public List<File> files = new ArrayList<>();
    public Activity activity;

    public AddPictureAdapter(int layoutResId, @Nullable List<File> data, Activity mActivity) {
        super(layoutResId, data);
        this.files = data;
        this.activity = mActivity;
    }

    @Override
    public void convert(BaseViewHolder helper, final File file) {

        ImageView ivPicture = helper.getView(R.id.zy_iv_picture);
        ImageView ivDelete = helper.getView(R.id.zy_iv_delete);
        ivDelete.getLayoutParams().width = DensityUtil2.dp(activity,14.0F);
        ivDelete.getLayoutParams().height = DensityUtil2.dp(activity,14.0F);
        // For example, a 1080-pixel screen where 50dp comes to 150 pixels gives a height of (1080
        // - 150) / 4 = 232, using integer division.
        ivPicture.getRootView().getLayoutParams().height = (ToastUtil.getScreenWidth(activity) - DensityUtil2.dp(activity, 50.0F)) / 4;



        //最后一个位置显示添加按钮
        if (helper.getAdapterPosition() == files.size() - 1) {
            // Both branches set the image size and the delete icon's visibility because a recycled
            // row keeps the values from its previous binding. The add slot gets a 32dp icon with
            // no delete button, and a picture gets 84dp.
            ImageLoader.getInstance().loadResource(mContext, R.mipmap.add_img, ivPicture);
            ivPicture.getLayoutParams().height = DensityUtil2.dp(activity,32.0F);
            ivPicture.getLayoutParams().width = DensityUtil2.dp(activity,32.0F);
            ivDelete.setVisibility(View.GONE);
        } else {
            ImageLoader.getInstance().loadFile(mContext, file, ivPicture);
            ivDelete.setVisibility(View.VISIBLE);
            ivPicture.getLayoutParams().width = DensityUtil2.dp(activity,84.0F);
            ivPicture.getLayoutParams().height = DensityUtil2.dp(activity,84.0F);
        }

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFiles(AddPictureAdapter.this).remove(file);
                RxBus.get().post(file);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the adapter's live list, not a copy, as a raw List, so removing from it changes what
     * the adapter shows.
     */
    public static List getFiles(AddPictureAdapter adapter){
        return adapter.files;
    }
}
