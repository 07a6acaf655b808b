/*
 * Written as the aidl tool writes it from ServiceCallback.aidl:
 * interface ServiceCallback { void complete(String json); void setProgressData(String json); }
 */
package unnamed;

/** How the bridge service in the main process answers one asynchronous call of the game page. */
public interface ServiceCallback extends android.os.IInterface {
    /**
     * This is the receiving side: a subclass implements complete and setProgressData, and the
     * Binder hands incoming transactions to them.
     */
    public static abstract class Stub extends android.os.Binder implements unnamed.ServiceCallback {
        private static final java.lang.String DESCRIPTOR = "unnamed.ServiceCallback";

        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object itself when
            // caller and callee share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null stays null. A binder from the same process is cast straight back to its
         * implementation. Any other binder is wrapped in a Proxy that sends calls through Parcels.
         */
        public static unnamed.ServiceCallback asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof unnamed.ServiceCallback) {
                return (unnamed.ServiceCallback) iin;
            }
            return new unnamed.ServiceCallback.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
                // INTERFACE_TRANSACTION replies with the descriptor, so the framework can check
                // which interface this binder serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_complete: {
                    // enforceInterface throws a SecurityException when the token written by the
                    // Proxy does not match, so a call meant for another interface is refused
                    // before its string is read.
                    data.enforceInterface(DESCRIPTOR);
                    this.complete(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setProgressData: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setProgressData(data.readString());
                    reply.writeNoException();
                    return true;
                }
                // Unknown codes go to Binder's own handling, which reports them as not handled.
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements unnamed.ServiceCallback {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void complete(java.lang.String json) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // The token is written first and then the string, in the order onTransact
                    // reads them; the two sides must stay in step.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    // Flags 0 makes the call synchronous: the caller waits for the reply, and
                    // readException rethrows any exception the remote side reported.
                    mRemote.transact(Stub.TRANSACTION_complete, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setProgressData(java.lang.String json) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    mRemote.transact(Stub.TRANSACTION_setProgressData, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes count up from FIRST_CALL_TRANSACTION in the order the methods are declared, and
         * both sides must agree on these numbers, so reordering the methods changes what each code
         * calls.
         */
        static final int TRANSACTION_complete = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_setProgressData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    public void complete(java.lang.String json) throws android.os.RemoteException;

    public void setProgressData(java.lang.String json) throws android.os.RemoteException;
}
