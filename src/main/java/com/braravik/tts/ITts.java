/*
 * Defines a text-to-speech service interface that can be called across processes through Binder.
 * asInterface gives callers the service object itself when it is in the same process, and
 * otherwise a Proxy. The Proxy packs each call into a Parcel tagged with a numeric code.
 * Stub.onTransact reads the arguments back in the same order, runs the method, and writes either
 * the result or an exception header into the reply. Both sides must agree on the descriptor, the
 * codes and the field order of every call.
 */
package com.braravik.tts;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITts extends android.os.IInterface {

    abstract class Stub extends Binder implements ITts {
        /**
         * This token is written first in every request and checked by enforceInterface, so a
         * request carrying another token is rejected before any argument is read.
         */
        private static final String DESCRIPTOR = "com.braravik.tts.ITts";

        /**
         * Call codes shared by Proxy and onTransact; each value selects one method, so changing a
         * value on only one side routes calls to the wrong method.
         */
        static final int TRANSACTION_isInitialized = 1;
        static final int TRANSACTION_initTts = 2;
        static final int TRANSACTION_removeListener = 3;
        static final int TRANSACTION_speak = 4;
        static final int TRANSACTION_pause = 5;
        static final int TRANSACTION_resume = 6;
        static final int TRANSACTION_stop = 7;
        static final int TRANSACTION_loadModel = 8;
        static final int TRANSACTION_setSpeechSpeed = 9;

        /**
         * Registers this object under DESCRIPTOR so that queryLocalInterface finds it for callers
         * in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the local object when the binder belongs to this
         * process. Otherwise it wraps the binder in a new Proxy, whose calls can throw
         * RemoteException.
         */
        public static ITts asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ITts) {
                return (ITts) iin;
            }
            return new ITts.Stub.Proxy(binder);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * INTERFACE_TRANSACTION answers a descriptor query without the token check. Codes not
         * listed here fall through to Binder.onTransact.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_isInitialized: {
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans travel as an int, 1 or 0. writeNoException comes before the result
                    // so that the caller's readException reads its header first.
                    boolean _result = this.isInitialized();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_initTts: {
                    data.enforceInterface(DESCRIPTOR);
                    InitConfig _arg0;
                    // A leading int says whether a config follows: 0 means null, and any other
                    // value means the fields are read in InitConfig's own order.
                    if (0 != data.readInt()) {
                        _arg0 = InitConfig.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }

                    SpeechListener _arg1;
                    // The listener arrives as a binder and is turned back into a SpeechListener
                    // through its Stub.asInterface.
                    _arg1 = SpeechListener.Stub.asInterface(data.readStrongBinder());

                    boolean _result = this.initTts(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_removeListener: {
                    data.enforceInterface(DESCRIPTOR);
                    SpeechListener _arg0;
                    _arg0 = SpeechListener.Stub.asInterface(data.readStrongBinder());
                    this.removeListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_speak: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    // Strings are read in the order the Proxy wrote them: text, then utterance id.
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    int _result = this.speak(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.pause();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_resume: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.resume();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.stop();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_loadModel: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _result = this.loadModel(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setSpeechSpeed: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    // Void calls still write the no-exception header, because the Proxy calls
                    // readException on every reply.
                    this.setSpeechSpeed(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side. Each method obtains two pooled Parcels and writes the token and arguments.
         * It then blocks in transact with flags 0 until the reply arrives. readException rethrows
         * any exception the service reports, and finally recycles both Parcels even when the call
         * fails.
         */
        private static class Proxy implements ITts {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Not part of ITts; returns the same DESCRIPTOR that the requests carry.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean isInitialized() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isInitialized, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero reply int reads as true.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public boolean initTts(InitConfig config, SpeechListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Matches the flag read in onTransact: 1 followed by the config's fields, or 0
                    // alone for null.
                    if (config != null) {
                        _data.writeInt(1);
                        config.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Sends the listener's binder so that the service side can call back into it;
                    // a null listener is sent as a null binder.
                    _data.writeStrongBinder((listener != null) ? listener.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_initTts, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Even with no result, this waits for the reply, so an exception reported by the
             * service surfaces here.
             */
            public void removeListener(SpeechListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((listener != null) ? listener.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_removeListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int speak(String text, String utteranceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Both strings go in the order onTransact reads them.
                    _data.writeString(text);
                    _data.writeString(utteranceId);
                    this.mRemote.transact(Stub.TRANSACTION_speak, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public int pause() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_pause, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public int resume() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_resume, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public int stop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_stop, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public int loadModel(int model) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The model is sent as a plain int; the Proxy gives it no meaning.
                    _data.writeInt(model);
                    this.mRemote.transact(Stub.TRANSACTION_loadModel, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public void setSpeechSpeed(int speed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(speed);
                    this.mRemote.transact(Stub.TRANSACTION_setSpeechSpeed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * A Stub subclass implements these on the service side, and Proxy forwards them from the
     * client side.
     */
    boolean isInitialized() throws RemoteException;

    boolean initTts(InitConfig config, SpeechListener listener) throws RemoteException;

    void removeListener(SpeechListener listener) throws RemoteException;

    int speak(String text, String utteranceId) throws RemoteException;

    int pause() throws RemoteException;

    int resume() throws RemoteException;

    int stop() throws RemoteException;

    int loadModel(int model) throws RemoteException;

    void setSpeechSpeed(int speed) throws RemoteException;
}
