/*
 * Reacts to a consent switch. It stores the new state on its Consent, then scans every consent in
 * the adapter's list from b(), and passes whether all are approved to g.G together with the
 * consent fragment's secondaryButton.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

import com.google.android.material.button.MaterialButton;
import com.cyravex.questionnaire.databinding.LottieRecyclerBinding;
import com.cyravex.questionnaire.models.local.Consent;

import java.util.Collection;
import java.util.List;

public final class ConsentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

  public final Consent consent;
  public final ConsentAdapter adapter;

  public ConsentCheckedChangeListener(Consent consent, ConsentAdapter adapter) {
    this.consent = consent;
    this.adapter = adapter;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    Intrinsics.checkNotNullParameter(consent, "$consent");
    Intrinsics.checkNotNullParameter(adapter, "this$0");

    consent.setApproved(isChecked);

    List<Consent> list  = adapter.b();
    Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");

    Iterable<Consent> collection = list;
    boolean allConsentChecked;
    // An empty list counts as all approved; otherwise the loop stops at the first unapproved
    // consent, e.g. with three consents where the second is off, the result is false after two
    // checks.
    if (!(collection instanceof Collection) || !((Collection<?>) collection).isEmpty()) {
      allConsentChecked = true;
      for (Consent consent : collection) {
        if (!consent.getApproved()) {
          allConsentChecked = false;
          break;
        }
      }
    } else {
      allConsentChecked = true;
    }

    QuestionnaireConsentFragmentHolder listener = adapter.listener;
    // getClass() throws NullPointerException when the adapter has no listener, before the fragment
    // is reached.
    listener.getClass();

    QuestionnaireConsentFragment fragment = listener.fragment;
    LottieRecyclerBinding questionnaireConsentBinding = (LottieRecyclerBinding) fragment.binding;
    // Throws if the fragment's binding is null, so this works only while the fragment holds its
    // binding.
    Intrinsics.checkNotNull(questionnaireConsentBinding);
    MaterialButton questionnaireConsentValidateButton = questionnaireConsentBinding.secondaryButton;
    Intrinsics.checkNotNullExpressionValue(questionnaireConsentValidateButton, "questionnaireConsentValidateButton");
    com.google.firebase.crashlytics.internal.common.g.G(questionnaireConsentValidateButton, allConsentChecked);
  }
}
