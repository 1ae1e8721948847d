/*
 * Inflates the fragment_goal layout and hands back its views through one binding. inflate is the
 * only way to build it: it inflates, attaches to the parent if asked, looks up the required
 * ComposeView by id and fails fast if it is absent. The private constructor means every binding
 * has both views set.
 */
package com.cyravex.goal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.app.R;

/**
 * Binding of fragment_goal: a ConstraintLayout root holding the goal screen's ComposeView.
 */
public final class FragmentGoalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ComposeView composeView;

  private FragmentGoalBinding(ConstraintLayout rootView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentGoalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so root is the layout's own root and not the
    // parent. Calling this with a null parent and attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.fragment_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ComposeView composeView = ViewBindings.findChildViewById(root, R.id.compose_view);
    // A layout without compose_view fails here, naming the missing id, instead of leaving a null
    // field for later.
    if (composeView == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.compose_view));
    }
    return new FragmentGoalBinding((ConstraintLayout) root, composeView);
  }
}
