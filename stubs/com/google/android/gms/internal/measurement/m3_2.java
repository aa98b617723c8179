// Stand-in for the transport runtime's backend-factory lookup (obfuscated m3_2, kind 26): maps a backend name to its factory.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

public final class m3_2 {
    /** The name under which the CCT backend is registered. */
    public static final String CCT = "cct";

    public m3_2(Context context, int kind) {
    }

    /** The factory registered for this backend name, or null when none is. */
    public CctBackendFactory o(String backendName) {
        return CCT.equals(backendName) ? new CctBackendFactory() : null;
    }
}
