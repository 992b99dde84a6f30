package com.obtezo.zmcalendar.feature.idiom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.zmcalendar.databinding.FragmentJielongBinding;
import com.obtezo.zmcalendar.databinding.PaihangItemLayoutBinding;
import com.obtezo.zmcalendar.feature.idiom.bean.PaihangReult;

import java.util.ArrayList;
import java.util.List;

/**
 * The ranking tab of IdiomActivity: users by the number of idioms they added to the round, and
 * the signed-in user's own place.
 */
public class PaihangFragment extends Fragment {
    public static final int PAGE_SIZE = 20;
    /**
     * The ranking reuses the chain tab's layout; its newNumber line shows the user's own place.
     */
    public FragmentJielongBinding binding;
    public String idiomId;
    public final List<PaihangReult.PaihangDataBean.RankBean> ranks = new ArrayList<>();
    public final RankAdapter adapter = new RankAdapter();

    public static PaihangFragment newInstance(String idiomId) {
        PaihangFragment fragment = new PaihangFragment();
        Bundle args = new Bundle();
        args.putString("idiomId", idiomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) idiomId = getArguments().getString("idiomId");
        binding = FragmentJielongBinding.inflate(inflater, container, false);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(adapter);
        loadRanking();
        return binding.getRoot();
    }

    /** Loads the ranking from its first place; IdiomActivity calls it again when the tab is selected. */
    public void loadRanking() {
        // This starts at place 0 and asks for one page, so at most 20 users are listed. The answer
        // is posted to the view's thread.
        RequestIdiomUtils.postPaihangList(getLifecycle(), idiomId, 0, PAGE_SIZE, r -> binding.getRoot().post(() -> showRanking(r)));
    }

    public void showRanking(PaihangReult result) {
        if (binding == null) return;
        ranks.clear();
        // A null result or a non-zero code counts as no data, which gives an empty list and a
        // blank own place.
        PaihangReult.PaihangDataBean data = result != null && result.getCode() == 0 ? result.getData() : null;
        if (data != null && data.getRank() != null) ranks.addAll(data.getRank());
        adapter.notifyDataSetChanged();
        PaihangReult.PaihangDataBean.SelfBean self = data == null ? null : data.getSelf();
        // A rank above 0 is a place: rank 3 with 12 joins reads 我的排名：第3名，接龙12次. A rank of 0 or
        // less means the user has not joined yet.
        binding.newNumber.setText(self == null ? "" : self.getRank() > 0
                ? "我的排名：第" + self.getRank() + "名，接龙" + self.getJointNum() + "次" : "我还没有参与接龙");
        binding.emptyLayout.setVisibility(ranks.isEmpty() ? View.VISIBLE : View.GONE);
        if (ranks.isEmpty()) binding.emptyLayout.setEmptyText("暂无排行");
    }

    public class RankAdapter extends RecyclerView.Adapter<RankAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(PaihangItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PaihangReult.PaihangDataBean.RankBean rank = ranks.get(position);
            // The server's rank is shown, not position + 1.
            holder.item.numberId.setText(String.valueOf(rank.getRank()));
            holder.item.usernameView.setText(rank.getNickname());
            holder.item.contentView.setText("接龙" + rank.getJointNum() + "次");
        }

        @Override
        public int getItemCount() {
            return ranks.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final PaihangItemLayoutBinding item;

            public Holder(PaihangItemLayoutBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
