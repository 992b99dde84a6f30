package app.update;

/**
 * Same callbacks as FileDownloadListener, but the finished download arrives as a String instead of
 * a File.
 */
public interface StringDownloadListener {
	
	/**
	 * Every time the download progress changes, call this function than update
	 * the progress of your view
	 */
	public void onProgress(float progress);

	/**
	 * Called to notify the download size changed.
	 */
	public void onSizeKnown(long size);
	/**
	 * Called to notify the change of state.
	 */
	public void onStateChanged(int state);
	/**
	 * When the application download the update package, this function will be
	 * called
	 * 
	 * @param result The downloaded string
	 */
	public void onComplete(String result);
}
