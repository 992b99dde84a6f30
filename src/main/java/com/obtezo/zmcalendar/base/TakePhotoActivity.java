/*
 * Lets a subclass capture a cropped photo through a TakePhoto instance and receive it in
 * takeSuccess. getTakePhoto creates that instance once, bound so its calls pass through invoke for
 * permission checks. The lifecycle overrides forward creation, activity results, saved state and
 * permission results to it. showPhotoChoiceDialog opens a dialog whose click handler builds a
 * fresh timestamped jpg Uri, reapplies the options, and for the photograph row asks for camera and
 * storage permission before calling takePhotoWithCrop.
 */
package com.obtezo.zmcalendar.base;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.App;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.widget.dialog.UploadingDialog;

import permissionutil.PermissionCallback;
import permissionutil.PermissionHelper;

import java.io.File;
import java.util.List;

public abstract class TakePhotoActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Set by getTakePhoto; it is null until onCreate calls that accessor.
     */
    public TakePhoto takePhoto;


    /**
     * Kept by invoke when a permission check must wait, and handed back in
     * onRequestPermissionsResult.
     */
    public InvokeParam pendingInvokeParam;

    public UploadingDialog uploadingDialog;

    public Uri imageUri;


    public void configureOptions(TakePhoto takePhoto) {

        final TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Applies the corrected-image option and compression to at most 100 * 1024 = 102400 bytes
        // and 800 pixels, keeping the raw file as well.
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
        takePhoto.onEnableCompress(new CompressConfig.Builder()
                .setMaxSize(100 * 1024)
                .setMaxPixel(800)
                .enableReserveRaw(true)
                .create(), true);
    }

    public CropOptions buildCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setAspectX(800).setAspectY(800);
        //如果希望使用图片裁剪工具，要加上这句话
        builder.setWithOwnCrop(true);
        return builder.create();
    }



    public void showPhotoChoiceDialog() {
        uploadingDialog = new UploadingDialog(this, R.style.FeedBackCustomDialog, new UploadingDialog.UploadingDialogListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before any branch, so the camera and gallery rows also
                // close it.
                getUploadingDialog(TakePhotoActivity.this).dismiss();
                // A millisecond timestamp name gives each click its own file; missing parent
                // directories are created first.
                File file = new File(Environment.getExternalStorageDirectory(), "/FuturesTalent/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                imageUri = Uri.fromFile(file);
                // Reads the field directly, so it relies on onCreate having already filled
                // takePhoto.
                configureOptions(takePhoto);
                switch (v.getId()) {
                    case R.id.rl_photograph:
                        // Capture starts only after both permissions are granted; a denial shows a
                        // toast and nothing is captured.
                        PermissionHelper.getInstance().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                takePhotoWithCrop();
                            }

                            @Override
                            public void onDenied(List<String> deniedList) {
                                ToastUtil.showToast(App.sContext, R.string.dont_have_photo_permission);
                            }
                        });
                        break;
                    case R.id.rl_gallery:
                        pickFromGallery();
                        break;
                    case R.id.rl_cancel:
                        getUploadingDialog(TakePhotoActivity.this).dismiss();
                        break;
                }
            }
        });
        uploadingDialog.show();
    }

    public void takePhotoWithCrop() {
        // Captures into imageUri, which the dialog click must have set first, then crops with the
        // square 800:800 options.
        getTakePhoto().onPickFromCaptureWithCrop(imageUri, buildCropOptions());
    }

    public void pickFromGallery() {

    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created once; the handler wraps the implementation with this activity as
            // InvokeListener, so permission checks reach invoke.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // A WAIT result means a system permission request is pending, so the parameter is saved
        // until the result arrives.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.pendingInvokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so takePhoto and its options exist before the base activity's
        // onCreate code.
        getTakePhoto().onCreate(savedInstanceState);
        configureOptions(takePhoto);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        uploadingDialog = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the saved pendingInvokeParam back together with the outcome type.
        PermissionManager.handlePermissionsResult(this, type, pendingInvokeParam, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // TakePhoto reports the outcome through this activity's takeSuccess, takeFail or
        // takeCancel, since it was built with this as listener.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @Nullable
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);

    }

    @Override
    public abstract void takeSuccess(TResult result);

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtil.showToast(App.sContext, R.string.get_img_error);
    }

    @Override
    public void takeCancel() {

    }


    public static UploadingDialog getUploadingDialog(TakePhotoActivity takePhotoActivity) {
        return takePhotoActivity.uploadingDialog;
    }
}
