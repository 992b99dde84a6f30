/*
 * Shows reply comments in a RecyclerView, fed by the comments LiveData of a
 * SecondaryCommentViewModel. The observer set up in the constructor drives every change to the
 * list. A response with startId 0 empties the list, and any non-empty page is then appended with a
 * range-insert notification. The response's own "now" value is kept in serverNow and used as the
 * reference time for every row's time-ago label. Row taps go to an optional CommentActionListener,
 * while an avatar tap starts HomepageActivity directly.
 */
package com.tallalix.freemelite.knowledge.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.freemelite.knowledge.databinding.SecondCommentItemBinding;
import com.tallalix.freemelite.knowledge.response.CommentResponse;
import com.tallalix.freemelite.knowledge.viewModel.SecondaryCommentViewModel;
import com.tallalix.userinfo.R;
import com.tallalix.userinfo.ui.HomepageActivity;
import com.tallalix.userinfo.util.LogUtils2;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public  class SecondCommentAdapter extends RecyclerView.Adapter<SecondCommentAdapter.SecondCommentViewHolder> {
    /**
     * Rows in display order. The observer clears this list on a first page and appendComments adds
     * to it. getComments hands out this same list object.
     */
    public List<CommentResponse.DataBean> comments = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;
    public CommentActionListener listener;
    /**
     * Current server time in seconds from the latest response. Rows are labelled against this
     * value instead of the device clock.
     */
    public int serverNow;

    public SecondCommentAdapter(Context context, SecondaryCommentViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.context = context;

        // The observer is registered against lifecycleOwner, so updates arrive only while that
        // owner is active.
        viewModel.comments.observe(lifecycleOwner, new Observer<CommentResponse>() {
            @Override
            public void onChanged(CommentResponse commentResponse) {
                if (commentResponse != null){
                    serverNow = commentResponse.getNow();
                    // startId 0 marks a first page, such as a reload. Clearing first means a
                    // reload does not duplicate rows, and appendComments then inserts from
                    // position 0.
                    if (commentResponse.getStartId() == 0 ){
                        comments.clear();
                        notifyDataSetChanged();
                    }
                    // A null or empty page changes nothing, apart from a clear already done above.
                    if (commentResponse.getData() != null && commentResponse.getData().size() >0 ){
                        LogUtils2.logTaggedDebug("SecondComment", ">>>>>>>>> onChanged commentResponse.getData() size  = " + commentResponse.getData().size());
                        appendComments(commentResponse.getData());
                    }
                }
            }
        });
    }



    public interface CommentActionListener {
        void onContentClick(CommentResponse.DataBean comment);
        void onReplyClick(CommentResponse.DataBean comment,int position);
        void onLikeClick(CommentResponse.DataBean comment);
    }

    public class SecondCommentViewHolder extends RecyclerView.ViewHolder {
        public SecondCommentItemBinding binding;
        public SecondCommentViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        public SecondCommentItemBinding getBinding() {
            return binding;
        }
    }


    /**
     * Each dispatch helper reads listener into a local once, so a setListener call between the
     * null check and the call cannot change which object is used.
     */
    private void dispatchContentClick(CommentResponse.DataBean data,View view) {
        CommentActionListener l = listener;
        if (l != null) {
            l.onContentClick(data);
        }
    }
    private void dispatchReplyClick(CommentResponse.DataBean data,int position,View view) {
        CommentActionListener l = listener;
        if (l != null) {
            l.onReplyClick(data,position);
        }
    }
    private void dispatchItemClick(CommentResponse.DataBean data,View view) {
        CommentActionListener l = listener;
        if (l != null) {
            l.onContentClick(data);
        }
    }

    private void dispatchLikeClick(CommentResponse.DataBean data, View view) {
        CommentActionListener l = listener;
        if (l != null) {
            l.onLikeClick(data);
        }
    }


    /**
     * The inserted range starts at the old size. For example, 5 existing rows plus 3 new ones give
     * notifyItemRangeInserted(5, 3), so only the new rows are laid out.
     */
    public final void appendComments(List<CommentResponse.DataBean> newComments) {
        int oldSize = comments.size();
        comments.addAll(newComments);
        notifyItemRangeInserted(oldSize, newComments.size());
    }

    @NonNull
    @Override
    public SecondCommentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The inflater is created from the first parent's context and reused for all later rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }

        View view = inflater.inflate(com.tallalix.freemelite.knowledge.R.layout.second_comment_item, viewGroup, false);
        return new SecondCommentViewHolder(view);
        }

    @Override
    public void onBindViewHolder(@NonNull SecondCommentViewHolder holder, int position) {
        // Guards the bind if no rows are held.
        if (comments == null || comments.size() <= 0) {
            return;
        }
        CommentResponse.DataBean comment = comments.get(position);
        // An isLike of 0 shows the unliked icon, and any other value shows the liked one.
        if (comment.getIsLike() == 0){
            holder.getBinding().brand.setBackground(context.getResources().getDrawable(R.mipmap.like_fasle_icon));
        }else{
            holder.getBinding().brand.setBackground(context.getResources().getDrawable(R.mipmap.like_true_icon));
        }
        // With a reply target, the text becomes a bold label, then the grey nickname, then the
        // comment. Without one, the plain comment is shown.
        if (!TextUtils.isEmpty(comment.getReplyNickname())){
            // user text is escaped so it cannot inject markup
            Spanned spanned = Html.fromHtml("<strong>回复  </font></strong> <font color='#646A7D'>"+TextUtils.htmlEncode(comment.getReplyNickname())+"</font> "+TextUtils.htmlEncode(String.valueOf(comment.getComment())));
            holder.getBinding().commentText.setText(spanned);
        }else{
            holder.getBinding().commentText.setText(comment.getComment());
        }
        // Both values are seconds, and they are widened to long before the multiply by 1000. Any
        // value above 2,147,483 would overflow an int. For example, serverNow 1000 and createdAt
        // 940 give two Dates 60 seconds apart.
        holder.getBinding().timeText.setText(AppUtils.formatTimeAgo(new Date(((long)serverNow)*1000) ,new Date(((long)comment.getCreatedAt())*1000)));
        holder.itemView.setOnClickListener((view)->{
            dispatchContentClick(comment,view);
        });
        holder.getBinding().likeLayout.setOnClickListener((view)->{
            // The comment is captured at bind time, so it can be stale if rows shift without a
            // rebind.
            dispatchLikeClick(comment,view);
        });
        holder.itemView.setOnClickListener((view)->{
            dispatchItemClick(comment,view);
        });
        // Opens the user's homepage with the comment's userId as the "userId" extra, without going
        // through the listener.
        holder.getBinding().userIcon.setOnClickListener((view)->{
            context.startActivity(new Intent(context, HomepageActivity.class).putExtra("userId", comment.getUserId()));
        });
        if (!TextUtils.isEmpty(comment.getAvatar())){
            ImageLoader.getInstance().loadSimple(context,comment.getAvatar(),holder.getBinding().userIcon);
        }else{
            holder.getBinding().userIcon.setImageResource(com.tallalix.freemelite.knowledge.R.mipmap.user_default_icon);
        }
        // executePendingBindings applies the binding at once, so a recycled row does not briefly
        // show its previous comment.
        holder.getBinding().setData(comments.get(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        if(comments != null){
            return comments.size();
        }
        return 0;
    }

    public List<CommentResponse.DataBean> getComments() {
        return comments;
    }

    /**
     * Passing null is allowed. The dispatch helpers then ignore taps.
     */
    public void setListener(CommentActionListener l) {
        this.listener = l;
    }

}
