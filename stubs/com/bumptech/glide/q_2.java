// Stand-in for Glide's RequestManager under its obfuscated name com.bumptech.glide.q_2 (m: the Glide, n: the context).
package com.bumptech.glide;

import android.content.Context;

public final class q_2 extends RequestManager {
    public final Glide m;
    public final Context n;

    q_2(Glide glide, Context context) {
        super(glide, context);
        m = glide;
        n = context;
    }
}
