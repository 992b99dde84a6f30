/*
 * Wraps a binder for an identifier service and sends it one transaction that returns a string.
 * asInterface reuses a local IdServiceProxy when the binder has one for the descriptor, and
 * otherwise wraps the remote binder. transactForString writes the interface token and the
 * non-empty string arguments, calls the given transaction code and reads back the reply string.
 */
package oaid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

public class IdServiceProxy implements IInterface {

    public IBinder remote;
    public String descriptor;

    public IdServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public static IdServiceProxy asInterface(IBinder obj, String descriptor) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(descriptor);
        return ((iin != null) && (iin instanceof IdServiceProxy))
                ? ((IdServiceProxy) iin) : new IdServiceProxy(obj, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * 向服务发起调用并读取返回的字符串
     *
     * @param str1   包名
     * @param str2   签名
     * @param str3   标识名称，如 OUID
     * @param method 方法
     * @return 返回的字符串，失败时为空串
     */
    public String transactForString(String str1, String str2, String str3, int method) {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken(descriptor);

            // Null or empty arguments are left out entirely rather than written as empty strings,
            // so the service sees fewer arguments when one is missing.
            if (!TextUtils.isEmpty(str1)) {
                _data.writeString(str1);
            }
            if (!TextUtils.isEmpty(str2)) {
                _data.writeString(str2);
            }
            if (!TextUtils.isEmpty(str3)) {
                _data.writeString(str3);
            }
            // Flags 0 makes the call synchronous; it blocks until the reply parcel is filled.
            remote.transact(method, _data, _reply, 0);
            // readException rethrows an error the service wrote into the reply, which the catch
            // turns into an empty string, as with any other failure.
            _reply.readException();
            return _reply.readString();
        } catch (Throwable e) {
            try {
                _data.recycle();
                _reply.recycle();
            } catch (Exception ex) {
            }
            return "";
        }
    }
}
