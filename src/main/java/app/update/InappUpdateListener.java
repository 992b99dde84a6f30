package app.update;

import com.ixvirex.sdk.selfupdate.DroiInappUpdateResponse;

/**
 * Receives an in-app update check result as a status int plus its DroiInappUpdateResponse.
 */
public interface InappUpdateListener {

	/**
	 * Callback function to get the update result response.
	 * 
	 * @param updateStatus
	 *            The update status.
	 * @param updateResponse
	 *            The update response info.
	 */
	public void onResult(int updateStatus,
			DroiInappUpdateResponse updateResponse);
}
