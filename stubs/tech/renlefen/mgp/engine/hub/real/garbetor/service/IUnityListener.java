// Stand-in for the Sud mini-game SDK under its renamed package (tech.renlefen.mgp), which no registry serves: the game player's listener, in AIDL form.
package tech.renlefen.mgp.engine.hub.real.garbetor.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IUnityListener extends IInterface {
    void onUnityCreated() throws RemoteException;

    void onAppCustomCommandEventCallback(long ctxId, String state, String dataJson) throws RemoteException;

    void onGameCustomCommand(long ctxId, String cmd, String param, String state, String dataJson) throws RemoteException;

    abstract class Stub extends Binder implements IUnityListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
