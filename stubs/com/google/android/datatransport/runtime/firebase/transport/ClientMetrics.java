// Stand-in for Firebase transport's ClientMetrics: the message o5.g_2 encodes through its registered encoder.
package com.google.android.datatransport.runtime.firebase.transport;

public final class ClientMetrics {
}
