// Stand-in for Glide's Transition: how a delivered resource is to be shown (none is passed here).
package com.bumptech.glide.request.transition;

/**
 * No methods, unlike Glide's Transition.
 */
public interface Transition {
}
