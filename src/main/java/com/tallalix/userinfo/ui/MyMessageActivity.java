package com.tallalix.userinfo.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import callback.ResultCallback;
import com.tallalix.userinfo.databinding.ActivityMyMessageBinding;
import com.tallalix.userinfo.model.MyMessageResult;
import com.tallalix.userinfo.viewModel.MyMessageViewModel;
import userinfo.request.RequestDataUtils;

/** The message page of the signed-in user: entries to the likes and the replies received. */
public class MyMessageActivity extends AppCompatActivity {

    public ActivityMyMessageBinding binding;
    public MyMessageViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.myToolbar.setBackCallBack(this::finish);
        viewModel = new ViewModelProvider(this).get(MyMessageViewModel.class);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, the layout's bindings do not follow the view model's
        // LiveData, and the counts posted in onResume would never reach the views.
        binding.setLifecycleOwner(this);
        binding.greatLayout.setOnClickListener(v -> MyGreatActivity.start(this));
        binding.replyLayout.setOnClickListener(v -> MyReplyActivity.start(this));
    }

    /** The unread likes and replies, asked again each time the page shows. */
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the counts are asked again when the user comes back from
        // the likes or replies page opened above.
        RequestDataUtils.postMineNews(getLifecycle(), new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                MyMessageResult.MessageData counts = ((MyMessageResult) data).getMessageData();
                // A response with no message data leaves the last counts shown; a failure does the
                // same.
                if (counts != null) {
                    // postValue may be called from any thread, so it works whichever thread the
                    // callback runs on. countData takes the like count and stateData the reply
                    // count.
                    viewModel.countData.postValue(counts.getLikeNum());
                    viewModel.stateData.postValue(counts.getReplyNum());
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
