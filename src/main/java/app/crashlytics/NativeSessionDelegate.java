/*
 * Contract the bridge forwards to: the first three calls query or check a session by its id, while
 * deferOpenSession takes the id, generator, start time and settings needed to open one.
 */
package app.crashlytics;

import session.SessionData;

import settings.SessionSettings;

/** The native crash component's session calls; NativeSessionBridge forwards them to one that is provided later. */
public interface NativeSessionDelegate {
    SessionData getSessionData(String sessionId);

    boolean isEnabled();

    boolean hasNativeSession(String sessionId);

    /** Opens a native session (the bridge defers it until its delegate is provided). */
    void deferOpenSession(String sessionId, String generator, long startedAt, SessionSettings settings);
}
