// Stand-in for the Google Mobile Ads SDK's native loader builder: J3 receiver, e2 listener, w4 options, c() builds.
package e.f.b.a.e.a;

import android.os.RemoteException;

public class p {
    public final String a;
    public vg b;
    public qt2 c;

    public p(String adUnitId) {
        a = adUnitId;
    }

    public void J3(vg receiver) throws RemoteException {
        b = receiver;
    }

    public void e2(qt2 listener) throws RemoteException {
        c = listener;
    }

    public void w4(m5 options) throws RemoteException {
    }

    public a2 c() throws RemoteException {
        return new a2(new b2(a, b, c));
    }
}
