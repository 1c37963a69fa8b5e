package tech.renlefen.mgp.engine.hub.real.garbetor.service;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote client of SudUnityService, told of player creation and engine commands.
 */
public interface IListener extends IInterface {
    void onUnityCreated() throws RemoteException;

    void onAppCustomCommandEventCallback(long ctxId, String state, String dataJson) throws RemoteException;

    void onGameCustomCommand(long ctxId, String cmd, String param, String state, String dataJson) throws RemoteException;
}
