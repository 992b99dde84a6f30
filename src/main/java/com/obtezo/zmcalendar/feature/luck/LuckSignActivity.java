package com.obtezo.zmcalendar.feature.luck;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.databinding.ActivityLuckBinding;

import java.util.Date;
import java.util.Random;

/**
 * Draws a luck sign (求签): the user picks the kind of sign (wealth, health, career, marriage),
 * shakes the lot tube and gets one sign with its verse; 解签 opens its meaning.
 */
public class LuckSignActivity extends BaseActivity {
    public static final String EXTRA_SIGN = "luck_sign";
    public static final String EXTRA_TYPE = "luck_type";
    /**
     * The order matches the four type views and the blocks of luck_type_advice, which are indexed
     * by type.
     */
    public static final String[] TYPES = {"财富签", "健康签", "事业签", "姻缘签"};

    public ActivityLuckBinding binding;
    public int type = 0;
    public int sign = -1;
    private final Random random = new Random();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLuckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.luckTime.setText(ToastUtil.formatDate(new Date(), "yyyy年MM月dd日"));
        binding.back.setOnClickListener(v -> finish());
        TextView[] typeViews = {binding.caifuqian, binding.jiagnkangqian, binding.shiyeqian, binding.yinyuanqian};
        for (int i = 0; i < typeViews.length; i++) {
            final int t = i;
            typeViews[i].setText(TYPES[i]);
            typeViews[i].setOnClickListener(v -> selectType(typeViews, t));
        }
        // Selects wealth by default, so type is always a valid index before the first draw.
        selectType(typeViews, 0);
        binding.submit.setOnClickListener(v -> draw());
        binding.jieqian.setOnClickListener(v -> {
            // Guards against an undrawn sign. The button stays hidden until draw() runs.
            if (sign < 0) return;
            Intent intent = new Intent(this, LuckDetailsActivity.class);
            intent.putExtra(EXTRA_SIGN, sign);
            intent.putExtra(EXTRA_TYPE, type);
            startActivity(intent);
        });
        binding.jieqian.setVisibility(View.GONE);
    }

    private void selectType(TextView[] typeViews, int t) {
        type = t;
        for (int i = 0; i < typeViews.length; i++) {
            typeViews[i].setSelected(i == t);
        }
        binding.shiTitle.setText(TYPES[t]);
    }

    /** Draws one of the signs and shows its name and verse. */
    public void draw() {
        String[] signs = getResources().getStringArray(R.array.luck_signs);
        // Each draw is independent, and drawing again replaces the sign that 解签 will open.
        sign = random.nextInt(signs.length);
        String[] parts = signs[sign].split("\\|");
        binding.qianming.setText(parts[0]);
        binding.shi1.setText(parts[2]);
        binding.shi2.setText(parts[3]);
        binding.shi3.setText(parts[4]);
        binding.shi4.setText(parts[5]);
        binding.jieqian.setVisibility(View.VISIBLE);
    }
}
