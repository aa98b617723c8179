package app.backend;

import a5.r_2;

import p.j_2;

public final class BackendResponse {
  
    public final long nextRequestWaitMillis;
    public final int status;

    public BackendResponse(int i, long l) {
        // Zero stands for a missing status and is rejected as if it were null.
        if(i == 0) {
            throw new NullPointerException("Null status");
        } else {
            this.status = i;
            this.nextRequestWaitMillis = l;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        boolean result = false;
        if(obj instanceof BackendResponse) {
            int status2 = this.status;
            BackendResponse cloudtransportcontext = (BackendResponse)obj;
            int status3 = cloudtransportcontext.status;
            // Two responses are equal only when both status and nextRequestWaitMillis match.
            if(j_2.a(status2, status3) && this.nextRequestWaitMillis == cloudtransportcontext.nextRequestWaitMillis) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int status2 = this.status;
        int hash;
        {
            // 0xF4243 is 1000003, the same value used as the multiplier.
            hash = (j_2.c(status2) ^ 0xF4243) * 1000003;
        }
        // Folds the high 32 bits into the low; for 5 the high half is 0, so n3 is 5.
        int n3 = (int)(nextRequestWaitMillis >>> 32 ^ nextRequestWaitMillis);
        return hash ^ n3;
    }

    public final String toString() {
        return "BackendResponse{status=" + r_2.B(status) + ", nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
    }
}
