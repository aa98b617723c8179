/*
 * Lets callers work in values from minValue to maxValue while the framework bar stays zero-based;
 * every setter, getter and listener shifts by minValue, and the framework max is recomputed
 * whenever either bound changes.
 */
package com.velnonor.photo_editor.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import state.SeekListener;

/** A SeekBar over min..max: the framework bar runs 0..max-min and values are shifted by min. */
public final class MySeekBar extends SeekBar {
    private int minValue;
    private int maxValue = 100;

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinValue(int value) {
        minValue = value;
        // The span is rebuilt from both bounds; for example, min -50 with max 100 gives a bar of 0
        // to 150.
        setMax(maxValue - minValue);
    }

    public void setMaxValue(int value) {
        maxValue = value;
        setMax(maxValue - minValue);
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setProgressValue(int value) {
        // A value of 0 with min -50 sets raw progress 50.
        setProgress(value - minValue);
    }

    public int getProgressValue() {
        return getProgress() + minValue;
    }

    public void setMySeekBarChangeListener(SeekListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // The listener receives shifted values, never raw progress; fromUser is not passed
                // on.
                listener.onProgressChanged(progress + minValue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                listener.onStartTrackingTouch();
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                listener.onStopTrackingTouch();
            }
        });
    }
}
