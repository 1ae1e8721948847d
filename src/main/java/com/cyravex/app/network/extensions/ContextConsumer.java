/*
 * Consumer adapter that casts each accepted value to Context and passes it to a Kotlin Function1.
 * The kind set at construction selects a switch branch. All three branches do the same cast, null
 * check and invocation.
 */
package com.cyravex.app.network.extensions;

import android.content.Context;

import androidx.core.util.Consumer;

import com.cyravex.onboarding.ui.register.SharedHelpers;

import kotlin.jvm.functions.Function1;

/**
 * Forwards the received {@link Context} to the wrapped callback.
 */
public final class ContextConsumer implements Consumer {
  public final int kind;
  public final Function1 callback;

  public ContextConsumer(Function1 callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final void accept(Object value) {
    int kind = this.kind;
    Function1 callback = this.callback;
    // A value that is not a Context fails the cast with ClassCastException before the callback is
    // reached. "$tmp0" is only the label given to the null check for the callback.
    switch (kind) {
    case 0:
      {
        Context context = (Context) value;
        SharedHelpers.checkParameterNotNull(callback, "$tmp0");
        callback.invoke(context);
        return;
      }
    case 1:
      {
        Context context = (Context) value;
        SharedHelpers.checkParameterNotNull(callback, "$tmp0");
        callback.invoke(context);
        return;
      }
    default:
      {
        Context context = (Context) value;
        SharedHelpers.checkParameterNotNull(callback, "$tmp0");
        callback.invoke(context);
        return;
      }
    }
  }
}
