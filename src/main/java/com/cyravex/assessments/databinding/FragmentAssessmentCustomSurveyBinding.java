/*
 * Binds the custom-survey layout, a ConstraintLayout root that holds one included web view layout,
 * exposed as a nested FragmentWebviewBinding. inflate() creates the view tree and hands its root
 * to bind(). bind() looks up the child by ID and throws a NullPointerException naming that ID when
 * it is absent.
 */
package com.cyravex.assessments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.assessments.R;
import com.cyravex.webview.databinding.FragmentWebviewBinding;

public final class FragmentAssessmentCustomSurveyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentWebviewBinding defaultWebview;

  private FragmentAssessmentCustomSurveyBinding(ConstraintLayout rootView,
      FragmentWebviewBinding defaultWebview) {
    this.rootView = rootView;
    this.defaultWebview = defaultWebview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAssessmentCustomSurveyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAssessmentCustomSurveyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value, which bind() needs, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_assessment_custom_survey, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAssessmentCustomSurveyBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.default_webview;
      View defaultWebview = ViewBindings.findChildViewById(rootView, id);
      if (defaultWebview == null) {
        break missingId;
      }
      // The found view is wrapped by FragmentWebviewBinding.bind and exposed only as that nested
      // binding, not as a raw View.
      FragmentWebviewBinding binding_defaultWebview = FragmentWebviewBinding.bind(defaultWebview);

      return new FragmentAssessmentCustomSurveyBinding((ConstraintLayout) rootView,
          binding_defaultWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
