/*
 * Binds to an identifier service and blocks the calling thread until the connection arrives, then
 * wraps the binder in an IdServiceProxy. bindAndWait starts the bind and waits on the latch passed
 * in; onServiceConnected stores the binder and counts the latch down. A disconnect clears both the
 * binder and the proxy, so a later bindAndWait binds again.
 */
package oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

public class OaidServiceConnection implements ServiceConnection {

    public String descriptor;
    // 来自bind的结果
    public IdServiceProxy service;
    // 来自service的认定
    public IBinder binder;
    // 来自锁定
    public CountDownLatch connectedLatch;

    public OaidServiceConnection(String descriptor, CountDownLatch latch) {
        this.descriptor = descriptor;
        this.connectedLatch = latch;
    }

    public IdServiceProxy getService() {
        return service;
    }

    public boolean bindAndWait(Context context, Intent intent) {
        if(context == null) {
            return false;
        }
        // An existing proxy means the service is already bound, so binding is skipped.
        if(service != null) {
            return true;
        }
        boolean ret = false;
        try {
            // await has no timeout and only runs when bindService returns true, since otherwise no
            // connection callback is guaranteed.
            ret = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            if (!ret) {
                return false;
            }
            // 来自锁定的需要
            connectedLatch.await();
            // binder is read after await, which makes visible the write done before countDown on
            // the callback thread.
            service = IdServiceProxy.asInterface(binder, descriptor);
        } catch (Throwable e) {
            ret = false;
        }
        return ret;
    }

    // 主线程回调
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Delivered on the main thread, so bindAndWait has to wait on another thread for this
        // callback to be able to run.
        try {
            // 来自service的认定
            this.binder = iBinder;
            // 来自锁定的需要
            connectedLatch.countDown();
        } catch (Throwable e) {
            // ignore
        }
    }

    // 主线程回调
    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        this.service = null;
        this.binder = null;
    }
}
