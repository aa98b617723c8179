// Stand-in for the transport runtime's Clock; the callers only pass clocks along.
package com.google.android.datatransport.runtime.time;

public interface Clock {
}
