/*
 * Wraps the question screen layout, a ConstraintLayout root holding eleven required children.
 * These are statement and description text views, a FadingRecyclerView, a TextInputLayout, a
 * bottom GridView and bottom container, a form container, and close, previous, next and submit
 * buttons. inflate builds the view tree from the layout resource and passes it to bind. bind
 * resolves each child by ID in a fixed order, fails at the first missing one, and hands all eleven
 * to the private constructor. The fields are final and non-null, so callers use them directly.
 */
package com.cyravex.questionnaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.core_ui.components.FadingRecyclerView;
import com.cyravex.questionnaire.R;

public final class FragmentQuestionnaireQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout questionnaireQuestionBottomContainer;

  @NonNull
  public final GridView questionnaireQuestionBottomGridView;

  @NonNull
  public final TextView questionnaireQuestionChoiceDescription;

  @NonNull
  public final FadingRecyclerView questionnaireQuestionChoicesListRecyclerView;

  @NonNull
  public final MaterialButton questionnaireQuestionCloseButton;

  @NonNull
  public final LinearLayout questionnaireQuestionFormContainer;

  @NonNull
  public final MaterialButton questionnaireQuestionNextButton;

  /**
   * A TextInputLayout wraps an inner EditText, so entered text is read through that inner field,
   * not from this layout itself.
   */
  @NonNull
  public final TextInputLayout questionnaireQuestionOpenEndedTextfield;

  @NonNull
  public final MaterialButton questionnaireQuestionPreviousButton;

  @NonNull
  public final TextView questionnaireQuestionStatement;

  @NonNull
  public final MaterialButton questionnaireQuestionSubmitButton;

  /**
   * The parameter order matches the lookup order in bind, and every argument must be non-null.
   * Only bind calls this private constructor.
   */
  private FragmentQuestionnaireQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout questionnaireQuestionBottomContainer,
      @NonNull GridView questionnaireQuestionBottomGridView,
      @NonNull TextView questionnaireQuestionChoiceDescription,
      @NonNull FadingRecyclerView questionnaireQuestionChoicesListRecyclerView,
      @NonNull MaterialButton questionnaireQuestionCloseButton,
      @NonNull LinearLayout questionnaireQuestionFormContainer,
      @NonNull MaterialButton questionnaireQuestionNextButton,
      @NonNull TextInputLayout questionnaireQuestionOpenEndedTextfield,
      @NonNull MaterialButton questionnaireQuestionPreviousButton,
      @NonNull TextView questionnaireQuestionStatement,
      @NonNull MaterialButton questionnaireQuestionSubmitButton) {
    this.rootView = rootView;
    this.questionnaireQuestionBottomContainer = questionnaireQuestionBottomContainer;
    this.questionnaireQuestionBottomGridView = questionnaireQuestionBottomGridView;
    this.questionnaireQuestionChoiceDescription = questionnaireQuestionChoiceDescription;
    this.questionnaireQuestionChoicesListRecyclerView = questionnaireQuestionChoicesListRecyclerView;
    this.questionnaireQuestionCloseButton = questionnaireQuestionCloseButton;
    this.questionnaireQuestionFormContainer = questionnaireQuestionFormContainer;
    this.questionnaireQuestionNextButton = questionnaireQuestionNextButton;
    this.questionnaireQuestionOpenEndedTextfield = questionnaireQuestionOpenEndedTextfield;
    this.questionnaireQuestionPreviousButton = questionnaireQuestionPreviousButton;
    this.questionnaireQuestionStatement = questionnaireQuestionStatement;
    this.questionnaireQuestionSubmitButton = questionnaireQuestionSubmitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the inflated root instead of the parent, which the
    // ConstraintLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_questionnaire_question, parent, false);
    // A null parent cannot receive the view, so callers must pass a parent whenever they ask for
    // attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eleven steps sets id, searches the root's descendants and breaks on null. For
    // example, if questionnaire_question_form_container is absent, the five earlier lookups have
    // succeeded, id holds that container's ID, and the five later lookups never run.
    missingId: {
      id = R.id.questionnaire_question_bottom_container;
      // This is the first lookup. If the root is not a ViewGroup, findChildViewById returns null
      // here and the exception names this ID.
      ConstraintLayout questionnaireQuestionBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireQuestionBottomContainer == null) {
        break missingId;
      }

      id = R.id.questionnaire_question_bottom_grid_view;
      GridView questionnaireQuestionBottomGridView = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireQuestionBottomGridView == null) {
        break missingId;
      }

      id = R.id.questionnaire_question_choice_description;
      TextView questionnaireQuestionChoiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireQuestionChoiceDescription == null) {
        break missingId;
      }

      id = R.id.questionnaire_question_choices_list_recycler_view;
      // If a view with this ID is of another class, the assignment throws ClassCastException
      // instead of taking the missing-ID path.
      FadingRecyclerView questionnaireQuestionChoicesListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireQuestionChoicesListRecyclerView == null) {
        break missingId;
      }

      id = R.id.questionnaire_question_close_button;
      MaterialButton questionnaireQuestionCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireQuestionCloseButton == null) {
        break missingId;
      }

      id = R.id.questionnaire_question_form_container;
      LinearLayout questionnaireQuestionFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireQuestionFormContainer == null) {
        break missingId;
      }

      id = R.id.questionnaire_question_next_button;
      MaterialButton questionnaireQuestionNextButton = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireQuestionNextButton == null) {
        break missingId;
      }

      id = R.id.questionnaire_question_open_ended_textfield;
      TextInputLayout questionnaireQuestionOpenEndedTextfield = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireQuestionOpenEndedTextfield == null) {
        break missingId;
      }

      id = R.id.questionnaire_question_previous_button;
      MaterialButton questionnaireQuestionPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireQuestionPreviousButton == null) {
        break missingId;
      }

      id = R.id.questionnaire_question_statement;
      TextView questionnaireQuestionStatement = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireQuestionStatement == null) {
        break missingId;
      }

      id = R.id.questionnaire_question_submit_button;
      MaterialButton questionnaireQuestionSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireQuestionSubmitButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The argument order must match the
      // constructor's parameters exactly, because four of them are MaterialButtons and a swap
      // would still compile.
      return new FragmentQuestionnaireQuestionBinding((ConstraintLayout) rootView,
          questionnaireQuestionBottomContainer, questionnaireQuestionBottomGridView,
          questionnaireQuestionChoiceDescription, questionnaireQuestionChoicesListRecyclerView,
          questionnaireQuestionCloseButton, questionnaireQuestionFormContainer,
          questionnaireQuestionNextButton, questionnaireQuestionOpenEndedTextfield,
          questionnaireQuestionPreviousButton, questionnaireQuestionStatement,
          questionnaireQuestionSubmitButton);
    }
    // Runs only after a break; getResourceName gives the qualified name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
