/*
 * Carries speech-service callbacks across a Binder boundary, one transaction code per listener
 * method. The service holds a Proxy, which packs each call's arguments into a Parcel behind an
 * interface token and blocks in transact until the listener process answers. On the listener side,
 * onTransact checks the token, unpacks the arguments in the same order and invokes the abstract
 * method that the implementation supplies. Both sides share DESCRIPTOR and the codes, so a change
 * to a method's arguments or code must be made in Stub, Proxy and the interface together.
 */
package com.braravik.tts;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback interface the speech service calls back on (synthesis, playback, errors and engine
 * start-up), in the shape aidl produces, like {@link ITts}. Stub is the listener side and Proxy
 * the service side; both write and read each call's arguments in the same order.
 */
public interface SpeechListener extends android.os.IInterface {

    /**
     * Subclasses implement the ten callbacks; passing an instance as a binder lets the service
     * call them from another process.
     */
    abstract class Stub extends Binder implements SpeechListener {
        /**
         * Written as the interface token by Proxy and checked by enforceInterface here; both ends
         * must use the identical string or every call fails.
         */
        private static final String DESCRIPTOR = "com.braravik.tts.SpeechListener";
        /**
         * Codes 1 to 10, one per callback. Proxy sends them and onTransact switches on them, so
         * renumbering one side alone would route calls to the wrong method.
         */
        static final int TRANSACTION_onSynthesizeStart = 1;
        static final int TRANSACTION_onSynthesizeDataArrived = 2;
        static final int TRANSACTION_onSynthesizeFinish = 3;
        static final int TRANSACTION_onSpeechStart = 4;
        static final int TRANSACTION_onSpeechProgressChanged = 5;
        static final int TRANSACTION_onSpeechFinish = 6;
        static final int TRANSACTION_onError = 7;
        static final int TRANSACTION_onTtsInitStart = 8;
        static final int TRANSACTION_onTtsInitFinish = 9;
        static final int TRANSACTION_onTtsInitError = 10;

        /**
         * Registers this object under DESCRIPTOR, which is what lets queryLocalInterface find it
         * when caller and listener share a process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /** Null for a null binder, the object itself in the same process, else a Proxy. */
        public static SpeechListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Returns the Stub itself only when the binder belongs to this process; a binder from
            // another process gives null here.
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof SpeechListener) {
                return (SpeechListener) iin;
            }
            // A remote binder gets wrapped, so each later call becomes a Parcel transaction.
            return new SpeechListener.Stub.Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case reads exactly the values its Proxy method wrote, in the same order and
            // with the same types, then writes an empty success header for the caller.
            switch (code) {
                // Answers the platform's descriptor query so other code can ask which interface
                // this binder implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onSynthesizeStart: {
                    // Throws SecurityException when the caller's token differs from DESCRIPTOR,
                    // before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.onSynthesizeStart(_arg0);
                    // Proxy's readException consumes this header; it must be written even though
                    // no value is returned.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSynthesizeDataArrived: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    this.onSynthesizeDataArrived(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSynthesizeFinish: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.onSynthesizeFinish(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSpeechStart: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.onSpeechStart(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSpeechProgressChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    this.onSpeechProgressChanged(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSpeechFinish: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.onSpeechFinish(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Order is id, code, message. Example: onError("u1", 3, "busy") is sent as string,
                // int, string and rebuilt here as ("u1", 3, "busy"); reading the int first would
                // misparse the Parcel.
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    String _arg2 = data.readString();
                    this.onError(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                // The three init callbacks carry no arguments, so only the token is checked.
                case TRANSACTION_onTtsInitStart: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onTtsInitStart();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onTtsInitFinish: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onTtsInitFinish();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onTtsInitError: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onTtsInitError();
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes fall back to the Binder default handling, which does not invoke any
            // callback.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements SpeechListener {
            /**
             * Binder of the listener process; every call goes through it and nothing else is kept.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Hands back the remote binder, so passing this Proxy on again yields the same
                // remote object.
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onSynthesizeStart(String utteranceId) throws RemoteException {
                // Both Parcels come from a shared pool and are returned in the finally block, even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(utteranceId);
                    // Flags 0 make the call synchronous: the calling thread waits until the
                    // listener's method has returned.
                    this.mRemote.transact(Stub.TRANSACTION_onSynthesizeStart, _data, _reply, 0);
                    // Rethrows an exception the remote side reported in the reply header; returns
                    // normally after writeNoException.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSynthesizeDataArrived(String utteranceId, int progress) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(utteranceId);
                    // The progress int follows the id, matching the read order in the
                    // onSynthesizeDataArrived case.
                    _data.writeInt(progress);
                    this.mRemote.transact(Stub.TRANSACTION_onSynthesizeDataArrived, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSynthesizeFinish(String utteranceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(utteranceId);
                    this.mRemote.transact(Stub.TRANSACTION_onSynthesizeFinish, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSpeechStart(String utteranceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(utteranceId);
                    this.mRemote.transact(Stub.TRANSACTION_onSpeechStart, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSpeechProgressChanged(String utteranceId, int progress) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(utteranceId);
                    // Same string-then-int layout as the synthesis progress call, but sent under
                    // its own code.
                    _data.writeInt(progress);
                    this.mRemote.transact(Stub.TRANSACTION_onSpeechProgressChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSpeechFinish(String utteranceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(utteranceId);
                    this.mRemote.transact(Stub.TRANSACTION_onSpeechFinish, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onError(String utteranceId, int errorCode, String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(utteranceId);
                    // The int must sit between the two strings, matching the Stub's read order.
                    _data.writeInt(errorCode);
                    _data.writeString(message);
                    this.mRemote.transact(Stub.TRANSACTION_onError, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onTtsInitStart() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token travels; the code alone tells the Stub which init callback to
                    // run.
                    this.mRemote.transact(Stub.TRANSACTION_onTtsInitStart, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onTtsInitFinish() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_onTtsInitFinish, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onTtsInitError() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_onTtsInitError, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Each callback below may throw RemoteException when invoked through a Proxy and the listener
     * process cannot be reached.
     */
    void onSynthesizeStart(String utteranceId) throws RemoteException;

    void onSynthesizeDataArrived(String utteranceId, int progress) throws RemoteException;

    void onSynthesizeFinish(String utteranceId) throws RemoteException;

    void onSpeechStart(String utteranceId) throws RemoteException;

    void onSpeechProgressChanged(String utteranceId, int progress) throws RemoteException;

    void onSpeechFinish(String utteranceId) throws RemoteException;

    /**
     * The integer is sent as given and the message may be null, since writeString accepts null and
     * readString returns it.
     */
    void onError(String utteranceId, int errorCode, String message) throws RemoteException;

    void onTtsInitStart() throws RemoteException;

    void onTtsInitFinish() throws RemoteException;

    void onTtsInitError() throws RemoteException;
}
