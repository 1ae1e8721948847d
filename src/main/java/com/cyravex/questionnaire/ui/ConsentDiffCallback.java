/*
 * Item comparison that ConsentAdapter uses through the single shared INSTANCE: v compares two
 * consents as whole objects, while w compares only their descriptions.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import com.cyravex.questionnaire.models.local.Consent;

public final class ConsentDiffCallback extends com.google.firebase.b {

  public static final ConsentDiffCallback INSTANCE = new ConsentDiffCallback();

  @Override
  public boolean v(Object oldItem, Object newItem) {
    Consent oldConsent = (Consent) oldItem;
    Consent newConsent = (Consent) newItem;
    // areEqual uses equals and treats two nulls as equal.
    return Intrinsics.areEqual(oldConsent, newConsent);
  }

  @Override
  public boolean w(Object oldItem, Object newItem) {
    Consent oldConsent = (Consent) oldItem;
    Consent newConsent = (Consent) newItem;
    return Intrinsics.areEqual(oldConsent.getDescription(), newConsent.getDescription());
  }
}
