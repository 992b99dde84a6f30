package app.helper;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's Glide request options (the generated GlideOptions form); AppRequestManager applies
 * other options onto it.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {
}
