// Stand-in for Glide's entry point: one shared instance that also serves as its request-manager retriever.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class Glide {
    private static final Glide INSTANCE = new Glide();

    public static Glide getRetriever(Context context) {
        return INSTANCE;
    }

    /** A request manager that loads in the view's context. */
    public static RequestManager with(View view) {
        // No lifecycle tie, so requests never pause or clear, unlike Glide's view-bound managers.
        return new RequestManager(INSTANCE, view.getContext());
    }

    /** A request manager that loads in the activity. */
    public RequestManager get(Activity activity) {
        return new RequestManager(this, activity);
    }
}
