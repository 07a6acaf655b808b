/*
 * Written as the aidl tool writes it from IGameProcess.aidl:
 * interface IGameProcess { boolean isReady(String tag); }
 */
package unnamed;

/** The game process's service: whether a game page of a tag is up there. */
public interface IGameProcess extends android.os.IInterface {
    /**
     * The answering side extends Stub and implements isReady. attachInterface registers this
     * object under DESCRIPTOR, which lets asInterface hand it back directly to a caller in the
     * same process.
     */
    public static abstract class Stub extends android.os.Binder implements unnamed.IGameProcess {
        /**
         * Both sides must use the same DESCRIPTOR. enforceInterface rejects a call whose interface
         * token differs.
         */
        private static final java.lang.String DESCRIPTOR = "unnamed.IGameProcess";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder from this process is cast back to the local object,
         * and any other is wrapped in a Proxy that sends calls across processes.
         */
        public static unnamed.IGameProcess asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof unnamed.IGameProcess) {
                return (unnamed.IGameProcess) iin;
            }
            return new unnamed.IGameProcess.Stub.Proxy(obj);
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
                // Reads the tag and calls the local isReady. It then writes the no-exception
                // marker the Proxy reads first, and the answer as an int, 1 for true and 0 for
                // false.
                case TRANSACTION_isReady: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isReady(data.readString());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements unnamed.IGameProcess {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean isReady(java.lang.String tag) throws android.os.RemoteException {
                // Both parcels come from a pool and are recycled in finally, also when transact or
                // readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    // Flags 0 makes this a blocking call: the caller waits until the other process
                    // answers.
                    mRemote.transact(Stub.TRANSACTION_isReady, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int reads as true, matching the 1 or 0 written by onTransact.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * Codes count up from FIRST_CALL_TRANSACTION in declaration order, and both processes must
         * agree on them.
         */
        static final int TRANSACTION_isReady = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    public boolean isReady(java.lang.String tag) throws android.os.RemoteException;
}
