// Stand-in for com.luck.picture.lib.PictureSelector: picks images through the system gallery or camera, then crops and compresses them.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The options of the last request; the result Intent doesn't carry them. */
    private static Model pending;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * The mime type is ignored here; the library's own picker filters by it, but this stub always
     * asks for images.
     */
    public Model openGallery(int mimeType) {
        return new Model(activity, false);
    }

    public Model openCamera(int mimeType) {
        return new Model(activity, true);
    }

    /** The picked images of a result Intent, copied into the cache and cropped / compressed as requested. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        // The options come from a static field rather than from the result Intent, which the
        // library reads instead.
        Model model = pending;
        if (data == null || model == null) return result;
        Context context = model.context;
        List<Bitmap> bitmaps = new ArrayList<>();
        List<String> origins = new ArrayList<>();
        Object thumb = data.getExtras() == null ? null : data.getExtras().get("data");
        if (thumb instanceof Bitmap) {
            bitmaps.add((Bitmap) thumb);
            origins.add("camera");
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) for (int n = 0; n < clip.getItemCount(); n++) uris.add(clip.getItemAt(n).getUri());
        else if (data.getData() != null) uris.add(data.getData());
        for (Uri uri : uris) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                Bitmap b = in == null ? null : BitmapFactory.decodeStream(in);
                if (b != null) {
                    bitmaps.add(b);
                    origins.add(uri.toString());
                }
            } catch (IOException | SecurityException e) {
                // an unreadable item is left out
            }
        }
        for (int n = 0; n < bitmaps.size() && n < Math.max(1, model.maxSelect); n++) {
            Bitmap bitmap = bitmaps.get(n);
            long stamp = System.currentTimeMillis() + n;
            LocalMedia media = new LocalMedia(origins.get(n));
            File copy = write(context, bitmap, "picture_" + stamp + ".png", Bitmap.CompressFormat.PNG, 100);
            if (copy != null) {
                media.setPath(copy.getAbsolutePath());
                media.setAndroidQToPath(copy.getAbsolutePath());
            }
            if (model.crop) {
                File cut = write(context, crop(bitmap, model.aspectX, model.aspectY), "cut_" + stamp + ".jpg",
                        Bitmap.CompressFormat.JPEG, 95);
                if (cut != null) {
                    media.setCut(true);
                    media.setCutPath(cut.getAbsolutePath());
                }
            }
            if (model.compress) {
                Bitmap source = media.isCut() ? BitmapFactory.decodeFile(media.getCutPath()) : bitmap;
                File small = write(context, source, "compress_" + stamp + ".jpg", Bitmap.CompressFormat.JPEG, 70);
                if (small != null) {
                    media.setCompressed(true);
                    media.setCompressPath(small.getAbsolutePath());
                }
            }
            result.add(media);
        }
        return result;
    }

    /** The largest centred part of the bitmap with the aspect ratio x:y (the whole bitmap when 0:0). */
    private static Bitmap crop(Bitmap bitmap, int x, int y) {
        if (x <= 0 || y <= 0) return bitmap;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int cw = w, ch = w * y / x;
        if (ch > h) {
            ch = h;
            cw = h * x / y;
        }
        return Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
    }

    private static File write(Context context, Bitmap bitmap, String name, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null) return null;
        File file = new File(context.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /** The options of one pick (PictureSelectionModel). */
    public static final class Model {
        private final Activity activity;
        final Context context;
        private final boolean camera;
        /**
         * The engine, camera button, free-style crop and WeChat style are only stored here; in the
         * library they change the picker.
         */
        private ImageEngine engine;
        boolean crop;
        boolean compress;
        int aspectX;
        int aspectY;
        int maxSelect = 9;
        private int selectionMode = 2;
        private boolean showCamera = true;
        private boolean freeStyleCrop;
        private boolean weChatStyle;

        Model(Activity activity, boolean camera) {
            this.activity = activity;
            this.context = activity.getApplicationContext();
            this.camera = camera;
        }

        public Model loadImageEngine(ImageEngine engine) {
            this.engine = engine;
            return this;
        }

        public Model isEnableCrop(boolean enable) {
            crop = enable;
            return this;
        }

        public Model isCompress(boolean enable) {
            compress = enable;
            return this;
        }

        public Model freeStyleCropEnabled(boolean enable) {
            freeStyleCrop = enable;
            return this;
        }

        public Model withAspectRatio(int x, int y) {
            aspectX = x;
            aspectY = y;
            return this;
        }

        public Model isWeChatStyle(boolean enable) {
            weChatStyle = enable;
            return this;
        }

        public Model selectionMode(int mode) {
            selectionMode = mode;
            if (mode == 1) maxSelect = 1;
            return this;
        }

        public Model isCamera(boolean show) {
            showCamera = show;
            return this;
        }

        public Model maxSelectNum(int max) {
            maxSelect = max;
            return this;
        }

        /** Opens the system gallery (or camera); the caller's onActivityResult gets requestCode back. */
        public void forResult(int requestCode) {
            pending = this;
            Intent intent;
            if (camera) {
                // With no output Uri the camera returns only a small thumbnail, not the full-size
                // photo the library saves.
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
                if (maxSelect > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
