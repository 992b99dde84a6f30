// Stand-in for the companion VIP app's AIDL callback interface: only the members the client implements.
package communication;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface CommunicationListener extends IInterface {
    int CLIENT_VERSION = 1;

    void notifyAllMealExpire(String targetMealExpire);

    void notifyServerStringData(String key, String value);

    void notifyLoginInfo(String loginInfo);

    void notifyServerLongData(String key, long value);

    void notifyMealExpire(String msg);

    void notifyUserAndDeviceMealExpire(String msg);

    void notifyGivingTryOutInfo(boolean success);

    /**
     * No onTransact here, unlike a generated AIDL stub, so calls from another process never reach
     * these methods.
     */
    abstract class Stub extends Binder implements CommunicationListener {
        public static final String DESCRIPTOR = "communication.CommunicationListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
