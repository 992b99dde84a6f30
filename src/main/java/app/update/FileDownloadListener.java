package app.update;

import java.io.File;

/**
 * Callbacks for a download that ends in a file; onComplete receives the resulting File.
 */
public interface FileDownloadListener {

	/**
	 * Every time the download progress changes, call this function than update
	 * the progress of your view
	 */
	public void onProgress(float rate);

	/**
	 * Called to notify the download size changed.
	 */
	public void onSizeKnown(long size);
	
	/**
	 * Called when the download state changes; this interface fixes no meaning for the int values.
	 */
	public void onStateChanged(int state);
	/**
	 * When the application download the update package, this function will be
	 * called
	 * 
	 * @param file The downloaded file
	 */
	public void onComplete(File file);

}
