package com.tallalix.userinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.userinfo.biz.ELStatus;
import com.tallalix.userinfo.databinding.FansItemBinding;
import com.tallalix.userinfo.model.AttentionResponse;
import com.tallalix.userinfo.model.FansResult;
import com.tallalix.userinfo.viewModel.MyFansViewModel;
import com.torlevia.commonlib.util.ImageLoader;
import com.torlevia.commonlib.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.login.LoginManager;
import callback.ResultCallback;
import userinfo.request.RequestDataUtils;

/** Rows of the fans list, filled page by page from the view model; a page with startId 0 replaces the list. */
public class FansAdapter extends RecyclerView.Adapter<FansAdapter.FansViewHolder> {
    public Context context;
    public List<FansResult.FansBean> items = new ArrayList<>();

    public FansAdapter(Context context, MyFansViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.context = context;
        // Observed for the owner's lifetime. A null result or a null list is ignored and leaves
        // the rows as they are.
        viewModel.fansLiveData.observe(lifecycleOwner, result -> {
            if (result == null || result.getFansBean() == null) return;
            // Any other startId appends, and rows are not deduplicated.
            if (result.getStartId() == 0) items.clear();
            items.addAll(result.getFansBean());
            // The whole list is refreshed because one page may both clear and add rows.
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
        // The button tells the follow state as AttentionAdapter's rows do (2 followed, 3 both).
        holder.binding.fansButton.setText(bean.getIsFans() == 3 ? "互相关注" : bean.getIsFans() == 2 ? "已关注" : "关注");
        holder.binding.fansButton.setOnClickListener(v -> follow(bean, position));
    }

    /** The follow toggle of AttentionAdapter's FollowClickListener: the server answers the row's new state. */
    private void follow(FansResult.FansBean bean, int position) {
        // The login check comes before the token is read, so a logged-out tap only shows a toast.
        if (LoginManager.getInstance().getStatus() == ELStatus.UNlOGIN) {
            ToastUtil.showToast(context, "先登录后再操作...");
            return;
        }
        // The adapter is passed weakly, so the pending request does not keep it alive.
        RequestDataUtils.postAttentionWeak(new WeakReference<>(this), context, LoginManager.getInstance().getTokens().getToken(),
                bean.getUserId(), new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // The server's state is written into the bean itself, so later binds show
                        // it, and only this row is redrawn.
                        bean.setIsFans(((AttentionResponse) result).getIsFans());
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure() {
                        Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach its views.
     */
    public static class FansViewHolder extends RecyclerView.ViewHolder {
        public FansItemBinding binding;

        public FansViewHolder(FansItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
