/*
 * A ConstraintLayout that builds a tabbed pager when setupTabs runs: it inflates a layout into
 * this view, requires five child views, keeps four in a ViewPagerTabsBinding, and wires the tab
 * strip to a ViewPager2 fed by a TabPagerAdapter. The map's keys become the pages and its values
 * the tab titles. getAdapter and getBinding throw until setupTabs or the setters assign them. Each
 * tab then gets its own text view styled by position.
 */
package com.cyravex.core_ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.j;
import com.google.android.material.tabs.k;
import com.google.android.material.tabs.o;
import com.google.firebase.messaging.c0;
import com.cyravex.app.R;
import com.cyravex.core_ui.databinding.ViewPagerTabsBinding;

import java.util.List;
import java.util.Map;

import kotlin.collections.q;

public final class MainTabLayout extends ConstraintLayout {

  public static final int DEFAULT_FLAG;


  /**
   * Style resources set in the constructor; the tab loop gives boldTabStyle to position 0 and
   * regularTabStyle to every other position.
   */
  public final int boldTabStyle;

  public final int regularTabStyle;

  public ViewPagerTabsBinding binding;

  public TabPagerAdapter adapter;

  /**
   * setupTabs assigns the adapter on its first line, so every later call to this inside that
   * method succeeds.
   */
  public final TabPagerAdapter getAdapter ()  {
    TabPagerAdapter tabPagerAdapter = adapter;
    if (tabPagerAdapter != null) {
      return tabPagerAdapter;
    }
    throw new IllegalStateException("lateinit property adapter has not been initialized");
  }

  public final ViewPagerTabsBinding getBinding ()  {
    ViewPagerTabsBinding viewPagerTabsBinding = binding;
    if (viewPagerTabsBinding != null) {
      return viewPagerTabsBinding;
    }
    throw new IllegalStateException("lateinit property binding has not been initialized");
  }

  public final void setAdapter (TabPagerAdapter adapter)  {
    this.adapter = adapter;
  }

  public final void setBinding (ViewPagerTabsBinding binding)  {
    this.binding = binding;
  }

  static {
    DEFAULT_FLAG = 0;
  }

  /**
   * Passing 0 as the default style attribute means no theme default style is looked up for this
   * view.
   */
  public MainTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    boldTabStyle = R.style.Tab_Bold;
    regularTabStyle = R.style.Tab_Normal;
  }

  public final void setupTabs (Fragment fragment,
      Map tabs,
      boolean disableOverScroll,
      com.google.android.material.tabs.d tabSelectedListener)  {
    // Keys become the pages: TabPagerAdapter.createFragment casts each one to Fragment and
    // instantiates a fresh object of its class, so every key must be a Fragment.
    setAdapter(new TabPagerAdapter(fragment, q.z1(tabs.keySet())));
    List titles = q.z1(tabs.values());
    // Inflated with attachToRoot false and then added explicitly, so the layout becomes a single
    // child of this view.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_cyravex_main_tab_layout, this, false);
    addView(view);

    // Id of the first required child that is missing from the inflated layout
    int missingId = R.id.tabs;
    TabLayout tabLayout = (TabLayout) com.google.firebase.b.N(view, R.id.tabs);
    if (tabLayout != null) {
      missingId = R.id.tabs_background;
      if (com.google.firebase.b.N(view, R.id.tabs_background) != null) {
        missingId = R.id.tabs_container;
        if (com.google.firebase.b.N(view, R.id.tabs_container) != null) {
          missingId = R.id.tabs_indicator;
          View tabsIndicator = com.google.firebase.b.N(view, R.id.tabs_indicator);
          if (tabsIndicator != null) {
            missingId = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) com.google.firebase.b.N(view, R.id.view_pager);
            if (viewPager != null) {
              // tabs_background and tabs_container only have to exist; the binding keeps the root,
              // tab strip, indicator and pager.
              setBinding(new ViewPagerTabsBinding((ConstraintLayout) view, tabLayout, tabsIndicator, viewPager));
              if (tabSelectedListener != null) {
                getBinding().tabLayout.a(tabSelectedListener);
              }

              getBinding().viewPager.a(new androidx.viewpager2.adapter.b(4, this));
              if (disableOverScroll) {
                ViewGroup pager = getBinding().viewPager;
                // The pager's first child is checked with instanceof, so if it is not a
                // RecyclerView the over-scroll setting is skipped; 2 is View.OVER_SCROLL_NEVER.
                View child = pager.getChildAt(0);
                View recyclerView;
                if (child instanceof RecyclerView) {
                  recyclerView = (RecyclerView) child;
                } else {
                  recyclerView = null;
                }

                if (recyclerView != null) {
                  recyclerView.setOverScrollMode(2);
                }
              }

              getBinding().viewPager.setAdapter(getAdapter());
              new o(getBinding().tabLayout, getBinding().viewPager,
                  new com.google.android.exoplayer2.analytics.h(fragment, 14, titles)).a();
              getBinding().tabLayout.post(new c0(7, this));
              getBinding().tabLayout.a(new k(3, this));
              // Read after all the wiring above, so the loop covers the tabs that exist at this
              // point; with zero tabs the body never runs.
              int tabCount = getBinding().tabLayout.getTabCount();

              // Each tab gets its own text view; the first one starts in the bold style
              for (int position = 0; position < tabCount; ++position) {
                com.google.android.material.tabs.g tab = getBinding().tabLayout.g(position);
                if (tab != null) {
                  AppCompatTextView tabText = new AppCompatTextView(getContext(), null);
                  tab.e = tabText;
                  j tabView = tab.g;
                  if (tabView != null) {
                    tabView.e();
                    com.google.android.material.tabs.g shownTab = tabView.w0;
                    tabView.setSelected(shownTab != null && shownTab.a());
                  }

                  // A newly built view has no layout params until it has a parent, so these lines
                  // need tabText attached by this point; -2 is WRAP_CONTENT and gravity 17 is
                  // Gravity.CENTER.
                  tabText.getLayoutParams().width = -2;
                  tabText.getLayoutParams().height = -2;
                  tabText.setText(tab.b);
                  tabText.setGravity(17);
                  int textStyle = this.boldTabStyle;
                  if (position != 0) {
                    textStyle = this.regularTabStyle;
                  }

                  tabText.setTextAppearance(textStyle);
                }
              }

              return;
            }
          }
        }
      }
    }

    // Reached only when a lookup above returned null; the message carries the full resource name
    // in package:id/entry form, such as the tabs_indicator entry when the indicator is absent.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
