/*
 * Acts as a resumable stopwatch: it adds up wall-clock milliseconds between start and pause calls,
 * and a startTime of zero means it is not running.
 */
package com.cyravex.core_common.utils;

public final class ElapsedTimer {
    public long elapsedMillis;
    public long startTime;

    public final void start() {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
    }

    public final void pause() {
        if (startTime != 0L) {
            long currentTime = System.currentTimeMillis();
            long duration = currentTime - startTime;
            elapsedMillis += duration;
            startTime = 0L;
        }
    }

    public final long getElapsed() {
        if (startTime != 0L) {
            long currentTime = System.currentTimeMillis();
            long duration = currentTime - startTime;
            elapsedMillis += duration;
            // Moving startTime to now keeps it running without counting this span twice on the
            // next read.
            startTime = currentTime;
        }
        return elapsedMillis;
    }
}
