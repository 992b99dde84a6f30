// Stand-in for the companion VIP app's AIDL interface (the app is not on this device): only the members the client calls.
package communication;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface CommunicationServer extends IInterface {
    boolean hasItem(String pkg);

    boolean isBlocked(String vipPkg);

    void registerCallback(String vipPkg, CommunicationListener listener);

    void cancel(String vipPkg);

    int getCount();

    void prepare(String pkg);

    void remove(String data);

    boolean checkStatus(int flag);

    boolean isRunning(String vipPkg);

    String getVersion();

    void shutdown();

    void registerCallbackWithFlag(String vipPkg, int flag, CommunicationListener listener);

    void stop(String vipPkg);

    void update(String vipPkg);

    void resume(String vipPkg);

    void start(String vipPkg);

    void clear(String vipPkg);

    abstract class Stub extends Binder implements CommunicationServer {
        public static final String DESCRIPTOR = "communication.CommunicationServer";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** Only a binder of this process answers; there is no remote companion app to proxy to. */
        public static CommunicationServer asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof CommunicationServer ? (CommunicationServer) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
