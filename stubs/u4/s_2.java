// Stand-in for Firebase components' OptionalProvider (obfuscated u4.s_2): queues handlers until its component is provided.
package u4;

import java.util.ArrayList;

import provider.DeferredProvider;

public final class s_2 implements DeferredProvider {
    private final ArrayList<Handler> pending = new ArrayList<>();
    private Object component;

    @Override
    public synchronized void a(Handler handler) {
        if (component == null) {
            pending.add(handler);
        } else {
            handler.handle(component);
        }
    }

    /** Provides the component and runs the queued handlers in the order they came. */
    public synchronized void provide(Object component) {
        this.component = component;
        for (Handler handler : pending) {
            handler.handle(component);
        }
        pending.clear();
    }
}
