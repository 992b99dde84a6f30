package com.tallalix.freemelite.knowledge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tallalix.freemelite.knowledge.databinding.CommonActivityBinding;
import com.tallalix.freemelite.knowledge.fragment.KnowledgeFragment;
import com.tallalix.freemelite.knowledge.viewModel.KnowledgeViewModel;

/**
 * Shows today's knowledge card under its solar date, lunar date and weekday.
 */
public class KnowledgeActivity extends AppCompatActivity {

    public CommonActivityBinding binding;
    public KnowledgeViewModel viewModel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, KnowledgeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CommonActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(KnowledgeViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.myToolbar.setBackCallBack(this::finish);
        viewModel.knowledgeList.observe(this, list -> {
            // Adds the first, newest card only once. A recreated screen gets it back from the
            // fragment manager, and later list updates such as removeKnowledge must not replace
            // the card being shown.
            if (list != null && !list.isEmpty() && savedInstanceState == null
                    && getSupportFragmentManager().findFragmentById(binding.container.getId()) == null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(binding.container.getId(), new KnowledgeFragment(list.get(0)))
                        .commitAllowingStateLoss();
            }
        });
        // Runs on every create; the guard above keeps a repeated answer from stacking fragments.
        viewModel.loadKnowledge(getLifecycle());
    }
}
