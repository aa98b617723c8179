/*
 * Immutable value pairing a status code with the wait before the next request, with equals,
 * hashCode and toString covering both fields.
 */
package app.backend;

import a5.StatusNames;

import p.StatusCodes;

public final class BackendResponse {
  
    public final long nextRequestWaitMillis;
    public final int status;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        // Status 0 is rejected as a null status, so every constructed instance holds a nonzero
        // status.
        if(status == 0) {
            throw new NullPointerException("Null status");
        } else {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        boolean result = false;
        if(obj instanceof BackendResponse) {
            BackendResponse other = (BackendResponse)obj;
            if(StatusCodes.areEqual(this.status, other.status) && this.nextRequestWaitMillis == other.nextRequestWaitMillis) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hash = (StatusCodes.hashOf(this.status) ^ 0xF4243) * 1000003;
        // Folds the 64-bit wait into 32 bits by XOR-ing its high and low halves, the same mixing
        // Long.hashCode uses.
        int n3 = (int)(nextRequestWaitMillis >>> 32 ^ nextRequestWaitMillis);
        return hash ^ n3;
    }

    public final String toString() {
        return "BackendResponse{status=" + StatusNames.nameOf(status) + ", nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
    }
}
