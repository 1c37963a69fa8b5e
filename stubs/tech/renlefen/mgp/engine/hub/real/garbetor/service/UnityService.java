// Stand-in for the Sud mini-game SDK under its renamed package (tech.renlefen.mgp), which no registry serves: the game player service as a loaded game drives it.
package tech.renlefen.mgp.engine.hub.real.garbetor.service;

import android.os.RemoteException;

public interface UnityService {
    void unregisterCallback(IUnityListener listener) throws RemoteException;

    void destroyMG() throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void setPlaying(boolean playing) throws RemoteException;
}
