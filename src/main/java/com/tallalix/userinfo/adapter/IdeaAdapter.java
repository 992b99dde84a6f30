/*
 * Shows a paged list of the user's Ideas rows, fed by observing ideaData on MyIdeaViewModel. A
 * result with startId 0 replaces the list, any other result appends to it, and its now value dates
 * every row. Binding fills idea_item with the knowledge text, comment, age, like count and like
 * icon, and every row uses the one avatar read from the view model's avatarData. Tapping the like
 * area hands the row's position and Ideas to a LikeClickListener, which sends the like request and
 * later refreshes that row. Tapping the row opens a detail activity chosen by category.
 */
package com.tallalix.userinfo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.databinding.IdeaItemBinding;
import com.tallalix.userinfo.model.MyIdea;
import com.tallalix.userinfo.model.MyIdea.Ideas;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.viewModel.MyIdeaViewModel;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IdeaAdapter extends RecyclerView.Adapter<IdeaAdapter.IdeaViewHolder> {
    public List<Ideas> items = new ArrayList<>();

    public LayoutInflater inflater;

    public Context context;

    /**
     * Kept so holders can bind it into the layout and rows can read avatarData at bind time. It is
     * assigned before the observer is registered and before any holder exists.
     */
    public MyIdeaViewModel viewModel;

    public long now;

    public IdeaAdapter(Context mContext, MyIdeaViewModel myIdeaViewModel, LifecycleOwner lifecycleOwner) {
        context = mContext;
        viewModel = myIdeaViewModel;
        myIdeaViewModel.ideaData.observe(lifecycleOwner, new Observer<MyIdea>() {
            @Override
            public void onChanged(MyIdea myIdea) {
                // A null result is skipped, so the rows and now stay as they were.
                if (myIdea != null) {
                    if (myIdea.getStartId() == 0) {
                        items.clear();
                        notifyDataSetChanged();
                    }
                    now = myIdea.getNow();
                    if (myIdea.getIdeas() != null && myIdea.getIdeas().size() > 0) {
                        appendItems(myIdea.getIdeas());
                    }
                }
            }
        });
    }

    /**
     * Reports only the appended range. For example, 3 rows plus 4 new ones give
     * notifyItemRangeInserted(3, 4).
     */
    public final void appendItems(List<Ideas> ideasList) {
        int mark = items.size();
        items.addAll(ideasList);
        notifyItemRangeInserted(mark, ideasList.size());
    }

    @Override
    public void onBindViewHolder(@NonNull IdeaViewHolder holder, int position) {
        if (items != null && items.size() > 0) {
            Ideas idea = items.get(position);
            // The avatar comes from the view model, not from the row, so every row shows the same
            // image and only picks up a changed avatarData when it is rebound.
            ImageLoader.getInstance().loadDrawableHolder(context,
                    viewModel.avatarData.getValue(), holder.binding.userIcon.getDrawable(), holder.binding.userIcon);
            holder.binding.articleTitle.setText(idea.getKnowledge());
            holder.binding.commentText.setText(idea.getComment());
            // Seconds are scaled to milliseconds. With now 2000 and createdAt 1400, the two Dates
            // are 600 seconds apart.
            holder.binding.timeText.setText(AppUtils.formatTimeAgo(new Date(now * 1000L), new Date(idea.getCreatedAt() * 1000L)));
            holder.binding.numText.setText("" + idea.getLikeNum());
            // A like flag of 0 selects the not-liked drawable, and any other value selects the
            // liked one. Both branches set it because recycled views keep the previous row's
            // background.
            if (idea.getIsLike() == 0) {
                holder.binding.brand.setBackground(context.getResources().getDrawable(R.mipmap.like_fasle_icon));
            } else {
                holder.binding.brand.setBackground(context.getResources().getDrawable(R.mipmap.like_true_icon));
            }
            holder.binding.numText.setText("" + idea.getLikeNum());
            ImageLoader.getInstance().loadCenterCropLightHolder(context, idea.getBackground(),
                    R.mipmap.default_bg, holder.binding.articleIcon);
            // A new listener is made on every bind and captures this bind's position and Ideas, so
            // the like result updates the object shown and redraws that position.
            holder.binding.likeLayout.setOnClickListener(new LikeClickListener(this, position, idea));
            //点击阅读详情
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent();
                        LogUtils2.logTagged("IdeaAdapter",">>>>>>>>>>>>ideasBean.getCate() = " + idea.getCate());
                        // The activity class is looked up by name when the row is tapped: category
                        // 2 picks one target and every other category picks the other. If the
                        // lookup or the start throws, the catch swallows it and the tap does
                        // nothing.
                        Class talkClass = idea.getCate() == 2 ? Class.forName("com.obtezo.zmcalendar.feature.Soul.SoulTalk") //心灵鸡汤
                                :Class.forName("com.tallalix.freemelite.knowledge.activity.CommentActivity");
                        intent.setClass(IdeaAdapter.this.context, talkClass);
                        // The extras carry the knowledge-level like and collect flags, not the
                        // comment-level isLike that drives this row's icon.
                        intent.putExtra("knowledgeId", idea.getKnowledgeId());
                        intent.putExtra("content", idea.getKnowledge());
                        intent.putExtra("isLike", idea.getIsLikeKnowledge());
                        intent.putExtra("background", idea.getBackground());
                        intent.putExtra("isCollect", idea.getIsCollect());
                        intent.putExtra("source", idea.getSource());
                        // Lets startActivity work from the adapter's context, which may not be an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        IdeaAdapter.this.context.startActivity(intent);
                    } catch (Exception e) {
                        //do nothing
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public IdeaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        View view = inflater.inflate(R.layout.idea_item, parent, false);
        return new IdeaViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class IdeaViewHolder extends RecyclerView.ViewHolder {
        public IdeaItemBinding binding;

        public IdeaViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            // As an inner class, the holder reads the adapter's viewModel, which the constructor
            // sets before any holder is created.
            binding.setViewModel(viewModel);
        }
    }
}
