/*
 * Carries a session's minidump file to callers of getSessionData, as the bridge test shows.
 */
package session;

import java.io.File;

/** A native session's crash data: its minidump file, null when there is none. */
public final class SessionData {
    public final File minidump;

    public SessionData(File minidump) {
        this.minidump = minidump;
    }
}
