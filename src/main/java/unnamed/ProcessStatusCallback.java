/*
 * Written as the aidl tool writes it from ProcessStatusCallback.aidl:
 * interface ProcessStatusCallback { boolean isProcessActivityAlive(); void onProcessStatusChanged(boolean fromInit, boolean isProAlive); }
 */
package unnamed;

/** The game process's answer to questions about its state. */
public interface ProcessStatusCallback extends android.os.IInterface {
    /**
     * The answering side extends Stub and implements both methods. attachInterface registers this
     * object under DESCRIPTOR, so asInterface can return it directly to a caller in the same
     * process.
     */
    public static abstract class Stub extends android.os.Binder implements unnamed.ProcessStatusCallback {
        /**
         * Both processes must use the same DESCRIPTOR. enforceInterface rejects a call carrying a
         * different interface token.
         */
        private static final java.lang.String DESCRIPTOR = "unnamed.ProcessStatusCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder from this process is cast back to the local object,
         * and any other is wrapped in a Proxy that sends calls across processes.
         */
        public static unnamed.ProcessStatusCallback asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof unnamed.ProcessStatusCallback) {
                return (unnamed.ProcessStatusCallback) iin;
            }
            return new unnamed.ProcessStatusCallback.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Writes the no-exception marker, then the answer as an int, 1 for true and 0 for
                // false.
                case TRANSACTION_isProcessActivityAlive: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isProcessActivityAlive();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                // The two ints are read in the order the Proxy writes them, fromInit then
                // isProAlive. Any non-zero value reads as true.
                case TRANSACTION_onProcessStatusChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    boolean _arg1 = (0 != data.readInt());
                    this.onProcessStatusChanged(_arg0, _arg1);
                    // Only the no-exception marker goes back, which the Proxy's readException
                    // consumes.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements unnamed.ProcessStatusCallback {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean isProcessActivityAlive() throws android.os.RemoteException {
                // Both parcels come from a pool and are recycled in finally, also when transact or
                // readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a blocking call: the caller waits until the other process
                    // answers.
                    mRemote.transact(Stub.TRANSACTION_isProcessActivityAlive, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void onProcessStatusChanged(boolean fromInit, boolean isProAlive) throws android.os.RemoteException {
                // Even with no return value, this call waits for the reply, so an exception thrown
                // on the other side surfaces here through readException.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Booleans travel as ints, 1 or 0, and must be written in the same order
                    // onTransact reads them.
                    _data.writeInt(((fromInit) ? (1) : (0)));
                    _data.writeInt(((isProAlive) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_onProcessStatusChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes count up from FIRST_CALL_TRANSACTION in declaration order, so reordering the
         * methods changes them on one side only if both are not rebuilt together.
         */
        static final int TRANSACTION_isProcessActivityAlive = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onProcessStatusChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    public boolean isProcessActivityAlive() throws android.os.RemoteException;

    public void onProcessStatusChanged(boolean fromInit, boolean isProAlive) throws android.os.RemoteException;
}
