/*
 * Shows a list of Consent items as rows built from item_questionnaire_consent, each with a
 * description and a switch. Rows are created in onCreateViewHolder and wrapped in
 * ConsentViewHolder. onBindViewHolder fills the text and attaches a ConsentCheckedChangeListener
 * holding the adapter, whose listener field leads back to the consent fragment.
 */
package com.cyravex.questionnaire.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyravex.app.R;
import com.cyravex.companion.databinding.ResultsStepBinding;
import com.cyravex.questionnaire.models.local.Consent;

public final class ConsentAdapter extends androidx.media3.ui.v {

  public final QuestionnaireConsentFragmentHolder listener;

  public ConsentAdapter(QuestionnaireConsentFragmentHolder listener) {
    super(ConsentDiffCallback.INSTANCE);
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    ConsentViewHolder consentViewHolder = (ConsentViewHolder) holder;

    Consent consent = (Consent) b().get(position);
    if (consent != null) {
      // The description string goes through window.b.u with the flag value 63, and the returned
      // Spanned is shown as is.
      Spanned description = androidx.compose.ui.window.b.u(consent.getDescription(), 63);
      consentViewHolder.description.setText(description);
      // A new listener is set on every bind, replacing the one left by the row's previous item, so
      // toggling updates the consent currently bound.
      consentViewHolder.toggle.setOnCheckedChangeListener(new ConsentCheckedChangeListener(consent, this));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    int layoutRes = R.layout.item_questionnaire_consent;
    View view = layoutInflater.inflate(layoutRes, parent, false);
    int viewId = R.id.questionnaire_consent_description;
    TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);

    if (textView != null) {
      // viewId is reassigned before the switch lookup, so the exception names the first view that
      // was missing.
      viewId = R.id.questionnaire_consent_field;
      SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, viewId);
      if (switchCompat != null) {
        LinearLayout linearLayout = (LinearLayout) view;
        // The root LinearLayout is passed twice, once as the root and once as a further view of
        // the binding.
        ResultsStepBinding binding = new ResultsStepBinding(linearLayout, textView, switchCompat, linearLayout);
        return new ConsentViewHolder(binding);
      }
    }

    throw new NullPointerException("Missing required view with ID: "
      .concat(view.getResources().getResourceName(viewId)));
  }
}
