package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.torlevia.commonlib.util.BlurTransformation;

/**
 * Chained image request: with(context), an optional blur(radius), load(bitmap), into(view).
 */
public class ImageLoader {
    private final Context context;
    private int blurRadius;
    /**
     * Null until load is called, so into must come after load.
     */
    private RequestBuilder<?> request;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    /**
     * Must come before load, which reads the radius when it builds the request.
     */
    public ImageLoader blur(int radius) {
        blurRadius = radius;
        return this;
    }

    public ImageLoader load(Bitmap bitmap) {
        RequestBuilder<?> builder = Glide.with(context).load(bitmap);
        // A radius of 0 or less means no blur.
        request = blurRadius > 0 ? builder.apply(RequestOptions.bitmapTransform(new BlurTransformation(context, blurRadius))) : builder;
        return this;
    }

    public void into(ImageView view) {
        request.into(view);
    }
}
