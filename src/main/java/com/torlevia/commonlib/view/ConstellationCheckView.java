package com.torlevia.commonlib.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlevia.commonlib.ConstellationDefault;
import com.torlevia.commonlib.R;
import com.torlevia.commonlib.databinding.ConstellationCheckItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with the twelve signs; tapping one marks it, reports it through
 * onConstellationSelected and closes the sheet.
 */
public class ConstellationCheckView extends BottomView {

    /**
     * Icons in the order of ConstellationDefault.constellations. The constructor pairs them by
     * index, so that list must not hold more than twelve entries.
     */
    public static final int[] ICONS = {R.mipmap.ic_xz_by, R.mipmap.ic_xz_jn, R.mipmap.ic_xz_sz,
            R.mipmap.ic_xz_jx, R.mipmap.ic_xz_shizi, R.mipmap.ic_xz_cn, R.mipmap.ic_xz_tc,
            R.mipmap.ic_xz_tx, R.mipmap.ic_xz_ss, R.mipmap.ic_xz_mj, R.mipmap.ic_xz_sp,
            R.mipmap.ic_xz_sy};
    /**
     * Alpha 0x33 is 51 of 255, about 20% opacity. It tints the current sign.
     */
    public static final int SELECTED_COLOR = Color.parseColor("#33FF8A00");

    public List<ConstellationItem> items = new ArrayList<>();
    public RecyclerView recyclerView;
    /**
     * Starts at 0, so a sign whose code is 0 is tinted before setDefaultcode is called.
     */
    public int defaultCode;

    public ConstellationCheckView(Context context) {
        super(context);
        for (int i = 0; i < ConstellationDefault.constellations.size(); i++) {
            ConstellationDefault.ConstellationInfo info = ConstellationDefault.constellations.get(i);
            items.add(new ConstellationItem(info.getCode(), ConstellationDefault.ConstellationInfo.nameOf(info), ICONS[i]));
        }
        recyclerView = new RecyclerView(context);
        // Four columns, so twelve signs fill three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(new ItemAdapter());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Marks the sign with this code as the current one.
     */
    public void setDefaultcode(int code) {
        // Rebinds every cell so only the cell whose code equals defaultCode is tinted. A code with
        // no match tints none.
        this.defaultCode = code;
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Called with the sign the user tapped; the host overrides it to use the choice.
     */
    public void onConstellationSelected(ConstellationItem item) {
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }

    /**
     * Marks the choice before reporting it, then closes the sheet.
     */
    private void onItemClick(ConstellationItem item) {
        setDefaultcode(item.getCode());
        onConstellationSelected(item);
        dialogCancel();
    }

    public static class ConstellationItem {
        public int code;
        public String name;
        public int imgId;

        public ConstellationItem(int code, String name, int imgId) {
            this.code = code;
            this.name = name;
            this.imgId = imgId;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getImgId() {
            return imgId;
        }
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ConstellationCheckItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ConstellationItem item = items.get(position);
            holder.binding.imageView.setImageResource(item.getImgId());
            holder.binding.imageView.setContentDescription(item.getName());
            ((TextView) holder.binding.getRoot().findViewById(R.id.tv_xz)).setText(item.getName());
            // Set on every bind, because a recycled cell would otherwise keep the tint of the item
            // it showed before.
            holder.binding.getRoot().setBackgroundColor(item.getCode() == defaultCode ? SELECTED_COLOR : Color.TRANSPARENT);
            // The lambda captures this item, so a recycled cell reports the item it was last bound
            // to.
            holder.binding.getRoot().setOnClickListener(v -> onItemClick(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public ConstellationCheckItemBinding binding;

            public Holder(ConstellationCheckItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
