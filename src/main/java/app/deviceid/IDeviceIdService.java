/*
 * Defines a Binder interface for six device-identifier queries and the two sides that carry them
 * between processes. A caller turns an IBinder into an IDeviceIdService with Stub.asInterface. In
 * the same process it gets the Stub object itself; otherwise it gets a Proxy that writes the
 * interface token and any package name into a Parcel, sends it with a numbered transaction and
 * reads the reply. On the receiving side Stub.onTransact checks the token, calls the matching
 * abstract method of its subclass and writes the result back. Both sides must agree on the
 * descriptor, the codes 1 to 6 and the order of values in each Parcel.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Through a Proxy each method is one blocking Binder call, which is why each declares
 * RemoteException; the three methods that take a package name send it as their only argument.
 */
public interface IDeviceIdService extends IInterface {
    String getUdid() throws RemoteException;

    String getOaid() throws RemoteException;

    boolean isSupported() throws RemoteException;

    String getVaid(String packageName) throws RemoteException;

    String getAaid(String packageName) throws RemoteException;

    boolean isTrackLimited(String packageName) throws RemoteException;

    /**
     * Server-side base: a service subclasses Stub, implements the six query methods and hands out
     * the Stub as its IBinder, and onTransact maps incoming codes onto those methods.
     */
    abstract class Stub extends Binder implements IDeviceIdService {
        /**
         * The Proxy writes this first into every request and onTransact checks it with
         * enforceInterface, so both sides must use exactly this string; it is also the answer to
         * the interface query.
         */
        public static final String DESCRIPTOR = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";

        /**
         * Codes 1 to 6 identify the calls; onTransact and the Proxy use the same numbers as
         * literals, so changing one of these values means changing both of those places too.
         */
        public static final int TRANSACTION_getUdid = 1;

        public static final int TRANSACTION_getOaid = 2;

        public static final int TRANSACTION_isSupported = 3;

        public static final int TRANSACTION_getVaid = 4;

        public static final int TRANSACTION_getAaid = 5;

        public static final int TRANSACTION_isTrackLimited = 6;

        public Stub() {
            // Registering the descriptor here is what lets queryLocalInterface find this object
            // when a caller in the same process passes it to asInterface.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. When the binder lives in this process and implements the
         * interface, it returns the local Stub, so calls skip marshalling; otherwise it returns a
         * new Proxy that sends each call through transact.
         */
        public static IDeviceIdService asInterface(IBinder obj) {
            if (obj == null)
                return null;
            IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IDeviceIdService)
                return (IDeviceIdService)iInterface;
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor;
            switch (code) {
                // Codes not listed here are left to Binder.onTransact.
                default:
                    return super.onTransact(code, data, reply, flags);
                // This code is the value of IBinder.INTERFACE_TRANSACTION, the query for a
                // binder's descriptor, which is answered without a token check.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    // enforceInterface reads the token the Proxy wrote and throws a
                    // SecurityException when it differs from DESCRIPTOR, so the method is not
                    // called for a mismatched request.
                    data.enforceInterface(DESCRIPTOR);
                    descriptor = getUdid();
                    // The no-exception header must come before the result, because the Proxy calls
                    // readException before it reads the value.
                    reply.writeNoException();
                    reply.writeString(descriptor);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    descriptor = getOaid();
                    reply.writeNoException();
                    reply.writeString(descriptor);
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    boolean supported = isSupported();
                    reply.writeNoException();
                    // The boolean travels as an int, 1 for true and 0 for false, which matches the
                    // Proxy's readInt check.
                    reply.writeInt(supported ? 1 : 0);
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    // The package name is read from the position where the Proxy wrote it, right
                    // after the token.
                    descriptor = data.readString();
                    descriptor = getVaid(descriptor);
                    reply.writeNoException();
                    reply.writeString(descriptor);
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    descriptor = data.readString();
                    descriptor = getAaid(descriptor);
                    reply.writeNoException();
                    reply.writeString(descriptor);
                    return true;
                // Code 6 breaks out of the switch and is handled by the statements after it, which
                // do the same token check, read and reply as the other package-name cases.
                case 6:
                    break;
            }
            data.enforceInterface(DESCRIPTOR);
            descriptor = data.readString();
            boolean bool = isTrackLimited(descriptor);
            reply.writeNoException();
            reply.writeInt(bool ? 1 : 0);
            return true;
        }

        /**
         * Client side: it holds the remote binder and turns each method call into one transaction
         * on it.
         */
        public static class Proxy implements IDeviceIdService {
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the same string as DESCRIPTOR.
             */
            public String getInterfaceDescriptor() {
                return "org.repackage.com.zui.deviceidservice.IDeviceidInterface";
            }

            @Override
            public String getUdid() throws RemoteException {
                // The request and reply parcels come from the pool, and both are returned in the
                // finally block, including when transact or readException throws.
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // Flags 0 makes this a two-way call: the thread blocks until the service
                    // writes its reply.
                    this.mRemote.transact(1, parcel1, parcel2, 0);
                    // readException rethrows on this side any exception the service recorded
                    // instead of writeNoException; otherwise it consumes the header so that the
                    // string comes next.
                    parcel2.readException();
                    return parcel2.readString();
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            @Override
            public String getOaid() throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    this.mRemote.transact(2, parcel1, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readString();
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    boolean bool;
                    parcel1.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    this.mRemote.transact(3, parcel1, parcel2, 0);
                    parcel2.readException();
                    // Any nonzero int counts as true, matching the 1/0 encoding used by
                    // onTransact.
                    if (parcel2.readInt() != 0) {
                        bool = true;
                    } else {
                        bool = false;
                    }
                    return bool;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            @Override
            public String getVaid(String packageName) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    parcel1.writeString(packageName);
                    this.mRemote.transact(4, parcel1, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readString();
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            @Override
            public String getAaid(String packageName) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    parcel1.writeString(packageName);
                    this.mRemote.transact(5, parcel1, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readString();
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            @Override
            public boolean isTrackLimited(String packageName) throws RemoteException {
                // Starts as true, and only a reply of 0 turns it to false, so every nonzero reply
                // returns true.
                boolean bool = true;
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    parcel1.writeString(packageName);
                    this.mRemote.transact(6, parcel1, parcel2, 0);
                    parcel2.readException();
                    if (parcel2.readInt() == 0)
                        bool = false;
                    return bool;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }
        }
    }
}
