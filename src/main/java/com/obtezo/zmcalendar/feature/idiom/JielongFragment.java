package com.obtezo.zmcalendar.feature.idiom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.zmcalendar.databinding.FragmentJielongBinding;
import com.obtezo.zmcalendar.databinding.JielongItemLayoutBinding;
import com.obtezo.zmcalendar.feature.idiom.bean.JielongBean;
import com.torlevia.commonlib.view.BottomDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The chain tab of IdiomActivity: the round's idioms in order, and the input dialog that adds the
 * next one; a tapped idiom opens its explanation (IdiomExplainActivity).
 */
public class JielongFragment extends Fragment {
    public static final int PAGE_SIZE = 20;
    public FragmentJielongBinding binding;
    public String idiomId;
    public int jointNum;
    public String word;
    public final List<JielongBean.JielongData> nodes = new ArrayList<>();
    public final JielongAdapter adapter = new JielongAdapter();

    public static JielongFragment newInstance(String idiomId, int jointNum, String word) {
        JielongFragment fragment = new JielongFragment();
        Bundle args = new Bundle();
        args.putString("idiomId", idiomId);
        args.putInt("jointNum", jointNum);
        args.putString("word", word);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            idiomId = args.getString("idiomId");
            jointNum = args.getInt("jointNum");
            word = args.getString("word");
        }
        binding = FragmentJielongBinding.inflate(inflater, container, false);
        binding.newNumber.setText("已有" + jointNum + "人参与接龙");
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(adapter);
        loadChain();
        return binding.getRoot();
    }

    /** Loads the chain from its start. */
    public void loadChain() {
        loadChain(-1);
    }

    /** Loads the page after the node jointId (-1: from the start); a full page asks for the next one. */
    public void loadChain(int jointId) {
        RequestIdiomUtils.fetchJielong(getLifecycle(), idiomId, jointId, PAGE_SIZE, r -> binding.getRoot().post(() -> showChain(r, jointId)));
    }

    public void showChain(JielongBean result, int jointId) {
        if (binding == null) return;
        if (jointId < 0) nodes.clear();
        if (result != null && result.getCode() == 0 && result.getData() != null) {
            nodes.addAll(result.getData());
            if (result.getData().size() == PAGE_SIZE) loadChain(lastNode().getJointId());
        }
        adapter.notifyDataSetChanged();
        binding.emptyLayout.setVisibility(nodes.isEmpty() ? View.VISIBLE : View.GONE);
        if (nodes.isEmpty()) binding.emptyLayout.setEmptyText("还没有人接龙");
    }

    /** The last idiom of the chain; the next one starts with its last character. */
    @Nullable
    public JielongBean.JielongData lastNode() {
        return nodes.isEmpty() ? null : nodes.get(nodes.size() - 1);
    }

    public void showInputDialog() {
        if (getActivity() == null) return;
        JielongBean.JielongData last = lastNode();
        String tail = last != null ? last.getWord() : word;
        String key = TextUtils.isEmpty(tail) ? "" : tail.substring(tail.length() - 1);
        IdionInputDialog input = new IdionInputDialog(getActivity(), idiomId, key,
                last != null ? last.getJointId() : 0, () -> binding.getRoot().post(() -> {
            jointNum++;
            binding.newNumber.setText("已有" + jointNum + "人参与接龙");
            loadChain();
        }));
        new BottomDialog(getActivity(), input, true, true).show();
    }

    public class JielongAdapter extends RecyclerView.Adapter<JielongAdapter.Holder> {
        private final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(JielongItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            JielongBean.JielongData node = nodes.get(position);
            holder.item.usernameView.setText(node.getNickname());
            holder.item.contentView.setText(node.getWord());
            holder.item.timeView.setText(format.format(new Date(node.getCreatedAt() * 1000L)));
            holder.item.contentView.setOnClickListener(v -> startActivity(new Intent(getContext(), IdiomExplainActivity.class)
                    .putExtra("idiomId", idiomId).putExtra("word", node.getWord())));
        }

        @Override
        public int getItemCount() {
            return nodes.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final JielongItemLayoutBinding item;

            public Holder(JielongItemLayoutBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
