/*
 * Written as the aidl tool writes it from GameBridge.aidl:
 * interface GameBridge { boolean isReady(); void notifyLoginState(boolean loginState, boolean preLogin); }
 */
package unnamed;

/** The game process's manager service, as the main process reaches it. */
public interface GameBridge extends android.os.IInterface {
    /**
     * Service-side base class: a subclass implements the two methods and hands this Binder to
     * clients, and onTransact unpacks incoming calls into those methods.
     */
    public static abstract class Stub extends android.os.Binder implements unnamed.GameBridge {
        private static final java.lang.String DESCRIPTOR = "unnamed.GameBridge";

        public Stub() {
            // Registers this object under the descriptor, so a client in the same process finds it
            // through queryLocalInterface.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. In the same process the object itself is returned and calls
         * are plain method calls; otherwise a Proxy sends each call as a transaction.
         */
        public static unnamed.GameBridge asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof unnamed.GameBridge) {
                return (unnamed.GameBridge) iin;
            }
            return new unnamed.GameBridge.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
                // Answers the framework's request for the interface name.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_isReady: {
                    // Rejects a parcel whose token is not this descriptor, so a call meant for
                    // another interface does not run here.
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isReady();
                    // Marks a normal return, so the proxy's readException finds no exception ahead
                    // of the result.
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_notifyLoginState: {
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order the proxy writes them, with booleans as 1 or
                    // 0.
                    boolean _arg0 = (0 != data.readInt());
                    boolean _arg1 = (0 != data.readInt());
                    this.notifyLoginState(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes fall through to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements unnamed.GameBridge {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean isReady() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a two-way call that waits for the reply.
                    mRemote.transact(Stub.TRANSACTION_isReady, _data, _reply, 0);
                    // Rethrows in the caller any exception the service reported.
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    // Both parcels go back to the pool even when the call throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void notifyLoginState(boolean loginState, boolean preLogin) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((loginState) ? (1) : (0)));
                    _data.writeInt(((preLogin) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_notifyLoginState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes count up from FIRST_CALL_TRANSACTION. Both sides must use the same numbers,
         * because renumbering would send a call to the other method.
         */
        static final int TRANSACTION_isReady = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_notifyLoginState = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    public boolean isReady() throws android.os.RemoteException;

    public void notifyLoginState(boolean loginState, boolean preLogin) throws android.os.RemoteException;
}
