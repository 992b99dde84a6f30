/*
 * Shows a list of users from the attention data, with a follow button on each row. The constructor
 * observes the view model's LiveData. A result with start ID 0 clears the list, and any non-empty
 * page is appended, so later pages extend what is shown. Each bind loads the avatar, labels and
 * colors the button from the item's isFans value, hides the button for the logged-in user, and
 * wires up a FollowClickListener. That listener posts the request, and FollowCallback then updates
 * the item and refreshes its row. Avatar taps are forwarded to the item click listener.
 */
package com.tallalix.userinfo.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.databinding.AttentionItemBinding;
import com.tallalix.userinfo.model.AttentionResult;
import com.tallalix.userinfo.model.Tokens;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.viewModel.MyAttentionViewModel;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.login.LoginManager;

public class AttentionAdapter extends
        RecyclerView.Adapter<AttentionAdapter.AttentionViewHolder> {
    public Context context;
    /**
     * Re-read from the saved style on every bind; it keeps its previous value if reading the
     * setting throws.
     */
    public int styleType;
    /**
     * Created from context on the first onCreateViewHolder and reused after that.
     */
    public LayoutInflater inflater;

    /**
     * Only addItems and the observer's clear change this list; FollowCallback edits items inside
     * it through the adapter.
     */
    public List<AttentionResult.AttentionBean> items = new ArrayList<>();

    public AttentionAdapter(Context context, MyAttentionViewModel myAttentionViewModel, LifecycleOwner lifecycleOwner) {
        this.context = context;
        // Tokens are read once here. Every bind compares each item's user ID against this uid.
        tokens = LoginManager.getInstance().getTokens();
        myAttentionViewModel.attentionLiveData.observe(lifecycleOwner, new Observer<AttentionResult>() {
            @Override
            public void onChanged(AttentionResult attentionResult) {
                if (attentionResult != null) {
                    // Start ID 0 marks the first page, so the old rows are dropped before the new
                    // ones are added; later pages skip this step and append.
                    if (attentionResult.getStartId() == 0) {
                        items.clear();
                        notifyDataSetChanged();
                    }
                    if (attentionResult.getAttentionBean() != null) {
                        // A null or empty page adds nothing, which leaves a just-cleared list
                        // empty.
                        if (attentionResult.getAttentionBean().size() > 0) {
                            LogUtils2.logTagged("MineAttentionViewModel", ">>>>>>>>>>>getAttentionData attentionBeans.size()= " + attentionResult.getAttentionBean().size());
                            addItems(attentionResult.getAttentionBean());
                        }
                    }
                }
            }
        });
    }

    public final void addItems(List<AttentionResult.AttentionBean> attentionBeans) {
        // The inserted range starts at the old end. For example, 20 existing items plus a page of
        // 10 notifies positions 20 to 29.
        int oldPosition = items.size();
        items.addAll(attentionBeans);
        notifyItemRangeInserted(oldPosition, attentionBeans.size());
    }

    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, AttentionResult.AttentionBean item);
    }

    @Override
    @NonNull
    public AttentionAdapter.AttentionViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        View view = inflater.inflate(R.layout.attention_item, parent, false);
        AttentionViewHolder viewHolder = new AttentionViewHolder(view);
        return viewHolder;
    }

    public Tokens tokens;

    @Override
    public void onBindViewHolder(@NonNull AttentionViewHolder holder, int position) {

        // Skips binding entirely while the list is empty.
        if (items != null && items.size() > 0) {
            AttentionResult.AttentionBean attentionBean = items.get(position);

            ImageLoader.getInstance().loadResourceCache(context, attentionBean.getAvatar(), true,
                    holder.binding.userIcon.getDrawable(), holder.binding.userIcon);

            LogUtils2.logTagged("MineAttentionViewModel", ">>>>>>>>>>>getAttentionData attentionBean.getIsFans() =" + attentionBean.getIsFans());

            LogUtils2.logTagged("MineAttentionViewModel", ">>>>>>>>>>AttentionTAG onBindViewHolder IsFans = " + attentionBean.getIsFans());

            try {
                styleType = SettingsStore.getSavedStyle(context);
            } catch (Exception e) {
                DebugLog.e("onBindViewHolder err:" + e);
            }

            // The tinted drawable is used only for isFans 0 and 1; states 2 and 3 use the fixed
            // attention_btn_bg.
            Drawable btnDrawable = context.getResources().getDrawable(R.drawable.edit_button_bg);
            switch (styleType) {
                case 1:
                    btnDrawable.setTint(context.getResources().getColor(R.color.style_two_color));
                    break;
                case 2:
                    btnDrawable.setTint(context.getResources().getColor(R.color.style_three_color));
                    break;
            }

            // isFans 0 and 1 both show the plain follow label, 2 shows the already-following
            // label, and 3 shows the mutual-follow label. Any other value leaves the text and
            // background that the recycled row last had.
            if (attentionBean.getIsFans() == 0) {

                holder.binding.attentionButton.setText("关注");
                holder.binding.attentionButton.setBackground(btnDrawable);
                holder.binding.attentionButton.setTextColor(context.getResources().getColor(R.color.fans_not_select_text_color));

            } else if (attentionBean.getIsFans() == 1) {
                holder.binding.attentionButton.setText("关注");
                holder.binding.attentionButton.setBackground(btnDrawable);
                holder.binding.attentionButton.setTextColor(context.getResources().getColor(R.color.fans_not_select_text_color));
            } else if (attentionBean.getIsFans() == 2) {
                holder.binding.attentionButton.setText("已关注");
                holder.binding.attentionButton.setBackground(context.getResources().getDrawable(R.drawable.attention_btn_bg));
                holder.binding.attentionButton.setTextColor(context.getResources().getColor(R.color.fans_select_text_color));

            } else if (attentionBean.getIsFans() == 3) {
                holder.binding.attentionButton.setText("互相关注");
                holder.binding.attentionButton.setBackground(context.getResources().getDrawable(R.drawable.attention_btn_bg));
                holder.binding.attentionButton.setTextColor(context.getResources().getColor(R.color.fans_select_text_color));
            }

            // 判断如果是登录用户，不显示关注按钮
            if (attentionBean.getUserId() == tokens.getUid()) {
                holder.binding.attentionButton.setVisibility(View.GONE);
            } else {
                holder.binding.attentionButton.setVisibility(View.VISIBLE);
            }

            // The listener captures this bind's item and position, and FollowCallback later
            // refreshes exactly that position.
            holder.binding.attentionButton.setOnClickListener(new FollowClickListener(this, attentionBean, position));

            holder.binding.userIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // Passes the whole row view, not the avatar that was tapped.
                        itemClickListener.onItemClick(holder.itemView, attentionBean);

                    }
                }
            });

            // Also gives the item to the data-bound layout. executePendingBindings applies it now
            // rather than on the next frame, so the row is complete before it is drawn.
            holder.binding.setAttentionBean(items.get(position));
            holder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    public class AttentionViewHolder extends RecyclerView.ViewHolder {

        public AttentionItemBinding binding;

        public AttentionViewHolder(@NonNull View itemView) {
            super(itemView);

            // DataBindingUtil.bind attaches the data binding for attention_item to the inflated
            // row.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
