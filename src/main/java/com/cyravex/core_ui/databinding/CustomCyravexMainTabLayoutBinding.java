/*
 * Gives typed access to the views of the custom_cyravex_main_tab_layout layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout, optionally add it to a parent, and
 * hand the root to bind. bind looks up the tabs, background, container, indicator and view pager
 * by ID and builds the binding only when all five are found. If any lookup fails, bind throws with
 * the missing ID's resource name.
 */
package com.cyravex.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyravex.core_ui.R;

public final class CustomCyravexMainTabLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TabLayout tabs;

  public final View tabsBackground;

  public final FrameLayout tabsContainer;

  public final View tabsIndicator;

  public final ViewPager2 viewPager;

  private CustomCyravexMainTabLayoutBinding(ConstraintLayout rootView,
      TabLayout tabs, View tabsBackground, FrameLayout tabsContainer,
      View tabsIndicator, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.tabsBackground = tabsBackground;
    this.tabsContainer = tabsContainer;
    this.tabsIndicator = tabsIndicator;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CustomCyravexMainTabLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomCyravexMainTabLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added afterwards, so the root
    // handed to bind is the layout's own root, not the parent. Calling with attachToParent true
    // and a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.custom_cyravex_main_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomCyravexMainTabLayoutBinding bind(View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id always holds
    // the ID of the lookup in progress, so the message names the first missing view.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_background;
      View tabsBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabsBackground == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      FrameLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.tabs_indicator;
      View tabsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabsIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CustomCyravexMainTabLayoutBinding((ConstraintLayout) rootView, tabs,
          tabsBackground, tabsContainer, tabsIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
