// Stand-in for Firebase Installations' TokenResult (obfuscated u5.b_2): token, expiration timestamp and response code.
package u5;

public final class b_2 {
    public final String a;
    public final Long b;
    public final f_2 c;

    public b_2(String token, Long tokenExpirationTimestamp, f_2 responseCode) {
        this.a = token;
        this.b = tokenExpirationTimestamp;
        this.c = responseCode;
    }
}
