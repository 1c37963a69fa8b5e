// Stand-in for the Sud mini-game SDK under its renamed package (tech.renlefen.mgp), which no registry serves: the game player service's interface, in AIDL form; the remote proxy finds no player service here, so each call fails with RemoteException.
package tech.renlefen.mgp.engine.hub.real.garbetor.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.Surface;

public interface IUnityAidlInterface extends IInterface, UnityService {
    boolean isCreatedUnityPlayer() throws RemoteException;

    void registerUnityListener(IUnityListener listener) throws RemoteException;

    void createUnityPlayer(String args) throws RemoteException;

    void unitySendMessage(String gameObject, String method, String data) throws RemoteException;

    void setSurface(Surface surface) throws RemoteException;

    void setForeground(boolean foreground) throws RemoteException;

    void setAudioFocus(boolean focus) throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    abstract class Stub {
        /**
         * Unlike a generated AIDL proxy, which forwards each call to the service through the
         * binder's transact, this stub's proxy never calls the binder: every interface method
         * below throws RemoteException at once, and only asBinder hands back the binder it was
         * given.
         */
        public static class Proxy implements IUnityAidlInterface {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private static RemoteException unavailable() {
                return new RemoteException("game player service is not available");
            }

            @Override public boolean isCreatedUnityPlayer() throws RemoteException { throw unavailable(); }
            @Override public void registerUnityListener(IUnityListener listener) throws RemoteException { throw unavailable(); }
            @Override public void createUnityPlayer(String args) throws RemoteException { throw unavailable(); }
            @Override public void unitySendMessage(String gameObject, String method, String data) throws RemoteException { throw unavailable(); }
            @Override public void setSurface(Surface surface) throws RemoteException { throw unavailable(); }
            @Override public void setForeground(boolean foreground) throws RemoteException { throw unavailable(); }
            @Override public void setAudioFocus(boolean focus) throws RemoteException { throw unavailable(); }
            @Override public void pause() throws RemoteException { throw unavailable(); }
            @Override public void resume() throws RemoteException { throw unavailable(); }
            @Override public void unregisterCallback(IUnityListener listener) throws RemoteException { throw unavailable(); }
            @Override public void destroyMG() throws RemoteException { throw unavailable(); }
            @Override public void setPlaying(boolean playing) throws RemoteException { throw unavailable(); }
        }
    }
}
