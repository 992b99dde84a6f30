/*
 * Shows a paged list of the user's replies, fed by observing replyResult on MyReplyViewModel. A
 * startId of 0 clears the list before the page is appended, and any other startId just appends.
 * Each result also sets now, the server time used to date every row, and nickname, the name placed
 * in bold before each reply's text. Binding fills reply_item through ReplyItemBinding and loads
 * the avatar and background images. Avatar and row taps reach an optional ReplyClickListener set
 * with setClickListener.
 */
package com.tallalix.userinfo.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.databinding.ReplyItemBinding;
import com.tallalix.userinfo.model.MyReplyResult;
import com.tallalix.userinfo.model.MyReplyResult.ReplyBean;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.viewModel.MyReplyViewModel;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder> {
    public List<ReplyBean> items = new ArrayList<>();

    public LayoutInflater inflater;

    public Context context;

    public long now;

    /**
     * One name for all rows, taken from the latest result and read at bind time, so rows already
     * on screen keep the old name until they are rebound.
     */
    public String nickname;

    /**
     * Null until setClickListener is called, and taps do nothing without it.
     */
    public ReplyClickListener clickListener;

    public ReplyAdapter(Context mContext, MyReplyViewModel mMyReplyViewModel, LifecycleOwner lifecycleOwner) {
        context = mContext;
        mMyReplyViewModel.replyResult.observe(lifecycleOwner, new Observer<MyReplyResult>() {
            @Override
            public void onChanged(MyReplyResult myReplyBeans) {
                // A null result is skipped, leaving the rows, now and nickname as they were.
                if (myReplyBeans != null) {
                    if (myReplyBeans.getStartId() == 0) {
                        items.clear();
                        notifyDataSetChanged();
                    }
                    now = myReplyBeans.getNow();
                    nickname = myReplyBeans.getNickname();
                    // When startId is 0, an empty page has already cleared the list above, leaving
                    // no rows.
                    if (myReplyBeans.getReplyBean() != null && myReplyBeans.getReplyBean().size() > 0) {
                        appendItems(myReplyBeans.getReplyBean());
                    }
                }
            }
        });
    }

    private void onNameClick(ReplyBean replyBean, View view) {
        if (clickListener != null) {
            clickListener.onNameClick(replyBean);
        }
    }

    private void onItemClick(ReplyBean replyBean, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(replyBean);
        }
    }

    /**
     * Only the new range is reported. For example, 20 rows plus 10 new ones call
     * notifyItemRangeInserted(20, 10).
     */
    public final void appendItems(List<ReplyBean> ideasList) {
        int mark = items.size();
        items.addAll(ideasList);
        notifyItemRangeInserted(mark, ideasList.size());
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyViewHolder holder, int position) {
        if (items != null && items.size() > 0) {
            ReplyBean replyBean = items.get(position);
            LogUtils2.logTagged("postMyReplyData", ">>>>>>>>>>>postMyReplyData onBindViewHolder replyBean=  " + replyBean);
            ImageLoader.getInstance().loadDrawableHolder(context,
                    replyBean.getAvatar(), holder.binding.userIcon.getDrawable(), holder.binding.userIcon);
            // Seconds are scaled to milliseconds. With now 500 and createdAt 200, formatTimeAgo
            // gets Dates that are 300 seconds apart.
            holder.binding.timeText.setText(AppUtils.formatTimeAgo(new Date(now * 1000L), new Date(replyBean.getCreatedAt() * 1000L)));
            ImageLoader.getInstance().loadCenterCropLightHolder(context, replyBean.getBackground(),
                    R.mipmap.default_bg, holder.binding.articleIcon);
            // Html.fromHtml turns the string into styled text, with the nickname in strong tags
            // ahead of the reply's own comment.
            Spanned html = Html.fromHtml("<strong>" + nickname + ": </font></strong>" + " " + replyBean.getMyComment());
            holder.binding.commentText.setText(html);
            // Set on every bind so that a recycled holder's taps carry this row's bean and not the
            // one it showed before.
            holder.binding.userIcon.setOnClickListener(view -> {
                onNameClick(replyBean, view);
            });
            holder.itemView.setOnClickListener(view -> {
                onItemClick(replyBean, view);
            });
            holder.binding.setReply(items.get(position));
            // Forces the binding to apply now rather than on the next frame, so a recycled row
            // does not briefly show the previous reply.
            holder.binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        // With attachToRoot set to false, the view takes the parent's layout params without being
        // added to it, and RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.reply_item, parent, false);
        return new ReplyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class ReplyViewHolder extends RecyclerView.ViewHolder {
        public ReplyItemBinding binding;

        public ReplyViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void setClickListener(ReplyClickListener clickCallback) {
        this.clickListener = clickCallback;
    }

    public interface ReplyClickListener {
        void onNameClick(ReplyBean replyBean);

        void onItemClick(ReplyBean replyBean);
    }
}
