// Stand-in for the transport library's CctBackendFactory: creates the CCT backend from a creation context.
package com.google.android.datatransport.cct;

import app.backend.CreationContext;
import app.backend.TransportBackend;

public final class CctBackendFactory {
    public TransportBackend create(CreationContext creationContext) {
        return new TransportBackend(creationContext.applicationContext, creationContext.wallClock, creationContext.monotonicClock);
    }
}
