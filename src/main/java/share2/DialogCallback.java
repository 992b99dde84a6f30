package share2;

/**
 * Callback a caller may hand to ShareHelper.shareBitmapToQq; the share itself calls none of it.
 */
public interface DialogCallback {
}
