package com.ralrotor.pyaarkiek;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager receiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // Calls flagged onAny are ignored. Only ON_START reaches the receiver.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Skip the call if onStart was already dispatched through this logger
                // Bit 1 marks onStart for this logger. It is set before the check, so only the
                // first dispatch through a given logger gets through.
                if (!methodCallsLogger.approveCall("onStart", 1)) {
                    return;
                }
            }
            receiver.onStart();
        }
    }
}
