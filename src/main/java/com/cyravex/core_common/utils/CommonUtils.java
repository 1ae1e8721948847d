/*
 * Static one-line wrappers that build ICU Measure values, parse HTML into Spanned text, pick the
 * first locale of a list, size an AudioTrack buffer, and complete CompletableFutures normally or
 * with an error.
 */
package com.cyravex.core_common.utils;

import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.media.AudioTrack;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public abstract class CommonUtils {
    public static Measure createMeasure(Integer value, MeasureUnit unit) {
        return new Measure(value, unit);
    }

    public static Measure createLongMeasure(Long value, MeasureUnit unit) {
        return new Measure(value, unit);
    }

    public static Spanned fromHtml(String html) {
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
        return Html.fromHtml(html, 0);
    }

    public static Locale getFirstLocale(LocaleList localeList) {
        // Index 0 is the highest-priority locale; an empty list yields null.
        return localeList.get(0);
    }

    public static void doNothing() {
    }

    public static void setTrackBufferSize(AudioTrack track, int size) {
        track.setBufferSizeInFrames(size);
    }

    public static void completeFuture(CompletableFuture future, Object result) {
        // If the future is already done, complete changes nothing and its false result is dropped.
        future.complete(result);
    }

    public static void failFuture(CompletableFuture future, Throwable throwable) {
        future.completeExceptionally(throwable);
    }

    public static void failFutureWithHttpException(CompletableFuture future, HttpException exception) {
        future.completeExceptionally(exception);
    }
}
