// Stand-in for com.jph.takephoto.app.TakePhotoImpl: camera or gallery through system intents, then crop and compress into files.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int CAPTURE = 1001;
    private static final int GALLERY = 1002;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private CropOptions cropOptions;
    private Uri outPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        // The capture intent carries no MediaStore.EXTRA_OUTPUT in this stub, unlike TakePhoto,
        // which has the camera write to outPutUri; only the thumbnail in the "data" extra comes
        // back.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAPTURE);
    }

    @Override
    public void onPickFromGallery() {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), GALLERY);
    }

    /**
     * The options are ignored in this stub, unlike TakePhoto, which keeps them for the next take.
     */
    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.getString("outPutUri") != null) {
            outPutUri = Uri.parse(savedInstanceState.getString("outPutUri"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outPutUri != null) outState.putString("outPutUri", outPutUri.toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != CAPTURE && requestCode != GALLERY) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Bitmap bitmap = null;
        if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (data != null && data.getData() != null) {
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            } catch (IOException | SecurityException e) {
                bitmap = null;
            }
        }
        if (bitmap == null) {
            listener.takeFail(TResult.of(null), "没有获取到图片");
            return;
        }
        if (cropOptions != null) bitmap = crop(bitmap, cropOptions.getAspectX(), cropOptions.getAspectY());
        File original = outPutUri != null && "file".equals(outPutUri.getScheme()) ? new File(outPutUri.getPath())
                : new File(activity.getCacheDir(), "take_" + System.currentTimeMillis() + ".jpg");
        if (original.getParentFile() != null) original.getParentFile().mkdirs();
        if (!write(bitmap, original, 95)) {
            listener.takeFail(TResult.of(null), "图片保存失败");
            return;
        }
        TImage image = new TImage(original.getAbsolutePath());
        if (compressConfig != null) image.setCompressPath(compress(bitmap, original));
        listener.takeSuccess(TResult.of(image));
    }

    private static Bitmap crop(Bitmap bitmap, int x, int y) {
        if (x <= 0 || y <= 0) return bitmap;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int cw = w, ch = (int) ((long) w * y / x);
        if (ch > h) {
            ch = h;
            cw = (int) ((long) h * x / y);
        }
        return Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
    }

    /** Scales to at most maxPixel on the long side and lowers the quality until it fits maxSize. */
    private String compress(Bitmap bitmap, File original) {
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > compressConfig.getMaxPixel()) {
            float scale = compressConfig.getMaxPixel() / (float) longSide;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        }
        int quality = 90;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        do {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > compressConfig.getMaxSize() && quality > 10);
        File target = compressConfig.isEnableReserveRaw()
                ? new File(activity.getCacheDir(), "compress_" + original.getName()) : original;
        try (FileOutputStream fos = new FileOutputStream(target)) {
            out.writeTo(fos);
            return target.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    private static boolean write(Bitmap bitmap, File file, int quality) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
