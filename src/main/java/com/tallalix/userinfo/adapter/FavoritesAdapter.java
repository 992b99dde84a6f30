package com.tallalix.userinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.userinfo.databinding.FavoritesItemBinding;
import com.tallalix.userinfo.model.FavoritesDeleteResult;
import com.tallalix.userinfo.model.MyFavorites;
import com.tallalix.userinfo.util.UserRequestUtils;
import com.tallalix.userinfo.viewModel.MyFavoritesViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listener.FavoriteDeleteCallback;
import listener.OnItemLongClickListener;
import userinfo.request.RequestDataUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The user's favorite knowledge cards; in edit mode each row carries a check box for deletion. */
public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.FavoritesViewHolder> {
    public final List<MyFavorites.Favorites> items = new ArrayList<>();
    private final Context context;
    private boolean editMode;
    private OnItemLongClickListener itemLongClickListener;
    private FavoriteDeleteCallback deleteCallback;

    public FavoritesAdapter(Context context, MyFavoritesViewModel viewModel, LifecycleOwner owner) {
        this.context = context;
        viewModel.favoritesData.observe(owner, favorites -> {
            if (favorites == null) return;
            if (viewModel.startId == favorites.size()) {
                int removed = items.size();
                items.clear();
                notifyItemRangeRemoved(0, removed);
            }
            int mark = items.size();
            items.addAll(favorites);
            notifyItemRangeInserted(mark, favorites.size());
        });
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public void setDeleteCallback(FavoriteDeleteCallback callback) {
        deleteCallback = callback;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (!editMode) {
            for (MyFavorites.Favorites f : items) f.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /** Asks the server to delete the checked favorites, removes the rows it confirms and leaves edit mode. */
    public void deleteSelected() {
        JSONArray ids = new JSONArray();
        for (MyFavorites.Favorites f : items) if (f.isSelected()) ids.put(f.getKnowledgeId());
        JSONObject body = new JSONObject();
        try {
            body.put("token", RequestDataUtils.getToken());
            body.put("likeIds", ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserRequestUtils.deleteKnowledgeCollect(new WeakReference<>(this), body.toString(), new UserRequestUtils.WeakDataCallback<FavoritesDeleteResult, FavoritesAdapter>() {
            @Override
            public void onSuccess(FavoritesDeleteResult result, FavoritesAdapter ref) {
                List<String> done = result.getData() == null || result.getData().getSuccessIds() == null ? new ArrayList<>() : result.getData().getSuccessIds();
                Iterator<MyFavorites.Favorites> it = items.iterator();
                while (it.hasNext()) {
                    if (done.contains(it.next().getKnowledgeId())) it.remove();
                }
                setEditMode(false);
                if (deleteCallback != null) deleteCallback.onDeleteComplete();
            }
        });
    }

    @NonNull
    @Override
    public FavoritesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FavoritesViewHolder(FavoritesItemBinding.inflateLayout(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FavoritesViewHolder holder, int position) {
        MyFavorites.Favorites item = items.get(position);
        holder.binding.title.setText(item.getTitle());
        holder.binding.brand.setText(item.getSource());
        holder.binding.date.setText(item.getDate());
        holder.binding.checkbox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.binding.checkbox.setOnCheckedChangeListener(null);
        holder.binding.checkbox.setChecked(item.isSelected());
        holder.binding.checkbox.setOnCheckedChangeListener((b, checked) -> item.setSelected(checked));
        holder.itemView.setOnLongClickListener(v -> {
            if (itemLongClickListener != null) itemLongClickListener.onItemLongClick(v, holder.getAdapterPosition());
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class FavoritesViewHolder extends RecyclerView.ViewHolder {
        public final FavoritesItemBinding binding;

        public FavoritesViewHolder(FavoritesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
