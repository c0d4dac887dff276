/*
 * Binder interface for a browser custom-tabs service with two calls, warmup and newSession.
 * Stub.asInterface turns an IBinder into an implementation: it returns the in-process object
 * registered under the descriptor, or otherwise wraps the binder in Proxy. Proxy sends each call
 * as a Parcel that starts with the descriptor token, using a fixed transaction code. It then reads
 * back an exception status and an int that becomes the boolean result.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {

    public boolean warmup(long flags) throws RemoteException;
    
    public boolean newSession(android.support.customtabs.ICustomTabsCallback sessionToken) throws RemoteException;
    
    public abstract static class Stub extends Binder implements CustomTabsService {
        /**
         * Cast an IBinder to an CustomTabsService interface, generating
         * a proxy if needed.
         */
	    public static CustomTabsService asInterface(IBinder obj) {
            // A null binder gives a null interface, so callers must check the result before use.
            if (obj == null) return null;
            final String descriptor = "android.support.customtabs.ICustomTabsService";
            // A binder hosted in this process answers with its local object, so calls skip
            // parceling entirely; a binder from another process answers null and falls through to
            // Proxy.
            final IInterface iface = obj.queryLocalInterface(descriptor);
            if (iface != null && iface instanceof CustomTabsService) {
                return (CustomTabsService)iface;
            }
            return new Proxy(obj);
        }
		
		
		 public static class Proxy implements CustomTabsService {
            public android.os.IBinder remote;
            public Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }
            public IBinder asBinder() {
                return remote;
            }
 
			
			public boolean warmup(long flags) throws RemoteException
			{
			
			// Both parcels come from the shared pool and are returned in the finally block even
			// when transact or readException throws.
			android.os.Parcel data = android.os.Parcel.obtain();
            android.os.Parcel reply = android.os.Parcel.obtain();

			try {
                    // The token must match the descriptor the service side enforces, or the remote
                    // call is rejected.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    // Code 2 selects warmup on the remote side; flag 0 makes the call synchronous,
                    // so reply is filled when transact returns.
                    remote.transact(2, data, reply, 0);						
					// Rethrows any exception the remote method wrote into the reply before the
					// result is read.
					reply.readException();
					// The boolean travels as an int, so any nonzero value reads as true.
					return reply.readInt() !=0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
			}
			
			public boolean newSession(android.support.customtabs.ICustomTabsCallback sessionToken) throws RemoteException 
			{
			
			android.os.Parcel data = android.os.Parcel.obtain();
            android.os.Parcel reply = android.os.Parcel.obtain();

			try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // sessionToken must not be null, since asBinder is called on it directly
                    // before any transaction starts.
                    data.writeStrongBinder(sessionToken .asBinder());
                    // Code 3 selects newSession.
                    remote.transact(3, data, reply, 0);						
					reply.readException();
					return reply.readInt() !=0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
			}
			
			
		 }
	}
	
	
}
