package com.obtezo.zmcalendar.feature.idiom;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.ActivityPeriodJielongBinding;
import com.obtezo.zmcalendar.databinding.PeriodJielongItemLayoutBinding;
import com.obtezo.zmcalendar.feature.idiom.bean.PeriodResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Past rounds of the idiom chain, newest first; a round opens IdiomActivity for that round only.
 */
public class PeriodJielongActivity extends AppCompatActivity {
    public static final int PAGE_SIZE = 20;
    public ActivityPeriodJielongBinding binding;
    public final List<PeriodResult.PeriodBean> periods = new ArrayList<>();
    public final PeriodAdapter adapter = new PeriodAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_period_jielong);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        RequestIdiomUtils.fetchPeriodJielong(getLifecycle(), 0, PAGE_SIZE, this::showPeriods);
    }

    public void showPeriods(PeriodResult result) {
        periods.clear();
        if (result != null && result.getCode() == 0 && result.getData() != null) periods.addAll(result.getData());
        adapter.notifyDataSetChanged();
        binding.emptyLayout.setVisibility(periods.isEmpty() ? View.VISIBLE : View.GONE);
        if (periods.isEmpty()) binding.emptyLayout.setEmptyText("暂无往期接龙");
    }

    public class PeriodAdapter extends RecyclerView.Adapter<PeriodAdapter.Holder> {
        private final SimpleDateFormat format = new SimpleDateFormat("MM月dd日");

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(PeriodJielongItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PeriodResult.PeriodBean period = periods.get(position);
            holder.item.titleView.setText(period.getTitle());
            holder.item.numberView.setText(period.getJointNum() + "人参与");
            holder.item.timeText.setText(format.format(new Date(period.getStartTm() * 1000L)) + "-"
                    + format.format(new Date(period.getEndTm() * 1000L)));
            holder.itemView.setOnClickListener(v -> startActivity(
                    new Intent(PeriodJielongActivity.this, IdiomActivity.class).putExtra("idiomId", period.getIdiomId())));
        }

        @Override
        public int getItemCount() {
            return periods.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final PeriodJielongItemLayoutBinding item;

            public Holder(PeriodJielongItemLayoutBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
