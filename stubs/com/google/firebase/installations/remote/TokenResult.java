// Stand-in for Firebase Installations' TokenResult (and its ResponseCode): token, expiration timestamp and response code.
package com.google.firebase.installations.remote;

/**
 * Public fields here, where Firebase builds TokenResult with a builder and reads it through
 * getters.
 */
public final class TokenResult {
    public final String token;
    public final Long tokenExpirationTimestamp;
    public final ResponseCode responseCode;

    public TokenResult(String token, Long tokenExpirationTimestamp, ResponseCode responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    public enum ResponseCode {
        OK, BAD_CONFIG, AUTH_ERROR
    }
}
