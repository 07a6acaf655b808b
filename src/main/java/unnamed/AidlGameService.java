/*
 * Written as the aidl tool writes it from AidlGameService.aidl:
 * interface AidlGameService {
 *     boolean hasScope(String scopeId); void attachScope(String scopeId);
 *     void releaseScope(String scopeId); void detachScope(String scopeId);
 *     void invokeAsync(String scopeId, String methodName, String paramsJson, ServiceCallback callback);
 *     String invokeSync(String scopeId, String methodName, String paramsJson);
 * }
 */
package unnamed;

/** The bridge service of the main process: the game page's calls, made on the container of a scope id. */
public interface AidlGameService extends android.os.IInterface {
    /**
     * The receiving side of the binder. The service's implementation extends Stub and supplies the
     * six methods, and onTransact unpacks each incoming parcel and calls the matching method.
     */
    public static abstract class Stub extends android.os.Binder implements unnamed.AidlGameService {
        /**
         * The token that both sides write and check; if the client's token differs from the
         * service's, enforceInterface throws a SecurityException and the call is rejected.
         */
        private static final java.lang.String DESCRIPTOR = "unnamed.AidlGameService";

        public Stub() {
            // attachInterface registers this object under DESCRIPTOR, so queryLocalInterface finds
            // it and a caller in the same process gets the Stub itself.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a binder received from the service connection into this interface. A null binder
         * gives null. A binder in the same process is returned as the Stub itself, with no
         * parcels. A binder from another process is wrapped in a Proxy.
         */
        public static unnamed.AidlGameService asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof unnamed.AidlGameService) {
                return (unnamed.AidlGameService) iin;
            }
            return new unnamed.AidlGameService.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Each case checks the token, reads the arguments in the exact order the Proxy wrote them,
         * calls the method, and then writes writeNoException before any result. If one side
         * changes this order and the other does not, the values are read into the wrong
         * parameters.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
                // This standard code only asks for the descriptor, so it runs without a token
                // check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_hasScope: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.hasScope(data.readString());
                    reply.writeNoException();
                    // A boolean travels as an int: 1 for true and 0 for false, which the Proxy
                    // turns back with 0 != readInt.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_attachScope: {
                    data.enforceInterface(DESCRIPTOR);
                    this.attachScope(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_releaseScope: {
                    data.enforceInterface(DESCRIPTOR);
                    this.releaseScope(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_detachScope: {
                    data.enforceInterface(DESCRIPTOR);
                    this.detachScope(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_invokeAsync: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0 = data.readString();
                    java.lang.String _arg1 = data.readString();
                    java.lang.String _arg2 = data.readString();
                    // The callback arrives as a binder and is wrapped by
                    // ServiceCallback.Stub.asInterface, so the service can call back into the
                    // caller's process.
                    unnamed.ServiceCallback _arg3 = unnamed.ServiceCallback.Stub.asInterface(data.readStrongBinder());
                    // The reply for this call carries no result, so any outcome can reach the
                    // caller only through the callback.
                    this.invokeAsync(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_invokeSync: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0 = data.readString();
                    java.lang.String _arg1 = data.readString();
                    java.lang.String _arg2 = data.readString();
                    // The result string is written after writeNoException, which is the order the
                    // Proxy reads them in; the calling thread stays blocked in transact until this
                    // reply is sent.
                    java.lang.String _result = this.invokeSync(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                default: {
                    // Other codes go to Binder, which handles its own system codes and returns
                    // false for the rest.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * The client side, used when the service lives in another process. Each method writes the
         * token and its arguments into a pooled parcel, makes a blocking transact and reads the
         * reply in the same order the Stub wrote it.
         */
        private static class Proxy implements unnamed.AidlGameService {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean hasScope(java.lang.String scopeId) throws android.os.RemoteException {
                // Parcels come from a pool and are recycled in finally, so they go back even when
                // transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(scopeId);
                    // Flag 0 makes this a two-way call: the thread waits until the other process
                    // has run hasScope and written its reply.
                    mRemote.transact(Stub.TRANSACTION_hasScope, _data, _reply, 0);
                    // readException rethrows any exception that the service wrote into the reply,
                    // before the result is read.
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void attachScope(java.lang.String scopeId) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(scopeId);
                    mRemote.transact(Stub.TRANSACTION_attachScope, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void releaseScope(java.lang.String scopeId) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(scopeId);
                    mRemote.transact(Stub.TRANSACTION_releaseScope, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void detachScope(java.lang.String scopeId) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(scopeId);
                    mRemote.transact(Stub.TRANSACTION_detachScope, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void invokeAsync(java.lang.String scopeId, java.lang.String methodName, java.lang.String paramsJson,
                    unnamed.ServiceCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(scopeId);
                    _data.writeString(methodName);
                    _data.writeString(paramsJson);
                    // A null callback is sent as a null binder rather than failing here.
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_invokeAsync, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public java.lang.String invokeSync(java.lang.String scopeId, java.lang.String methodName,
                    java.lang.String paramsJson) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(scopeId);
                    _data.writeString(methodName);
                    _data.writeString(paramsJson);
                    mRemote.transact(Stub.TRANSACTION_invokeSync, _data, _reply, 0);
                    _reply.readException();
                    // The string is read only after readException has passed, in the same order as
                    // the Stub's writes.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * Each code is FIRST_CALL_TRANSACTION plus the method's position, and both sides share
         * these constants. For example, invokeSync is FIRST_CALL_TRANSACTION + 5, so a method
         * added at the end leaves the earlier codes unchanged.
         */
        static final int TRANSACTION_hasScope = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_attachScope = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_releaseScope = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_detachScope = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_invokeAsync = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_invokeSync = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    }

    /**
     * Through a Proxy, each method can throw RemoteException when the service's process dies or
     * the transaction fails.
     */
    public boolean hasScope(java.lang.String scopeId) throws android.os.RemoteException;

    public void attachScope(java.lang.String scopeId) throws android.os.RemoteException;

    public void releaseScope(java.lang.String scopeId) throws android.os.RemoteException;

    public void detachScope(java.lang.String scopeId) throws android.os.RemoteException;

    /**
     * callback may be null; the Proxy then sends a null binder in its place.
     */
    public void invokeAsync(java.lang.String scopeId, java.lang.String methodName, java.lang.String paramsJson,
            unnamed.ServiceCallback callback) throws android.os.RemoteException;

    public java.lang.String invokeSync(java.lang.String scopeId, java.lang.String methodName,
            java.lang.String paramsJson) throws android.os.RemoteException;
}
