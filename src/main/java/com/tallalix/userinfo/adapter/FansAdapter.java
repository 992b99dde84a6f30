package com.tallalix.userinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.userinfo.databinding.FansItemBinding;
import com.tallalix.userinfo.model.FansResult;
import com.tallalix.userinfo.viewModel.MyFansViewModel;
import com.torlevia.commonlib.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/** Rows of the fans list, filled page by page from the view model; a page with startId 0 replaces the list. */
public class FansAdapter extends RecyclerView.Adapter<FansAdapter.FansViewHolder> {
    public Context context;
    public List<FansResult.FansBean> items = new ArrayList<>();

    public FansAdapter(Context context, MyFansViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.context = context;
        viewModel.fansLiveData.observe(lifecycleOwner, result -> {
            if (result == null || result.getFansBean() == null) return;
            if (result.getStartId() == 0) items.clear();
            items.addAll(result.getFansBean());
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public FansViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FansViewHolder(FansItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FansViewHolder holder, int position) {
        FansResult.FansBean bean = items.get(position);
        // The binding fills the name and brief from its bean (set straight, its pending rebind would clear them).
        holder.binding.setFansBean(bean);
        holder.binding.executePendingBindings();
        ImageLoader.getInstance().loadResourceCache(context, bean.getAvatar(), true,
                holder.binding.userIconView.getDrawable(), holder.binding.userIconView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class FansViewHolder extends RecyclerView.ViewHolder {
        public FansItemBinding binding;

        public FansViewHolder(FansItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
