/*
 * Binder interface that asks a remote service for the install referrer as a Bundle.
 * Stub.asInterface returns the local object when the binder is in this process and implements the
 * interface; otherwise it wraps the binder in a Proxy. Proxy writes the descriptor token, a
 * presence flag and the request Bundle, sends transaction code 1, rethrows any exception the
 * service reported, and reads back a Bundle or null.
 */
package app.referrer.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IInstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
    
    abstract class Stub extends Binder implements IInstallReferrerService {
        
        public static IInstallReferrerService asInterface(IBinder binder) {
            // A null binder gives null rather than a Proxy.
            if (binder == null)
                return null;
            IInterface iInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            return (iInterface != null && iInterface instanceof IInstallReferrerService)
                    ? (IInstallReferrerService) iInterface
                    : new Proxy(binder);
        }
        
        public static final class Proxy implements IInstallReferrerService {
            public IBinder remote;
            
            public Proxy(IBinder proxyRemote) {
                this.remote = proxyRemote;
            }
            
            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
            
            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                
                Bundle installReferrer;
                try {
                    data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    // The 1 marks the Bundle that follows as present; bundle must be non-null, or
                    // writeToParcel throws.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows an exception the service wrote into the reply before any result is
                    // read.
                    reply.readException();
                    
                    // A 0 flag means the service sent back no Bundle, so the result is null.
                    if (reply.readInt() != 0) {
                        installReferrer = Bundle.CREATOR.createFromParcel(reply);
                    } else {
                        installReferrer = null;
                    }
                } finally {
                    // Both parcels go back to the pool even when transact or a read throws.
                    reply.recycle();
                    data.recycle();
                    
                }
                
                return installReferrer;
            }
        }
    }
}
