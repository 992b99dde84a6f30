package com.obtezo.zmcalendar.feature.setting;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jph.takephoto.model.TResult;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.adapter.AddPictureAdapter;
import com.obtezo.zmcalendar.base.TakePhotoActivity;
import com.obtezo.zmcalendar.databinding.ActivityFeedbackBinding;
import com.obtezo.zmcalendar.network.RequestUtils;
import com.obtezo.zmcalendar.network.bean.resp.FeedBackPicResp;
import com.obtezo.zmcalendar.network.bean.resp.FeedBackResp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Sends the user's advice, contact and pictures to the feedback endpoint; a "msg" extra pre-fills
 * the advice. Pictures come through TakePhotoActivity's choice dialog and are uploaded first.
 */
public class FeedbackActivity extends TakePhotoActivity {

    public ActivityFeedbackBinding binding;
    public AddPictureAdapter pictureAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.myToolbar.setBackCallBack(this::finish);
        String msg = getIntent().getStringExtra("msg");
        if (msg != null) {
            binding.zyEtAdvise.setText(msg);
        }
        // The adapter shows its last entry as the add button.
        List<File> files = new ArrayList<>();
        // A placeholder entry that must stay last. Pictures are inserted before it, and submit
        // drops it.
        files.add(new File(""));
        pictureAdapter = new AddPictureAdapter(R.layout.item_add_img, files, this);
        binding.zyRvAddImg.setLayoutManager(new GridLayoutManager(this, 4));
        binding.zyRvAddImg.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the last entry (the add button) opens the choice dialog. Tapping a picture does
            // nothing.
            if (position == pictureAdapter.getData().size() - 1) {
                showPhotoChoiceDialog();
            }
        });
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public void pickFromGallery() {
        getTakePhoto().onPickFromGallery();
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed file is used when there is one, otherwise the original.
        String path = result.getImage().getCompressPath() != null ? result.getImage().getCompressPath() : result.getImage().getOriginalPath();
        // Inserting at size - 1 puts the picture just before the placeholder, which stays last.
        pictureAdapter.addData(pictureAdapter.getData().size() - 1, new File(path));
    }

    private void submit() {
        String content = binding.zyEtAdvise.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(this, "请输入反馈内容");
            return;
        }
        String contact = binding.zyEtPhone.getText().toString().trim();
        // The button stays disabled until the request ends. failed re-enables it, and success
        // finishes the screen.
        binding.btnSubmit.setEnabled(false);
        // Leaves out the trailing placeholder. The subList is a view over the adapter's own data.
        List<File> pictures = pictureAdapter.getData().subList(0, pictureAdapter.getData().size() - 1);
        if (pictures.isEmpty()) {
            // With no pictures the upload is skipped, and an empty address array is sent.
            send(new String[0], content, contact);
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File picture : pictures) {
            // Every picture goes as a "file" part typed image/jpeg, whatever its real format.
            parts.add(MultipartBody.Part.createFormData("file", picture.getName(), RequestBody.create(picture, MediaType.parse("image/jpeg"))));
        }
        RequestUtils.uploadFeedBackPics(getLifecycle(), parts, new RequestUtils.DataCallback<FeedBackPicResp>() {
            @Override
            public void onSuccess2(FeedBackPicResp data) {
                // Only code 0 with data counts as success. The returned strings become the picture
                // addresses for send.
                if (data.getCode() == 0 && data.getData() != null) {
                    send(data.getData().toArray(new String[0]), content, contact);
                } else {
                    failed(data.getMsg());
                }
            }

            @Override
            public void onFail2(Throwable e) {
                failed("提交失败");
            }
        });
    }

    private void send(String[] pictureAddresses, String content, String contact) {
        RequestUtils.submitFeedBack(getLifecycle(), pictureAddresses, content, contact, new RequestUtils.DataCallback<FeedBackResp>() {
            @Override
            public void onSuccess2(FeedBackResp data) {
                if (data.getCode() == 0) {
                    ToastUtil.showToast(FeedbackActivity.this, "感谢您的反馈");
                    // The screen closes only on code 0. Any other code shows the server's message
                    // and re-enables the button.
                    finish();
                } else {
                    failed(data.getMsg());
                }
            }

            @Override
            public void onFail2(Throwable e) {
                failed("提交失败");
            }
        });
    }

    private void failed(String message) {
        binding.btnSubmit.setEnabled(true);
        ToastUtil.showToast(this, message);
    }
}
