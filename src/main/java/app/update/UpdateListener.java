package app.update;

import com.ixvirex.sdk.selfupdate.DroiUpdateResponse;

/**
 * Like InappUpdateListener, but the response is a DroiUpdateResponse.
 */
public interface UpdateListener {

	/**
	 * Callback function to get the update result response.
	 * 
	 * @param updateStatus
	 *            The update status.
	 * @param updateResponse
	 *            The update response info.
	 */
	public void onResult(int updateStatus,
			DroiUpdateResponse updateResponse);
}
