/*
 * Binds top-level talk comments for a refreshable RecyclerView built on BaseRecyclerAdapter. Each
 * row shows the nickname, expandable content, like count and state, up to two reply previews, a
 * total reply count, the avatar and a time-ago label. The label is measured against createTime.
 * Accent colours are loaded on the first bind and then chosen per row from the saved style in
 * SettingsStore. Taps on parts of a row go to an optional TalkActionListener. updateData swaps the
 * list and reference time together and redraws everything.
 */
package com.tallalix.freemelite.knowledge.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.tallalix.freemelite.knowledge.R;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.network.bean.SoulTalkResp;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ImageLoader;

import java.util.Date;
import java.util.List;

public class SimpleAdapter extends BaseRecyclerAdapter<SimpleAdapter.SimpleAdapterViewHolder> {
    /**
     * Held by reference, as passed to the constructor or updateData. Every count and bind reads
     * from it.
     */
    public List<SoulTalkResp.DataBean> dataList;
    /**
     * Reference "now" for the time-ago labels. The bind treats it as seconds, and the constructor
     * sets it to System.currentTimeMillis() / 1000. Callers of updateData supply their own value.
     */
    public long createTime;
    public TalkActionListener talkListener;
    public Context context;
    /**
     * -1 means "not loaded yet". All three colours are filled together on the first bind. If the
     * loaded colour is itself -1 (opaque white), the lookup simply runs again on later binds.
     */
    public int colorOne = -1;
    public int colorTwo = -1;
    public int textColor = -1;

    public SimpleAdapter(List<SoulTalkResp.DataBean> dataList,Context context) {
        this.dataList = dataList;
        this.context = context;
        this.createTime = System.currentTimeMillis() / 1000;
    }

    public interface TalkActionListener {
        void onCommentIdClick(int commentId);
        void onMoreClick(SoulTalkResp.DataBean list);
        void onCommentClick(SoulTalkResp.DataBean comment);
        void onShareClick(SoulTalkResp.DataBean comment);
        void onLikeClick(SoulTalkResp.DataBean comment);
    }


    @Override
    public int getAdapterItemCount() {
        return dataList.size();
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // Every row uses the same layout, so there is one view type.
        return 0;
    }

    @Override
    public SimpleAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean haveHead) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_commen, parent, false);
        return new SimpleAdapterViewHolder(view);

    }

    @Override
    public SimpleAdapterViewHolder getViewHolder(View view) {
        return new SimpleAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SimpleAdapterViewHolder holder, int position, boolean isItem) {
        SoulTalkResp.DataBean data = dataList.get(position);
        holder.nameView.setText(data.getNickname());
        try {
            if(colorOne == -1){
                colorOne = context.getResources().getColor(R.color.style_one_color);
                colorTwo = context.getResources().getColor(R.color.style_two_color);
                textColor = context.getResources().getColor(R.color.second_comment_text_color);
            }
            // Style 1 uses colorTwo for both the expand text and the reply-count text. Style 2
            // uses style_three_color for both, read on each bind. Any other value uses colorOne
            // for expand and textColor for the reply-count line.
            int style = SettingsStore.getSavedStyle(context);
            int expandColor  = colorOne;
            int textColorTemp = textColor;
            if (style == 1){
                textColorTemp = colorTwo;
                expandColor = colorTwo;
            }else if(style == 2){
                expandColor = context.getResources().getColor(R.color.style_three_color);
                textColorTemp = context.getResources().getColor(R.color.style_three_color);
            }

            holder.contentView.setContractTextColor(expandColor);
            holder.contentView.setExpandTextColor(expandColor);
            holder.getSecondCommentView().setTextColor(textColorTemp);
        }catch (Exception e){
            DebugLog.e("onBindViewHolder err:"+ e);
        }
        holder.contentView.setContent(data.getComment());
        holder.getLikeNumView().setText(String.valueOf(data.getLikeNum()));
        // Only an isLike of 1 shows the selected icon.
        holder.getLikeIconView().setBackgroundResource(data.getIsLike() == 1?R.mipmap.talk_like2_select:R.mipmap.talk_like2);
        List<SoulTalkResp.DataBean.ReplyBean> list = data.getReplyList();
        // Both labels use commentNum from the server, not the size of the reply list. A row can
        // therefore say 12 replies while previewing only two.
        holder.getReplyCountView().setText(data.getCommentNum()+"");
        holder.getSecondCommentView().setText("查看全部"+data.getCommentNum()+"回复");
        // No replies hides the preview block. One reply fills the first line and hides the second.
        // Two or more show the first two, and later replies are not previewed.
        if(list != null && list.size() > 0){
            holder.getReplyLayout().setVisibility(View.VISIBLE);
            // user text is escaped so it cannot inject markup
            if (list.size() > 1){
                // Made visible again because a recycled row may have hidden it in the one-reply
                // case.
                holder.getReplyTwoView().setVisibility(View.VISIBLE);
                Spanned onespanned = Html.fromHtml("<strong>"+TextUtils.htmlEncode(String.valueOf(list.get(0).getNickname()))+":</font></strong> "+TextUtils.htmlEncode(String.valueOf(list.get(0).getComment())));
                holder.getReplyOneView().setText(onespanned);
                Spanned secondspanned = Html.fromHtml("<strong>"+TextUtils.htmlEncode(String.valueOf(list.get(1).getNickname()))+":</font></strong> "+TextUtils.htmlEncode(String.valueOf(list.get(1).getComment())));
                holder.getReplyTwoView().setText(secondspanned);
            }else{
                Spanned onespanned = Html.fromHtml("<strong>"+TextUtils.htmlEncode(String.valueOf(list.get(0).getNickname()))+":</font></strong> "+TextUtils.htmlEncode(String.valueOf(list.get(0).getComment())));
                holder.getReplyOneView().setText(onespanned);
                holder.getReplyTwoView().setVisibility(View.GONE);
            }
        }else{
            holder.getReplyLayout().setVisibility(View.GONE);
        }
        // Tap routing works as follows. The like layout reports only the comment id through
        // onCommentIdClick. The whole row goes to onCommentClick, and the avatar goes to
        // onShareClick. The reply-preview block goes to onMoreClick, and the second-reply layout
        // goes to onLikeClick. The listeners capture the row's data at bind time.
        holder.getLikeLayout().setOnClickListener((view)->{
            dispatchCommentIdClick(data,view);
        });
        holder.rootView.setOnClickListener((view)->{
            dispatchCommentClick(data,view);
        });
        holder.getAvatarView().setOnClickListener((view)->{
            dispatchShareClick(data,view);
        });
        holder.getReplyLayout().setOnClickListener((view)->{
            dispatchMoreClick(data,view);
        });
        holder.getSecondReplyLayout().setOnClickListener((view)->{
            dispatchLikeClick(data,view);
        });
        // An empty avatar URL falls back to the default icon. This also clears any image left on a
        // recycled row.
        if (!TextUtils.isEmpty(data.getAvatar())){
            ImageLoader.getInstance().loadSimple(context,data.getAvatar(),holder.getAvatarView());
        }else{
            holder.getAvatarView().setImageResource(R.mipmap.user_default_icon);
        }
        // Both values are seconds, converted to milliseconds as long. For example, createTime 1000
        // and createdAt 880 give Dates 120 seconds apart for formatTimeAgo.
        holder.getTimeView().setText(AppUtils.formatTimeAgo(new Date(createTime*1000L) ,new Date(((long)data.getCreatedAt())*1000)));
    }

    /**
     * Looks up every child view once per holder, so binding only sets values. The getters return
     * these same fields.
     */
    public class SimpleAdapterViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView nameView;
        public ExpandableTextView contentView;
        public TextView likeNumView;
        public ImageView likeIconView;
        public LinearLayout likeLayout;
        public ImageView avatarView;
        public TextView timeView;
        public LinearLayout replyLayout;
        public TextView replyOneView;
        public TextView replyTwoView;
        public TextView secondCommentView;
        public TextView replyCountView;
        public LinearLayout secondReplyLayout;

        public SimpleAdapterViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            nameView = (TextView) itemView.findViewById(R.id.talk_tv_name);
            contentView = (ExpandableTextView) itemView.findViewById(R.id.talk_tv_comment);
            likeNumView = (TextView) itemView.findViewById(R.id.talk_tv_like_num);
            likeIconView = (ImageView) itemView.findViewById(R.id.talk_comment_iv_like);
            avatarView = (ImageView) itemView.findViewById(R.id.talk_iv_user_icon);
            timeView = (TextView) itemView.findViewById(R.id.talk_tv_time);
            replyLayout = (LinearLayout) itemView.findViewById(R.id.second_comment_layout);
            replyOneView = (TextView) itemView.findViewById(R.id.comment_text_one);
            replyTwoView = (TextView) itemView.findViewById(R.id.comment_text_two);
            secondCommentView = (TextView) itemView.findViewById(R.id.second_comment_text);
            replyCountView = (TextView) itemView.findViewById(R.id.talk_comment_reply_num);
            secondReplyLayout = (LinearLayout) itemView.findViewById(R.id.talk_second_comment_layout);
            likeLayout = (LinearLayout) itemView.findViewById(R.id.talk_comment_like_layout);
        }

        public TextView getSecondCommentView() {
            return secondCommentView;
        }

        public TextView getLikeNumView() {
            return likeNumView;
        }

        public TextView getTimeView() {
            return timeView;
        }

        public ImageView getLikeIconView() {
            return likeIconView;
        }

        public TextView getReplyCountView() {
            return replyCountView;
        }

        public LinearLayout getReplyLayout() {
            return replyLayout;
        }

        public TextView getReplyTwoView() {
            return replyTwoView;
        }

        public TextView getReplyOneView() {
            return replyOneView;
        }

        public LinearLayout getLikeLayout() {
            return likeLayout;
        }

        public ImageView getAvatarView() {
            return avatarView;
        }

        public LinearLayout getSecondReplyLayout() {
            return secondReplyLayout;
        }
    }

    /**
     * Sends only the comment id, not the whole DataBean. The listener is copied into a local
     * before the null check, as in the other dispatch helpers.
     */
    private void dispatchCommentIdClick(SoulTalkResp.DataBean dataBean,View view) {
        TalkActionListener l = talkListener;
        if (l != null) {
            l.onCommentIdClick(dataBean.getCommentId());
        }
    }
    private void dispatchCommentClick(SoulTalkResp.DataBean dataBean,View view) {
        TalkActionListener l = talkListener;
        if (l != null) {
            l.onCommentClick(dataBean);
        }
    }
    private void dispatchShareClick(SoulTalkResp.DataBean dataBean,View view) {
        TalkActionListener l = talkListener;
        if (l != null) {
            l.onShareClick(dataBean);
        }
    }
    private void dispatchMoreClick(SoulTalkResp.DataBean dataBean,View view) {
        TalkActionListener l = talkListener;
        if (l != null) {
            l.onMoreClick(dataBean);
        }
    }

    private void dispatchLikeClick(SoulTalkResp.DataBean dataBean, View view) {
        TalkActionListener l = talkListener;
        if (l != null) {
            l.onLikeClick(dataBean);
        }
    }

    /**
     * Replaces the list reference instead of copying it, and redraws every row. createTime should
     * be in seconds to match the bind's conversion.
     */
    public void updateData(List<SoulTalkResp.DataBean> newComments,long createTime) {
        this.dataList = newComments;
        this.createTime = createTime;
        notifyDataSetChanged();
    }

    /**
     * Null disables tap handling, because each dispatch helper checks for it.
     */
    public void setTalkListener(TalkActionListener l)
    {
        this.talkListener = l;
    }

    public void clear()
    {
        // Passes the current list to the base adapter's clear. What that does is defined there.
        clear(dataList);
    }
}
