// Stand-in for Firebase transport's LogEventDropped.Reason (obfuscated n2.c_2): a proto enum, m its number.
package n2;

public enum c_2 implements o5.ProtoEnum {
    REASON_UNKNOWN(0), MESSAGE_TOO_OLD(1), CACHE_FULL(2), PAYLOAD_TOO_BIG(3), MAX_RETRIES_REACHED(4), INVALID_PAYLOD(5), SERVER_ERROR(6);

    public final int m;

    c_2(int number) {
        this.m = number;
    }
}
