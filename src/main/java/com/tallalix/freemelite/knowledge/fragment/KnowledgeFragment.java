/*
 * Shows one Knowledge entry through data binding. The entry arrives by constructor and the view
 * model is shared across the host activity. A CommentListener is bound as the layout's presenter.
 * When a screen started with request code 100 returns, the fragment fetches that entry's details
 * again. It then hands the fetched copy to the view model when its text form differs from the
 * entry held here.
 */
package com.tallalix.freemelite.knowledge.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tallalix.base.BindingFragment;
import com.tallalix.freemelite.knowledge.databinding.KnowledgeFragmentBinding;
import com.tallalix.freemelite.knowledge.entry.Knowledge;
import com.tallalix.freemelite.knowledge.response.KnowledgeDetailResponse;
import com.tallalix.freemelite.knowledge.util.KnowledgeRequestUtils;
import com.tallalix.freemelite.knowledge.viewModel.KnowledgeViewModel;
import com.tallalix.userinfo.biz.ELStatus;
import com.torlevia.commonlib.log.DebugLog;

import app.login.LoginManager;

import listener.CommentListener;

public class KnowledgeFragment extends BindingFragment<KnowledgeFragmentBinding> {
    /**
     * Set only by the one-argument constructor. When the fragment is re-created through the no-arg
     * constructor this stays null, which is why onActivityResult checks for null before using it.
     */
    private Knowledge knowledge;
    /**
     * Scoped to the activity by ViewModelProvider(requireActivity()), so every fragment in the
     * same activity gets the same instance.
     */
    private KnowledgeViewModel viewModel;

    public KnowledgeFragment() {
    }

    public KnowledgeFragment(Knowledge knowledge) {
        this.knowledge = knowledge;
    }

    /**
     * onItemClick does nothing here, and the other three handlers pass on to CommentListener's own
     * handling, with a debug log added only for collect.
     */
    private CommentListener clickListener = new CommentListener() {
        @Override
        public void onItemClick(Knowledge knowledge) {
        }

        @Override
        public void onClickCollect(View view, Knowledge knowledge) {
            super.onClickCollect(view, knowledge);
            DebugLog.d("zr_knowledge", "onClickCollect " + knowledge);
        }

        @Override
        public void onClickComment(View view, Knowledge knowledge) {
            super.onClickComment(view, knowledge);
        }

        @Override
        public void onClickLike(View view, Knowledge knowledge) {
            super.onClickLike(view, knowledge);
        }
    };

    /**
     * Returns an empty string when LoginManager reports the UNlOGIN status, and the stored token
     * otherwise.
     */
    public final String getLoginToken() {
        String token = "";
        if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {
            token = LoginManager.getInstance().getTokens().getToken();
        }
        return token;
    }

    public Knowledge getKnowledge() {
        return knowledge;
    }

    @Override
    public KnowledgeFragmentBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return KnowledgeFragmentBinding.inflate(inflater);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after the view is created, so binding already exists and the fragment is
        // attached when requireActivity is called.
        viewModel = new ViewModelProvider(requireActivity()).get(KnowledgeViewModel.class);
        binding.setKnowledge(knowledge);
        binding.setViewModel(viewModel);
        // The listener gets its activity before it becomes the presenter, so it has one before any
        // click can reach it.
        clickListener.setActivity(getActivity());
        binding.setPresenter(clickListener);
        // Using the view lifecycle lets the binding observe LiveData only while this fragment's
        // view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the entry and pass it on when it differs, keeping local text the server leaves empty
        if (requestCode == 100 && knowledge != null) {
            // The request is tied to the fragment lifecycle, and only onSuccess is handled, so a
            // failed request changes nothing.
            KnowledgeRequestUtils.getKnowledgeDetail(getLifecycle(), knowledge.getKnowledgeId(), new KnowledgeRequestUtils.Callback2<KnowledgeDetailResponse>() {
                @Override
                public void onSuccess(KnowledgeDetailResponse response) {
                    DebugLog.d("zr_knowledge", "onActivityResult response1=" + response);
                    // This local variable hides the field, so the entry currently shown is reached
                    // as KnowledgeFragment.this.knowledge.
                    Knowledge knowledge = response.getData();
                    if (knowledge!=null){
                        // Copying over blank desc and title keeps empty server fields from making
                        // the two toString results differ on their own.
                        if (TextUtils.isEmpty(knowledge.getDesc())) knowledge.setDesc(KnowledgeFragment.this.knowledge.getDesc());
                        if (TextUtils.isEmpty(knowledge.getTitle())) knowledge.setTitle(KnowledgeFragment.this.knowledge.getTitle());
                        DebugLog.d("zr_knowledge", "onActivityResult knowledge=" + knowledge + ", mKnowledge=" + KnowledgeFragment.this.knowledge);
                        // For example, if only likeNum went from 3 to 4, the strings differ and
                        // removeKnowledge is called. If nothing changed, nothing happens. The
                        // field itself is never replaced by the fetched copy.
                        if (!knowledge.toString().equals(KnowledgeFragment.this.knowledge.toString())){
                            viewModel.removeKnowledge(knowledge);
                        }
                    }
                }
            });
        }
    }
}
