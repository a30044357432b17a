package com.alrevex.wordsearch.commons;

import android.os.Handler;
import android.os.Looper;

/**
 * Ticks on the main thread once per interval while started.
 */
public class Timer {

    public interface TickListener {
        /**
         * Called on each tick with the interval in milliseconds.
         */
        void onTick(long millis);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long intervalMillis;
    private TickListener tickListener;
    private boolean running = false;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Posted before the listener runs, so a stop() from the listener removes it.
            handler.postDelayed(this, intervalMillis);
            tickListener.onTick(intervalMillis);
        }
    };

    public Timer(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public void setTickListener(TickListener tickListener) {
        this.tickListener = tickListener;
    }

    /**
     * Does nothing while already started.
     */
    public void start() {
        if (running)
            return;
        running = true;
        handler.postDelayed(tick, intervalMillis);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
