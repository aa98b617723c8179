// Stand-in for the transport library's CctBackendFactory: creates the CCT backend from a creation context.
package com.google.android.datatransport.cct;

import app.backend.b_2;
import app.backend.g_2;

public final class CctBackendFactory {
    public g_2 create(b_2 creationContext) {
        return new g_2(creationContext.applicationContext, creationContext.wallClock, creationContext.monotonicClock);
    }
}
