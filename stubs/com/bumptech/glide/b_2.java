// Stand-in for Glide's static entry point (obfuscated com.bumptech.glide.b_2): e(view) is Glide.with(view).
package com.bumptech.glide;

import android.view.View;

public final class b_2 {
    public static q_2 e(View view) {
        return new q_2(Glide.getRetriever(view.getContext()), view.getContext());
    }
}
