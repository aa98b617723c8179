// Stand-in for Firebase transport's LogEventDropped, for its Reason: a proto enum, number its number.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    public enum Reason implements o5.ProtoEnum {
        REASON_UNKNOWN(0), MESSAGE_TOO_OLD(1), CACHE_FULL(2), PAYLOAD_TOO_BIG(3), MAX_RETRIES_REACHED(4), INVALID_PAYLOD(5), SERVER_ERROR(6);

        public final int number;

        Reason(int number) {
            this.number = number;
        }
    }
}
