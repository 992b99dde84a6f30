/*
 * Shows the pinyin, explanation, derivation and word of one idiom. onCreate reads idiomId and word
 * from the intent and, when the network is usable, calls requestExplain. requestExplain sends the
 * request only when both extras are non-empty, and showResult binds the answer. A code-0 answer
 * without data shows the empty view, and any other code changes nothing.
 */
package com.obtezo.zmcalendar.feature.idiom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.ActivityIdiomExplainBinding;
import com.obtezo.zmcalendar.feature.idiom.bean.IdiomExplainResult;

public class IdiomExplainActivity extends AppCompatActivity {
    public ActivityIdiomExplainBinding binding;
    public String idiomId;
    public String word;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtil.setStatusBarMode(this, true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_idiom_explain);
        // Pads the root by the status bar height so the layout starts below it.
        binding.getRoot().setPadding(0, ToastUtil.getStatusBarHeight(this), 0, 0);

        if (getIntent() != null) {
            idiomId = getIntent().getStringExtra("idiomId");
            word = getIntent().getStringExtra("word");
        }
        if(AppUtils.isNetUsable(IdiomExplainActivity.this)) {
            requestExplain();
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.rootLayout.setVisibility(View.GONE);
            binding.emptyView.setEmptyText("网络连接不上啦~");
        }
    }

    public final void requestExplain() {
        // If either extra is empty no request is made, so neither the content nor the empty view
        // is switched.
        if (!TextUtils.isEmpty(idiomId) && !TextUtils.isEmpty(word)) {

            RequestIdiomUtils.postIdiomExplain(getLifecycle(), idiomId, word, result -> showResult(result));
        }
    }

    private void showResult(IdiomExplainResult data) {
        if (data.getCode() == 0) {
            if(data.getData() != null) {
                binding.emptyView.setVisibility(View.GONE);
                binding.rootLayout.setVisibility(View.VISIBLE);
                bindExplain(data.getData());
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.rootLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Expects a non-null bean; showResult only calls this after checking getData.
     */
    public final void bindExplain(IdiomExplainResult.IdiomExplainBean idiomExplain) {
        binding.pinyinText.setText(idiomExplain.getPinyin());
        binding.explainText.setText(idiomExplain.getExplanation());
        binding.derivationText.setText(idiomExplain.getDerivation());
        binding.wordView.setText(idiomExplain.getWord());
    }
}
