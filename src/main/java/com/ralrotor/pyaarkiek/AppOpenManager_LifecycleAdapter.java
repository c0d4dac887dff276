package com.ralrotor.pyaarkiek;

import d.m.d_2;
import d.m.e_2;
import d.m.i;
import d.m.n;

public class AppOpenManager_LifecycleAdapter implements d_2 {

    public final AppOpenManager receiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.receiver = receiver;
    }

    @Override
    public void a(i owner, e_2.a event, boolean onAny, n methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // Calls flagged onAny are ignored. Only ON_START reaches the receiver.
        if (onAny) {
            return;
        }

        if (event == e_2.a.ON_START) {
            if (hasLogger) {
                // Skip the call if onStart was already dispatched through this logger
                Integer previous = methodCallsLogger.a.get("onStart");
                // Bit 1 marks onStart for this logger. It is set before the check, so only the
                // first dispatch through a given logger gets through.
                int previousMask = previous != null ? previous : 0;
                boolean alreadyCalled = (previousMask & 1) != 0;
                methodCallsLogger.a.put("onStart", previousMask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            receiver.onStart();
        }
    }
}
