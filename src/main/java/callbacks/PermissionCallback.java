/*
 * Adapter between a permission request and its result handler; run passes the granted flag to the
 * handler's invoke unchanged.
 */
package callbacks;

import app.imagepicker.cache.PermissionResultHandler;

/** Hands a permission answer to its handler; kind is the merged lambda's tag (0 camera, 1 splash), both hand on alike. */
public final class PermissionCallback {
    public final PermissionResultHandler handler;
    public final int kind;

    public PermissionCallback(PermissionResultHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    public void run(boolean granted) {
        handler.invoke(granted);
    }
}
