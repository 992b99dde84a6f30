/*
 * Keeps one lazily created shared instance and an API host string. The host field is static, so
 * getApiHost and setApiHost on any instance read and write the same process-wide value.
 */
package app.api;

public class NotificationHelper {
    public static  volatile NotificationHelper instance ;
    public static String apiHost ="";
    public ApiInitializer callback = null;

    public static NotificationHelper getInstance() {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                // The second null check under the class lock stops two threads that both passed
                // the first check from each creating an instance.
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    public String getApiHost(){
        return apiHost;
    }
    public void setApiHost(String host){
        apiHost = host;
    }
}
