// Stand-in for Firebase components' Deferred: a component that is provided later.
package com.google.firebase.inject;

public interface Deferred {
    /** Runs the handler with the component once it is provided, at once if it already is. */
    void whenAvailable(DeferredHandler handler);

    interface DeferredHandler {
        /**
         * Firebase's handler gets a Provider, not the component itself.
         */
        void handle(Object component);
    }
}
