package com.obtezo.zmcalendar.feature.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.ActivityCustomAppBinding;
import com.obtezo.zmcalendar.databinding.CustomAppItemBinding;
import com.obtezo.zmcalendar.feature.main.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import app.helper.CardListStore;

/**
 * The "custom apps" page opened from the mine tab: the home cards that can be shown or hidden, one
 * option bit each, stored under "LAST_OPTION_4457". Each tap moves one card between the two lists
 * and tells the home and mine tabs the new option, one bit at a time as their receivers compare it.
 */
public class CustomAppActivity extends AppCompatActivity {
    public static final String KEY_LAST_OPTION = "LAST_OPTION_4457";
    /** Option bit and name of each card HomeFragment.initCards adds under an option bit, in the order it adds them. */
    public static final int[] BITS = {0x1, 0x2, 0x800, 0x8};
    /**
     * NAMES[i] names the card of BITS[i]. The two arrays must keep the same length and order.
     */
    public static final String[] NAMES = {"黄历", "天气", "星座运势", "知识"};

    public ActivityCustomAppBinding binding;
    /**
     * A set bit means the card is shown. Bits outside BITS are kept but never listed.
     */
    public int option;
    public final List<Integer> shown = new ArrayList<>();
    public final List<Integer> hidden = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.myToolbar.setBackCallBack(this::finish);
        binding.tvShowList.setText("已显示");
        binding.tvHideList.setText("未显示");
        binding.btnRestoreDefault.setText("恢复默认");
        binding.rvShowList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHideList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvShowList.setAdapter(new ItemAdapter(shown));
        binding.rvHideList.setAdapter(new ItemAdapter(hidden));
        binding.btnRestoreDefault.setOnClickListener(v -> restoreDefault());
        // The default Integer.MAX_VALUE sets every bit below the sign bit, so with nothing stored
        // every card is shown.
        option = CardListStore.INSTANCE.getInt(KEY_LAST_OPTION, Integer.MAX_VALUE);
        fillLists();
    }

    public final void fillLists() {
        shown.clear();
        hidden.clear();
        // Both lists hold indexes into BITS and NAMES, not bits, and they keep the BITS order.
        for (int i = 0; i < BITS.length; i++) {
            ((option & BITS[i]) != 0 ? shown : hidden).add(i);
        }
        binding.rvShowList.getAdapter().notifyDataSetChanged();
        binding.rvHideList.getAdapter().notifyDataSetChanged();
    }

    /** Shows a hidden card or hides a shown one. */
    public final void toggle(int index) {
        // XOR flips only this card's bit. For example, 0x80B (all four shown) with index 1 becomes
        // 0x809, which hides 天气.
        option ^= BITS[index];
        CardListStore.INSTANCE.putInt(KEY_LAST_OPTION, option);
        // setPackage limits delivery to receivers in this app. The full option is sent, and
        // receivers work out the changed bit by comparing.
        sendBroadcast(new Intent(HomeFragment.ACTION_OPTION_CHANGE).setPackage(getPackageName())
                .putExtra(HomeFragment.EXTRA_OPTION, option));
        // The lists are rebuilt from the new option, which moves the tapped card to the other
        // list.
        fillLists();
    }

    public final void restoreDefault() {
        // This sets all bits, not just the four in BITS. Receivers are also told through
        // EXTRA_IS_RESTORE_DEFAULT.
        option = Integer.MAX_VALUE;
        CardListStore.INSTANCE.putInt(KEY_LAST_OPTION, option);
        sendBroadcast(new Intent(HomeFragment.ACTION_OPTION_CHANGE).setPackage(getPackageName())
                .putExtra(HomeFragment.EXTRA_OPTION, option)
                .putExtra(HomeFragment.EXTRA_IS_RESTORE_DEFAULT, true));
        fillLists();
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
        public final List<Integer> items;

        public ItemAdapter(List<Integer> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(CustomAppItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The click captures the BITS index, not the adapter position.
            int index = items.get(position);
            holder.binding.tvText.setText(NAMES[index]);
            // Compares list identity: items in the shown list get the remove icon, items in the
            // hidden list get the add icon.
            holder.binding.ivDelete.setImageResource(items == shown ? R.mipmap.ic_close_create_mode2 : R.mipmap.add_manager2);
            holder.binding.ivDelete.setOnClickListener(v -> toggle(index));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final CustomAppItemBinding binding;

            public Holder(CustomAppItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
