/*
 * A marker kept at runtime, which OAuthRxAdapterFactory looks for among a method's annotations.
 */
package com.cyravex.core_network.network.rxoauth;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RequiresOAuth {
}
