package com.startapp.common.a;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Permission checks.
 */
public final class c_2 {
    /** Whether this app holds the named permission. */
    public static boolean a(Context context, String permission) {
        // During an incoming binder call, a grant held only by the caller also counts.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
