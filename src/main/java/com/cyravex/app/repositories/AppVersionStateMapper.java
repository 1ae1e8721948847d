/*
 * RxJava Function that turns an ApiModelAppVersion into an AppVersionState by passing its status
 * to AppVersionState.Companion.fromCode. The class has no fields, so the single INSTANCE made in
 * the static block can be shared.
 */
package com.cyravex.app.repositories;

import com.cyravex.app.models.local.AppVersionState;
import com.cyravex.core_network.models.api.response.ApiModelAppVersion;
import com.cyravex.onboarding.ui.register.SharedHelpers;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps an {@link ApiModelAppVersion} to its {@link AppVersionState}.
 */
public final class AppVersionStateMapper implements Function {
  public static final AppVersionStateMapper INSTANCE;

  @Override
  public final Object apply(Object o) {
    // Any input of another type fails this cast with ClassCastException.
    ApiModelAppVersion it = (ApiModelAppVersion) o;
    SharedHelpers.checkParameterNotNull(it, "it");
    return AppVersionState.Companion.fromCode(it.getStatus());
  }

  static {
    INSTANCE = new AppVersionStateMapper();
  }
}
