/*
 * Holds typed references into fragment_session_attachment. Both inflate overloads end in bind,
 * which finds the included webview by id and wraps it in FragmentWebviewBinding. If the child is
 * absent, bind throws a NullPointerException that names the missing id.
 */
package com.cyravex.agenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.agenda.R;
import com.cyravex.webview.databinding.FragmentWebviewBinding;

/**
 * Binding for fragment_session_attachment; its only child field is the nested binding of the included
 * webview layout.
 */
public final class FragmentSessionAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentWebviewBinding defaultWebview;

  private FragmentSessionAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentWebviewBinding defaultWebview) {
    this.rootView = rootView;
    this.defaultWebview = defaultWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent still supplies its layout
    // params; the view is added to the parent by hand only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_session_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing child break out to the error path below, which looks up the
    // resource name of the absent id.
    missingId: {
      id = R.id.default_webview;
      View defaultWebview = ViewBindings.findChildViewById(rootView, id);
      if (defaultWebview == null) {
        break missingId;
      }
      // The included layout's root goes to the nested binding, which then resolves that layout's
      // own children.
      FragmentWebviewBinding binding_defaultWebview = FragmentWebviewBinding.bind(defaultWebview);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentSessionAttachmentBinding((ConstraintLayout) rootView, binding_defaultWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
