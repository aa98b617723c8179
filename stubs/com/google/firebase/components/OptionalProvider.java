// Stand-in for Firebase components' OptionalProvider: queues handlers until its component is provided.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;

import java.util.ArrayList;

public final class OptionalProvider implements Deferred {
    private final ArrayList<DeferredHandler> pending = new ArrayList<>();
    private Object component;

    @Override
    public synchronized void whenAvailable(DeferredHandler handler) {
        if (component == null) {
            pending.add(handler);
        } else {
            handler.handle(component);
        }
    }

    /** Provides the component and runs the queued handlers in the order they came. */
    public synchronized void provide(Object component) {
        // Firebase throws if provide is called a second time; this stub accepts it and replaces
        // the component.
        this.component = component;
        for (DeferredHandler handler : pending) {
            handler.handle(component);
        }
        pending.clear();
    }
}
