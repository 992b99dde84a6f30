package com.tallalix.freemelite.knowledge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tallalix.freemelite.knowledge.databinding.ActivityFavoritesDetailBinding;
import com.tallalix.freemelite.knowledge.entry.Knowledge;
import com.tallalix.freemelite.knowledge.fragment.KnowledgeFragment;
import com.tallalix.freemelite.knowledge.response.KnowledgeDetailResponse;
import com.tallalix.freemelite.knowledge.util.KnowledgeRequestUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shows one collected knowledge card by id; opened from a deep link it returns to the app's start
 * screen when closed.
 */
public class FavoritesDetailActivity extends AppCompatActivity {
    /**
     * Extra keys read back in onCreate; any caller that skips start() must use the same keys and
     * types, a String id and a boolean flag.
     */
    public static final String EXTRA_KNOWLEDGE_ID = "knowledgeId";
    public static final String EXTRA_START_MAIN = "startMain";

    public ActivityFavoritesDetailBinding binding;
    public boolean startMain;

    public static void start(Context context, String knowledgeId, boolean startMain) {
        Intent intent = new Intent(context, FavoritesDetailActivity.class);
        intent.putExtra(EXTRA_KNOWLEDGE_ID, knowledgeId);
        intent.putExtra(EXTRA_START_MAIN, startMain);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavoritesDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read before anything can call finish(), which relies on it; a missing extra means a
        // plain close.
        startMain = getIntent().getBooleanExtra(EXTRA_START_MAIN, false);
        binding.toolbar.setBackCallBack(this::finish);
        // Null when the extra is absent; it is passed on unchecked.
        String knowledgeId = getIntent().getStringExtra(EXTRA_KNOWLEDGE_ID);
        KnowledgeRequestUtils.getKnowledgeDetail(getLifecycle(), knowledgeId, new KnowledgeRequestUtils.Callback2<KnowledgeDetailResponse>() {
            @Override
            public void onSuccess(KnowledgeDetailResponse result) {
                // The view work is posted because the callback may arrive off the main thread; a
                // null answer shows the empty layout.
                runOnUiThread(() -> showKnowledge(result != null ? result.getData() : null));
            }

            @Override
            public void onFailure(Throwable t) {
                runOnUiThread(() -> showKnowledge(null));
            }
        });
    }

    private void showKnowledge(Knowledge knowledge) {
        // The request can outlive the screen, and a fragment transaction on a finishing or
        // destroyed activity would fail.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (knowledge == null) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.emptyLayout.setVisibility(View.GONE);
        // Without a date, both date fields keep their layout text.
        if (knowledge.getDate() != null) {
            // Day of month as two digits, e.g. 07; the next line writes a four-digit year and a
            // two-digit month joined by a dot.
            binding.fdData.setText(new SimpleDateFormat("dd", Locale.CHINA).format(knowledge.getDate()));
            binding.fdMonth.setText(new SimpleDateFormat("yyyy.MM", Locale.CHINA).format(knowledge.getDate()));
        }
        // Allows state loss because the answer can come after the state is saved, where commit()
        // would throw.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.container.getId(), new KnowledgeFragment(knowledge))
                .commitAllowingStateLoss();
    }

    @Override
    public void finish() {
        if (startMain) {
            // Null when the package has no launcher activity; then the screen only closes.
            Intent main = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (main != null) {
                startActivity(main);
            }
        }
        super.finish();
    }
}
