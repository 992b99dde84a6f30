/*
 * Shows a paged list of MyGreatBean rows in a RecyclerView, fed by observing greatData on
 * MyGreatViewModel for the given lifecycle owner. Each result either resets the list or appends
 * its beans. The result's server time is kept in now so every row's age is measured against it.
 * Binding fills the great_item layout through GreatItemBinding, loads the avatar and background
 * images and shows or hides an unread marker. Avatar and row taps go to an optional
 * GreatClickListener set with setClickListener.
 */
package com.tallalix.userinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.databinding.GreatItemBinding;
import com.tallalix.userinfo.model.MyGreatResult;
import com.tallalix.userinfo.model.MyGreatResult.MyGreatBean;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.viewModel.MyGreatViewModel;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GreatAdapter extends RecyclerView.Adapter<GreatAdapter.GreatViewHolder> {
    /**
     * Changed only by the observer and appendItems, and read by getItemCount and binding. LiveData
     * delivers results on the main thread, which is also where RecyclerView binds.
     */
    public List<MyGreatBean> items = new ArrayList<>();

    public LayoutInflater inflater;

    public Context context;

    /**
     * Server time in seconds from the latest result, turned into milliseconds at bind time. It is
     * replaced on every result, so rows bound after a newer page use the newer time.
     */
    public long now;

    /**
     * Null until setClickListener is called, and taps are ignored while it is null.
     */
    public GreatClickListener clickListener;

    /**
     * Registers the observer during construction, so results arrive whenever the owner is at least
     * started. A null result is skipped, leaving items and now as they were.
     */
    public GreatAdapter(Context mContext, MyGreatViewModel mMyGreatViewModel, LifecycleOwner lifecycleOwner) {
        context = mContext;
        mMyGreatViewModel.greatData.observe(lifecycleOwner, new Observer<MyGreatResult>() {
            @Override
            public void onChanged(MyGreatResult myGreatBeans) {
                if (myGreatBeans != null) {
                    // A startId of 0 is read as a first page, so earlier rows are dropped; any
                    // other startId is treated as a next page and appended. The clear is
                    // notified at once, so the view drops the old rows before the insert below.
                    if (myGreatBeans.getStartId() == 0) {
                        items.clear();
                        notifyDataSetChanged();
                    }
                    now = myGreatBeans.getNow();
                    // An empty or missing bean list adds nothing, but a startId 0 result has
                    // already cleared the list, so an empty first page shows no rows.
                    if (myGreatBeans.getMyGreatBean() != null && myGreatBeans.getMyGreatBean().size() > 0) {
                        appendItems(myGreatBeans.getMyGreatBean());
                    }
                }
            }
        });
    }

    private void onLikeClick(MyGreatBean greatBean, View view) {
        if (clickListener != null) {
            clickListener.onLikeClick(greatBean);
        }
    }

    private void onItemClick(MyGreatBean greatBean, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(greatBean);
        }
    }

    /**
     * Adds after the current end and reports only the new range. For example, 10 existing rows
     * plus 5 new ones give notifyItemRangeInserted(10, 5), so existing rows keep their views.
     */
    public final void appendItems(List<MyGreatBean> ideasList) {
        int mark = items.size();
        items.addAll(ideasList);
        notifyItemRangeInserted(mark, ideasList.size());
    }

    @Override
    public void onBindViewHolder(@NonNull GreatViewHolder holder, int position) {
        if (items != null && items.size() > 0) {
            MyGreatBean greatBean = items.get(position);
            LogUtils2.logTagged("postMyGreatData", ">>>>>>>>>>>postMineNewsData onBindViewHolder greatBean=  " + greatBean);
            ImageLoader.getInstance().loadDrawableHolder(context,
                    greatBean.getAvatar(), holder.binding.userIcon.getDrawable(), holder.binding.userIcon);
            // Both times are in seconds, so each is scaled to milliseconds. With now 1000 and
            // createdAt 940, the two Dates are 60 seconds apart.
            holder.binding.timeText.setText(AppUtils.formatTimeAgo(new Date(now * 1000L), new Date(greatBean.getCreatedAt() * 1000L)));
            ImageLoader.getInstance().loadCenterCropLightHolder(context, greatBean.getBackground(),
                    R.mipmap.default_bg, holder.binding.articleIcon);
            // Both branches set visibility because views are recycled, and a reused row would
            // otherwise keep the marker state of the row it showed before.
            if(greatBean.getIsRead() ==0){
                holder.binding.unreadIcon.setVisibility(View.VISIBLE);
            }else{
                holder.binding.unreadIcon.setVisibility(View.GONE);
            }
            // Set on every bind so that a recycled holder's taps carry this row's bean.
            holder.binding.userIcon.setOnClickListener(view -> {
                onLikeClick(greatBean, view);
            });
            holder.itemView.setOnClickListener(view -> {
                onItemClick(greatBean, view);
            });
            holder.binding.setGreatBean(items.get(position));
            // Forces the binding to apply now rather than on the next frame, so a recycled row
            // does not briefly show the previous bean.
            holder.binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public GreatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        View view = inflater.inflate(R.layout.great_item, parent, false);
        return new GreatViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class GreatViewHolder extends RecyclerView.ViewHolder {
        public GreatItemBinding binding;

        public GreatViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void setClickListener(GreatClickListener clickCallback) {
        this.clickListener = clickCallback;
    }

    public interface GreatClickListener {
        void onLikeClick(MyGreatBean greatBean);
        void onItemClick(MyGreatBean greatBean);
    }
}
