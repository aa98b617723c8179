// Stand-in for the transport runtime's MetadataBackendRegistry.BackendFactoryProvider (kind 26): maps a backend name to its factory.
package com.google.android.datatransport.runtime.backends;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

public final class BackendFactoryProvider {
    /** The name under which the CCT backend is registered. */
    public static final String CCT = "cct";

    public BackendFactoryProvider(Context context, int kind) {
    }

    /** The factory registered for this backend name, or null when none is. */
    public CctBackendFactory get(String backendName) {
        // Only knows cct, where the runtime reads backends from the app's manifest metadata.
        return CCT.equals(backendName) ? new CctBackendFactory() : null;
    }
}
