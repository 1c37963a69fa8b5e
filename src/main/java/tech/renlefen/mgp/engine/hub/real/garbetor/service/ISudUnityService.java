/*
 * Remote control surface for a Unity player run inside a service. Clients create the player from a
 * core path, check whether it exists, and drive pause, resume, focus and surface changes. They
 * also forward input events and Unity messages and register IListener callbacks that receive
 * results.
 */
package tech.renlefen.mgp.engine.hub.real.garbetor.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;

/**
 * Binder interface SudUnityService returns from onBind.
 */
public interface ISudUnityService extends IInterface {
    void createUnityPlayer(String corePath) throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void windowFocusChanged(boolean hasFocus) throws RemoteException;

    void unitySendMessage(String gameObject, String methodName, String data) throws RemoteException;

    void registerListener(IListener listener) throws RemoteException;

    void unregisterListener(IListener listener) throws RemoteException;

    boolean injectMotionEvent(MotionEvent event) throws RemoteException;

    boolean injectKeyEvent(KeyEvent event) throws RemoteException;

    boolean isUnityPlayerCreated() throws RemoteException;

    void setSurface(Surface surface) throws RemoteException;

    void sendSurfaceChangedEvent() throws RemoteException;

    void destroyMG() throws RemoteException;

    void onForegroundChange(boolean isForeground) throws RemoteException;

    /**
     * Stub's asBinder returns the Binder itself, so a concrete subclass is both the local object
     * and the IBinder handed to clients, and it must still implement every interface method.
     */
    abstract class Stub extends Binder implements ISudUnityService {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
