/*
 * Checks the binder stubs for a custom-tabs service and for the install-referrer service.
 * asInterface gives null for null, gives the object itself when it carries the matching local
 * interface, and otherwise wraps the binder in a Proxy. The proxies are then run against fake
 * remote binders that decode each transaction and write a reply as a real service would.
 */
package app.customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.support.customtabs.ICustomTabsCallback;
import app.referrer.aidl.IInstallReferrerService;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderServicesTest {
    /**
     * Both sides write and enforce these descriptors; on a mismatch, enforceInterface throws
     * instead of decoding.
     */
    private static final String TABS = "android.support.customtabs.ICustomTabsService";
    private static final String REFERRER = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    @Test
    public void asInterfaceReturnsNullLocalOrProxy() {
        assertNull(CustomTabsService.Stub.asInterface(null));
        // attachInterface with the same descriptor lets queryLocalInterface find this object, so
        // asInterface returns it with no proxy.
        CustomTabsService.Stub local = new CustomTabsService.Stub() {
            { attachInterface(this, TABS); }
            public boolean warmup(long f) { return true; }
            public boolean newSession(ICustomTabsCallback c) { return true; }
            public IBinder asBinder() { return this; }
        };
        assertSame(local, CustomTabsService.Stub.asInterface(local));
        Binder remote = new Binder();
        // A plain Binder has no local interface attached, so it gets wrapped, and the proxy keeps
        // it in remote.
        assertSame(remote, ((CustomTabsService.Stub.Proxy) CustomTabsService.Stub.asInterface(remote)).remote);

        assertNull(IInstallReferrerService.Stub.asInterface(null));
        IInstallReferrerService.Stub localRef = new IInstallReferrerService.Stub() {
            { attachInterface(this, REFERRER); }
            public Bundle getInstallReferrer(Bundle b) { return b; }
            public IBinder asBinder() { return this; }
        };
        assertSame(localRef, IInstallReferrerService.Stub.asInterface(localRef));
        assertSame(remote, ((IInstallReferrerService.Stub.Proxy) IInstallReferrerService.Stub.asInterface(remote)).remote);
    }

    @Test
    public void customTabsProxyMarshalsWarmupAndNewSession() throws Exception {
        List<Object> args = new java.util.ArrayList<>();
        // The fake reads a long for code 2 (warmup) and a strong binder for anything else (code 3
        // here, newSession), records the code and the argument, and replies 0 only for warmup(0)
        // and 7 otherwise.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(TABS);
                Object arg = code == 2 ? (Object) data.readLong() : data.readStrongBinder();
                args.add(code);
                args.add(arg);
                reply.writeNoException();
                reply.writeInt(code == 2 && (Long) arg == 0L ? 0 : 7);
                return true;
            }
        };
        ICustomTabsCallback callback = new ICustomTabsCallback.Stub() {
            public void onNavigationEvent(int e, Bundle b) {}
            public void extraCallback(String n, Bundle b) {}
            public void onMessageChannelReady(Bundle b) {}
            public void onPostMessage(String m, Bundle b) {}
            public void onRelationshipValidationResult(int r, Uri u, boolean v, Bundle b) {}
            public Bundle extraCallbackWithResult(String n, Bundle b) { return null; }
        };
        CustomTabsService service = CustomTabsService.Stub.asInterface(remote);
        // The proxy turns the reply int into a boolean, so 7 gives true and 0 gives false.
        assertTrue(service.warmup(42L));
        assertFalse(service.warmup(0L));
        assertTrue(service.newSession(callback));
        // The recorded pairs show that warmup sends code 2 with the raw long and newSession sends
        // code 3 with the callback's binder.
        assertEquals(List.of(2, 42L, 2, 0L, 3, callback.asBinder()), args);
    }

    @Test
    public void installReferrerProxyReturnsBundleOrNull() throws Exception {
        // The proxy must use code 1 and write a 1 before the request bundle to mark it as present.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(REFERRER);
                assertEquals(1, code);
                assertEquals(1, data.readInt());
                String pkg = Bundle.CREATOR.createFromParcel(data).getString("package_name");
                reply.writeNoException();
                // A reply marker of 0 means no bundle follows and must come back as null; a 1 is
                // followed by the bundle.
                reply.writeInt(pkg == null ? 0 : 1);
                if (pkg != null) {
                    Bundle out = new Bundle();
                    out.putString("install_referrer", "utm_source=" + pkg);
                    out.writeToParcel(reply, 0);
                }
                return true;
            }
        };
        IInstallReferrerService service = IInstallReferrerService.Stub.asInterface(remote);
        Bundle request = new Bundle();
        request.putString("package_name", "com.example");
        assertEquals("utm_source=com.example", service.getInstallReferrer(request).getString("install_referrer"));
        // An empty request has no package_name, so the fake replies with marker 0 and the proxy
        // returns null.
        assertNull(service.getInstallReferrer(new Bundle()));
    }
}
