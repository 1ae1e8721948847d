/*
 * Adapts a list of Choice items to rows built from item_questionnaire_question_choice.
 * onCreateViewHolder inflates a row and wraps it in a ChoiceViewHolder. onBindViewHolder reads the
 * item at the position from b(), shows its label and selection, and styles the entry whose id is
 * the other-choice fake id differently. It also attaches a QuestionnaireChoiceClickListener that
 * receives the adapter itself, so a click can reach fragment, multiple and callback.
 */
package com.cyravex.questionnaire.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyravex.app.R;
import com.cyravex.app.databinding.CoordinatorLayoutBinding;
import com.cyravex.questionnaire.models.local.Choice;

import java.util.List;

public final class ChoicesAdapter extends androidx.media3.ui.v {

  public final QuestionnaireChoiceState fragment;
  public final boolean multiple;
  public final kotlin.jvm.functions.c callback;

  public ChoicesAdapter(QuestionnaireChoiceState fragment, boolean multiple, androidx.compose.animation.core.a callback) {
    super(ChoiceDiffCallback.INSTANCE);
    this.fragment = fragment;
    this.multiple = multiple;
    this.callback = callback;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    ChoiceViewHolder choiceViewHolder = (ChoiceViewHolder) holder;

    Choice choice = (Choice) b().get(position);
    if (choice != null) {
      choiceViewHolder.itemView.setSelected(choice.getSelected());
      choiceViewHolder.label.setText(choice.getLabel());
      boolean hasOtherChoiceFakeId =
        Intrinsics.areEqual(choice.getId(), "QUESTIONNAIRE_CHOICE_OTHER_FAKE_ID");
      choiceViewHolder.card.setOtherChoice(hasOtherChoiceFakeId);
      // The other choice lies flat at 0 elevation; every other choice gets 3dp turned into pixels
      // by dividing densityDpi by the 160 dpi baseline, e.g. densityDpi 480 gives factor 3.0 and
      // an elevation of 9.0 px.
      float elevation = 0.0F;
      if (!hasOtherChoiceFakeId) {
        Context context = choiceViewHolder.card.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
        float factor = displayMetrics.densityDpi / 160.0F;
        elevation = 3.0F * factor;
      }
      choiceViewHolder.card.setCardElevation(elevation);
      choiceViewHolder.label.setOtherChoice(hasOtherChoiceFakeId);

      // The card and the whole row each get their own listener instance, so a tap on either
      // reaches the same choice and holder.
      View[] views = new View[]{
        choiceViewHolder.card, holder.itemView
      };
      for (View view : (List<View>) com.google.android.play.core.appupdate.b.i0(views)) {
        view.setOnClickListener(new QuestionnaireChoiceClickListener(hasOtherChoiceFakeId, this, choice, choiceViewHolder));
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    int layoutRes = R.layout.item_questionnaire_question_choice;
    // attachToRoot is false because the RecyclerView adds the row to its parent itself; parent is
    // passed only for its layout params.
    View view = layoutInflater.inflate(layoutRes, parent, false);
    int idCard = R.id.card;
    ChoiceCardView choiceCardView = (ChoiceCardView) ViewBindings.findChildViewById(view, idCard);
    if (choiceCardView != null) {
      // idCard is reused for the label lookup, so the exception below names whichever view was
      // missing, checking the card first.
      idCard = R.id.label;
      ChoiceTextView choiceTextView = (ChoiceTextView) ViewBindings.findChildViewById(view, idCard);
      if (choiceTextView != null) {
        CoordinatorLayoutBinding binding = new CoordinatorLayoutBinding(
          (ConstraintLayout) view, choiceCardView, choiceTextView, 2);
        return new ChoiceViewHolder(binding);
      }
    }

    throw new NullPointerException("Missing required view with ID: "
            .concat(view.getResources().getResourceName(idCard)));
  }
}
