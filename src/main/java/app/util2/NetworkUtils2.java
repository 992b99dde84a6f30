/*
 * Answers connectivity questions from ConnectivityManager's active network and opens the system
 * Wi-Fi settings screen. The mobile and Wi-Fi checks inspect only the active network, so at most
 * one of them is true at a time, and isNetworkAvailable combines the two.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class NetworkUtils2 {

	public static boolean isMobileAvailable(Context context) {
		
		boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null active network, or one of another type, leaves the result false.
        if (info != null && info.getType() == ConnectivityManager.TYPE_MOBILE) {
        	result = info.isAvailable();
        }
        
        return result;
    }
	
	
	public static boolean isNetworkAvailable(Context context) {
		boolean isMobileAvailable = isMobileAvailable(context);
		boolean isWifiAvailable = isWifiAvailable(context);
		
		// The result is true when either check passed; both checks read the same active network.
		if (!isMobileAvailable && !isWifiAvailable) {
			return false;
		}
		
       boolean result = false;
       if (isWifiAvailable || isMobileAvailable) {
    	   result = true;
       }
       
       return result;
    }
	
	
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // && binds tighter than ||, so this is true when the active network is connected, or
        // separately whenever the telephony network type is UMTS.
        return cm.getActiveNetworkInfo() != null
                && cm.getActiveNetworkInfo().getState() == NetworkInfo.State.CONNECTED
                || tm.getNetworkType() == TelephonyManager.NETWORK_TYPE_UMTS;
    }
    
    public static boolean isWifiAvailable(Context context) {
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
            result = info.isAvailable();
        }
        return result;
    }
    
	public static void openWifiSettings(Context context) {
		Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
		// NEW_TASK lets this start from a non-Activity context such as a service or application
		// context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}
	
	public static boolean hasConnection(Context context) {
		return isConnected(context);
	}
}
