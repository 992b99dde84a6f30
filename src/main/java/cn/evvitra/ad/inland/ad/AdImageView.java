package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The image of an image ad: it downloads its picture and tells the listener when it shows. */
public class AdImageView extends AppCompatImageView {
    /**
     * One client is shared by all ad image views.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Kept so that destroy can cancel the download.
     */
    private Call call;

    public AdImageView(Context context) {
        super(context);
    }

    public void loadImage(String url, AdVideoListener listener) {
        // An empty or malformed URL fails at once, on the calling thread, with RENDER_ERROR.
        if (TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onAdPlayFailure(AdError.RENDER_ERROR);
            }
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            if (listener != null) {
                listener.onAdPlayFailure(AdError.RENDER_ERROR);
            }
            return;
        }
        call = CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                main.post(() -> {
                    // A failure caused by the cancel in destroy is not reported.
                    if (listener != null && !c.isCanceled()) {
                        listener.onAdPlayFailure(AdError.RENDER_ERROR);
                    }
                });
            }

            @Override
            public void onResponse(Call c, Response response) {
                Bitmap bitmap = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // Decoding runs on the OkHttp thread. It gives null when the bytes are not
                        // an image, and that is reported as RENDER_ERROR.
                        bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    }
                } finally {
                    // Closed before posting, so the body is released whether decoding worked or
                    // threw.
                    response.close();
                }
                final Bitmap image = bitmap;
                main.post(() -> {
                    // Checked again on the main thread, because destroy may run between the
                    // download and this post.
                    if (c.isCanceled()) {
                        return;
                    }
                    if (image == null) {
                        if (listener != null) {
                            listener.onAdPlayFailure(AdError.RENDER_ERROR);
                        }
                    } else {
                        setImageBitmap(image);
                        if (listener != null) {
                            listener.onAdRenderSuccess();
                        }
                    }
                });
            }
        });
    }

    public void destroy() {
        if (call != null) {
            call.cancel();
            call = null;
        }
        // Also drops the bitmap already shown.
        setImageDrawable(null);
    }
}
