package image;

/** Why an ad image could not be loaded. */
public class ImageLoadError {
    public final String url;
    public final String message;

    public ImageLoadError(String url, String message) {
        this.url = url;
        this.message = message;
    }
}
