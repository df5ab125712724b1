/*
 * Binds to the Google Play services advertising identifier service and reads the advertising id
 * through a hand-written Binder proxy. fetch registers a BinderWaiter as the ServiceConnection.
 * onServiceConnected pushes the binder into the waiter's queue, and fetch blocks on takeBinder
 * until it arrives. Stub.asInterface wraps that binder in a Proxy, which turns each call into a
 * Parcel transaction. The id is held in an AtomicReference so getAdvertisingId can read it from
 * another thread; it stays null until a fetch succeeds.
 */
package com.unity3d.mediation.utilities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.unity3d.mediation.logger.Logger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

public class AdvertisingInfoFetcher implements AdvertisingIdProvider {

    public AtomicReference<String> advertisingId = new AtomicReference<>();

    /**
     * Blocks the calling thread, with no timeout, until the service connects, so it must run off
     * the main thread. Android delivers ServiceConnection callbacks on the main thread, so waiting
     * there would keep onServiceConnected from ever running. Failures are logged and leave
     * advertisingId unchanged.
     */
    @Override
    public void fetch(Context context) {
        BinderWaiter binderWaiter = new BinderWaiter();
        Intent intentToBind = new Intent("com.google.android.gms.ads.identifier.service.START");
        intentToBind.setPackage("com.google.android.gms");
        // takeBinder is reached only when bindService returned true; if binding failed, no
        // connection would arrive and take would wait forever.
        boolean isConnectedBinder = context.bindService(intentToBind, binderWaiter, Context.BIND_AUTO_CREATE);
        try {
            if (isConnectedBinder) {
                IAdvertisingIdService advertisingIdService = IAdvertisingIdService.Stub.asInterface(binderWaiter.takeBinder());
                if (advertisingIdService != null) {
                    advertisingId.set(advertisingIdService.getId());
                    // The boolean returned by the service is ignored.
                    advertisingIdService.setLimitAdTracking(true);
                }
            } else {
                Logger.finer("Could not bind to identifier service intent.");
            }
        } catch (RemoteException | IllegalStateException | InterruptedException e) {
            Logger.finer("Couldn't get advertising info: " + e);
            // Restores the interrupt flag that take cleared, so callers can still see the
            // interruption.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        } finally {
            // Unbinds only when binding succeeded, on every path including after an exception.
            if (isConnectedBinder) {
                context.unbindService(binderWaiter);
            }
        }
    }

    @Override
    public String getAdvertisingId() {
        return advertisingId.get();
    }

    public interface IAdvertisingIdService extends IInterface {

        String getId() throws RemoteException;

        boolean setLimitAdTracking(boolean limit) throws RemoteException;

        abstract class Stub extends Binder implements IAdvertisingIdService {
            /**
             * Returns null for a null binder. A binder in the same process that already implements
             * the interface is returned as is; any other binder gets a Proxy.
             */
            public static IAdvertisingIdService asInterface(IBinder iBinder) {
                if (iBinder == null) {
                    return null;
                } else {
                    IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    return (IAdvertisingIdService) (iInterface instanceof IAdvertisingIdService ? iInterface : new Proxy(iBinder));
                }
            }

            public static class Proxy implements IAdvertisingIdService {
                public final IBinder remote;

                public Proxy(IBinder remote) {
                    this.remote = remote;
                }

                @Override
                public IBinder asBinder() {
                    return remote;
                }

                @Override
                public String getId() throws RemoteException {
                    // Both parcels come from the pool and are recycled in finally, even when
                    // transact or readException throws.
                    Parcel parcel = Parcel.obtain();
                    Parcel res = Parcel.obtain();

                    String id;
                    try {
                        parcel.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        remote.transact(1, parcel, res, 0);
                        // readException rethrows any exception the remote side reported, before
                        // the reply is read.
                        res.readException();
                        id = res.readString();
                    } finally {
                        res.recycle();
                        parcel.recycle();
                    }

                    return id;
                }

                @Override
                public boolean setLimitAdTracking(boolean limit) throws RemoteException {
                    Parcel parcel = Parcel.obtain();
                    Parcel res = Parcel.obtain();

                    boolean result;
                    try {
                        parcel.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        // The flag is sent as 1 or 0, and any non-zero reply int is read back as
                        // true.
                        parcel.writeInt(limit ? 1 : 0);
                        remote.transact(2, parcel, res, 0);
                        res.readException();
                        result = res.readInt() != 0;
                    } finally {
                        res.recycle();
                        parcel.recycle();
                    }

                    return result;
                }
            }
        }
    }

    /**
     * Passes the binder from the connection callback thread to the thread waiting in fetch through
     * a blocking queue.
     */
    public class BinderWaiter implements ServiceConnection {
        public final BlockingQueue<IBinder> binderQueue;
        /**
         * Set by the first takeBinder call; a second call throws IllegalStateException, so each
         * waiter yields at most one binder.
         */
        public boolean consumed;

        public BinderWaiter() {
            binderQueue = new LinkedBlockingQueue<>();
        }

        public IBinder takeBinder() throws InterruptedException, IllegalStateException {
            if (consumed) {
                throw new IllegalStateException();
            } else {
                consumed = true;
                return binderQueue.take();
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                binderQueue.put(service);
            } catch (InterruptedException ex) {
                Logger.finer("Couldn't put service to binder queue");
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
