/*
 * Feeds a RecyclerView list of talk comments, binding each DataBean to a row with name, content,
 * like state, avatar, relative time and up to two reply previews. Rows are built in
 * onCreateViewHolder and filled in onBindViewHolder, which also reads the saved style to recolor
 * text. Clicks are forwarded through private dispatch methods to a single TalkInterface listener,
 * if one is set. createdTime, in seconds, is the reference point for every row's "time ago" text
 * and is replaced together with the list in updateData.
 */
package com.obtezo.zmcalendar.feature.Soul;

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
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.network.bean.SoulTalkResp;
import com.torlevia.commonlib.network.bean.SoulTalkResp.DataBean;
import com.torlevia.commonlib.util.ImageLoader;
import com.torlevia.commonlib.util.AppUtils;
import com.obtezo.zmcalendar.R;

import java.util.Date;
import java.util.List;

public class SimpleAdapter extends BaseRecyclerAdapter<SimpleAdapter.SimpleAdapterViewHolder> {
    /**
     * -1 marks the three colors as not yet loaded; the first bind reads all three resources at
     * once and later binds reuse them.
     */
    public    int            styleOneColor          = -1;
    public    int            styleTwoColor          = -1;
    public    int            secondCommentColor     = -1;

    public    List<DataBean> dataList;
    public    Context        context;
    public    TalkInterface  talkListener;
    /**
     * Epoch seconds, not milliseconds; it is multiplied by 1000 before use as a Date.
     */
    public    long           createdTime;

    public class SimpleAdapterViewHolder extends RecyclerView.ViewHolder {
        public View              rowView;
        public ImageView         avatarImage;
        public TextView          nicknameText;
        public TextView          timeText;
        public ExpandableTextView contentText;
        public TextView          likeCountText;
        public ImageView         likeIcon;
        public LinearLayout      commentLayout;
        public LinearLayout      replyContainer;
        public LinearLayout      secondCommentLayout;
        public TextView          replyOneText;
        public TextView          replyTwoText;
        public TextView          secondCommentText;
        public TextView          replyCountText;

        /**
         * Looks every child up once per holder, so binding only sets content and never searches
         * the view tree.
         */
        public SimpleAdapterViewHolder(View view) {
            super(view);
            rowView = view;
            nicknameText = view.findViewById(R.id.talk_tv_name);
            contentText = view.findViewById(R.id.talk_tv_comment);
            likeCountText = view.findViewById(R.id.talk_tv_like_num);
            likeIcon = view.findViewById(R.id.talk_comment_iv_like);
            avatarImage = view.findViewById(R.id.talk_iv_user_icon);
            timeText = view.findViewById(R.id.talk_tv_time);
            commentLayout = view.findViewById(R.id.talk_comment_layout);
            //回复相关的
            secondCommentLayout = view.findViewById(R.id.second_comment_layout);
            replyOneText = view.findViewById(R.id.comment_text_one);
            replyTwoText = view.findViewById(R.id.comment_text_two);
            secondCommentText = view.findViewById(R.id.second_comment_text);
            replyCountText = view.findViewById(R.id.talk_comment_reply_num);
            replyContainer = view.findViewById(R.id.talk_second_comment_layout);
        }
    }

    public SimpleAdapter(List<SoulTalkResp.DataBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        // Divides by 1000 to store seconds, matching the unit that getCreatedAt is multiplied back
        // from during binding.
        createdTime = System.currentTimeMillis() / 1000L;
    }
    /**
     * 点击评论区域事件
     */
    private void dispatchCommentClick(DataBean item, View view) {
        // With no listener set, clicks are silently ignored; the same guard appears in every
        // dispatch method below.
        if (null != talkListener) {
            talkListener.onCommentClick(item.getCommentId());
        }
    }

    /**
     * 点击条目事件
     */
    private void dispatchAvatarClick(DataBean item, View view) {
        if (null != talkListener) {
            // Although named for the avatar, this dispatch is wired to the whole row view in
            // onBindViewHolder.
            talkListener.onAvatarClick(item);
        }
    }

    /**
     * 点击头像图片事件
     */
    private void dispatchLikeClick(DataBean item, View view) {
        if (null != talkListener) {
            // This dispatch is wired to avatarImage in onBindViewHolder.
            talkListener.onLikeClick(item);
        }
    }

    /**
     * 点击回复事件
     */
    private void dispatchRepliesClick(DataBean item, View view) {
        if (null != talkListener) {
            talkListener.onRepliesClick(item);
        }
    }

    /**
     * 点击二级评论区域事件
     */
    private void dispatchShareClick(DataBean item, View view) {
        if (null != talkListener) {
            // This dispatch is wired to replyContainer in onBindViewHolder.
            talkListener.onShareClick(item);
        }
    }

    @Override
    public void onBindViewHolder(SimpleAdapterViewHolder simpleAdapterViewHolder, int position, boolean isItem) {
        // position indexes dataList directly, so the list must be non-null and hold more than
        // position entries.
        DataBean item = dataList.get(position);
        simpleAdapterViewHolder.nicknameText.setText(item.getNickname());
        simpleAdapterViewHolder.contentText.setContent(item.getComment());
        // Color lookups are wrapped so a failure only logs and leaves the colors unchanged;
        // binding of likes, replies, listeners and time still goes on.
        try {
            if (styleOneColor == -1) {
                styleOneColor = context.getResources().getColor(R.color.style_one_color);
                styleTwoColor = context.getResources().getColor(R.color.style_two_color);
                secondCommentColor = context.getResources()
                        .getColor(R.color.second_comment_text_color);
            }
            // Style 1 uses styleTwoColor for both the expand text and the second-comment text.
            // Style 2 reads style_three_color from resources on every bind. Any other value keeps
            // styleOneColor and secondCommentColor.
            int style = SettingsStore.getSavedStyle(context);
            int tc = styleOneColor;
            int ct = secondCommentColor;

            if (style == 1) {
                tc = styleTwoColor;
                ct = styleTwoColor;
            } else if (style == 2) {
                tc = context.getResources().getColor(R.color.style_three_color);
                ct = context.getResources().getColor(R.color.style_three_color);
            }

            simpleAdapterViewHolder.contentText.setContractTextColor(tc);
            simpleAdapterViewHolder.contentText.setExpandTextColor(tc);
            simpleAdapterViewHolder.secondCommentText.setTextColor(ct);
        } catch (Exception e) {
            DebugLog.e("onBindViewHolder err:"+e);
        }
        // likeCountText always gets a value, so text recycled from another row's data is
        // overwritten.
        simpleAdapterViewHolder.likeCountText.setText(String.valueOf(item.getLikeNum()));
        // Only exactly 1 counts as liked; any other value shows the unselected icon.
        if (item.getIsLike() == 1) {
            simpleAdapterViewHolder.likeIcon.setBackgroundResource(R.mipmap.talk_like2_select);
        } else {
            simpleAdapterViewHolder.likeIcon.setBackgroundResource(R.mipmap.talk_like2);
        }

        List<DataBean.ReplyBean> replyBeanList = item.getReplyList();
        // The count comes from getCommentNum, not from the reply list, so it can differ from the
        // number of replies shown below.
        simpleAdapterViewHolder.replyCountText.setText(item.getCommentNum() + "");

        //显示二级评论
        if (null != replyBeanList && replyBeanList.size() > 0) {
            simpleAdapterViewHolder.secondCommentLayout.setVisibility(View.VISIBLE);

            // replyTwoText is made visible again here because a recycled holder may have hidden it
            // in the one-reply case.
            if (replyBeanList.size() > 1) {
                simpleAdapterViewHolder.replyTwoText.setVisibility(View.VISIBLE);
                Spanned text1 = Html.fromHtml("<strong>" + replyBeanList.get(0).getNickname()
                        + ":</font></strong> " + replyBeanList.get(0).getComment());
                simpleAdapterViewHolder.replyOneText.setText(text1);
                Spanned text2 = Html.fromHtml("<strong>" + replyBeanList.get(1).getNickname()
                        + ":</font></strong> " + replyBeanList.get(1).getComment());
                simpleAdapterViewHolder.replyTwoText.setText(text2);
            } else {
                Spanned text1 = Html.fromHtml("<strong>" + replyBeanList.get(0).getNickname()
                        + ":</font></strong> " + replyBeanList.get(0).getComment());
                simpleAdapterViewHolder.replyOneText.setText(text1);
                simpleAdapterViewHolder.replyTwoText.setVisibility(View.GONE);
            }

            // This total uses the size of the reply list, while replyCountText above uses
            // getCommentNum.
            simpleAdapterViewHolder.secondCommentText
                    .setText("查看全部" + replyBeanList.size() + "回复");
        } else {
            //隐藏二级评论
            simpleAdapterViewHolder.secondCommentLayout.setVisibility(View.GONE);
        }

        //点击评论区域事件
        simpleAdapterViewHolder.commentLayout
                .setOnClickListener((v) -> dispatchCommentClick(item, v));
        //点击条目事件
        simpleAdapterViewHolder.rowView.setOnClickListener((v) -> dispatchAvatarClick(item, v));
        //点击头像图片事件
        simpleAdapterViewHolder.avatarImage
                .setOnClickListener((v) -> dispatchLikeClick(item, v));
        //回复
        simpleAdapterViewHolder.secondCommentLayout
                .setOnClickListener((v) -> dispatchRepliesClick(item, v));
        //回复
        simpleAdapterViewHolder.replyContainer
                .setOnClickListener((v) -> dispatchShareClick(item, v));

        //显示头像
        if (!TextUtils.isEmpty(item.getAvatar())) {
            // Rows with an empty or null avatar get the default image, so a recycled holder does
            // not keep a previous row's picture.
            ImageLoader.getInstance()
                    .loadSimple(context, item.getAvatar(),
                            simpleAdapterViewHolder.avatarImage);
        } else {
            simpleAdapterViewHolder.avatarImage.setImageResource(R.mipmap.user_default_icon);
        }

        //更新时间
        Date            sendTime   = new Date(createdTime * 1000L);
        // Both times are stored as seconds. For example, createdTime 1700 and getCreatedAt 1640
        // give Dates 60,000 ms apart, and formatTimeAgo compares those two Dates.
        Date            commentDate    = new Date(item.getCreatedAt() * 1000L);
        simpleAdapterViewHolder.timeText
                .setText(AppUtils.formatTimeAgo(sendTime, commentDate));
    }

    @Override
    public int getAdapterItemCount() {
        // The count is read live from dataList, so replacing the list without notifying leaves the
        // RecyclerView out of step.
        return dataList.size();
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // All rows share one view type and one layout.
        return 0;
    }

    @Override
    public SimpleAdapterViewHolder getViewHolder(View view) {
        return new SimpleAdapterViewHolder(view);
    }

    @Override
    public SimpleAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean isItem) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_item_soul_talk, viewGroup, false);
        return new SimpleAdapterViewHolder(view);
    }

    /**
     * Swaps in a new list and a new reference time together, then redraws every row, so all "time
     * ago" labels are recomputed against currentTime. currentTime must be in seconds.
     */
    public void updateData(List<SoulTalkResp.DataBean> dataList, long currentTime) {
        this.dataList = dataList;
        this.createdTime = currentTime;
        notifyDataSetChanged();
    }

    public void setTalkListener(TalkInterface listener) {
        this.talkListener = listener;
    }

    public void clear(){
        // Hands the current list to the base adapter's clear overload.
        clear(dataList);
    }

    /**
     * 说说点击
     */
    public interface TalkInterface {
        /**
         * Invoked for a tap anywhere on the row.
         */
        void onAvatarClick(DataBean data);

        /**
         * Invoked when the avatar image is tapped.
         */
        void onLikeClick(DataBean data);

        //点击回复
        void onRepliesClick(DataBean data);

        /**
         * Invoked when the reply container is tapped.
         */
        void onShareClick(DataBean data);

        //点击评论
        void onCommentClick(int commentId);
    }
}
