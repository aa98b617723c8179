// Stand-in for Glide's DrawableCrossFadeFactory and its Builder: fade-in length and whether the old image fades out.
package com.bumptech.glide.request.transition;

public final class DrawableCrossFadeFactory {
    public final int duration;
    public final boolean isCrossFadeEnabled;

    public DrawableCrossFadeFactory(int duration, boolean isCrossFadeEnabled) {
        this.duration = duration;
        this.isCrossFadeEnabled = isCrossFadeEnabled;
    }

    /** The duration in ms and the cross-fade flag (off by default). */
    public static final class Builder {
        public final int durationMillis;
        public final boolean isCrossFadeEnabled;

        public Builder(int durationMillis) {
            this.durationMillis = durationMillis;
            this.isCrossFadeEnabled = false;
        }
    }
}
