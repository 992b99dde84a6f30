package com.tallalix.userinfo.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallalix.userinfo.adapter.ReplyAdapter;
import com.tallalix.userinfo.databinding.ActivityReplyBinding;
import com.tallalix.userinfo.viewModel.MyReplyViewModel;

/**
 * Lists the replies the signed-in user has written; the view model reloads the first page on each resume.
 */
public class MyReplyActivity extends AppCompatActivity {

    public ActivityReplyBinding binding;
    public MyReplyViewModel viewModel;
    public ReplyAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyReplyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.myToolbar.setBackCallBack(this::finish);
        viewModel = new ViewModelProvider(this).get(MyReplyViewModel.class);
        adapter = new ReplyAdapter(this, viewModel, this);
        binding.replyRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.replyRecycler.setAdapter(adapter);
        viewModel.createObserver(this, this);
    }
}
