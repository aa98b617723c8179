/*
 * Captures the arguments of one deferred session open and, when handle receives the native
 * component, casts it to NativeSessionDelegate and calls deferOpenSession with them unchanged.
 * handle may run at any later time, so the values are kept in final fields from construction
 * onward.
 */
package tasks;

import app.crashlytics.NativeSessionDelegate;

import com.google.firebase.inject.Deferred;

import settings.SessionSettings;

/** Opens a native session on the native component once the dispatcher provides it (kind 3, the only one). */
public final class OpenSessionTask implements Deferred.DeferredHandler {
    public final String sessionId;
    public final String generator;
    public final long startedAt;
    public final SessionSettings settings;

    public OpenSessionTask(String sessionId, String generator, long startedAt, SessionSettings settings, int kind) {
        this.sessionId = sessionId;
        this.generator = generator;
        this.startedAt = startedAt;
        this.settings = settings;
    }

    @Override
    public void handle(Object component) {
        ((NativeSessionDelegate) component).deferOpenSession(sessionId, generator, startedAt, settings);
    }
}
