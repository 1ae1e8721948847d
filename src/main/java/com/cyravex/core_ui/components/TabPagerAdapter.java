package com.cyravex.core_ui.components;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class TabPagerAdapter extends FragmentStateAdapter {

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final Fragment createFragment(int position) {
    // Returns a new instance of the stored item's class with a copy of its arguments; each item must be a Fragment.
    Fragment template = (Fragment) items.get(position);
    Fragment created = fragmentManager.getFragmentFactory().instantiate(
        template.getClass().getClassLoader(), template.getClass().getName());
    Bundle args = template.getArguments();
    if (args != null) {
      created.setArguments(new Bundle(args));
    }
    return created;
  }

  public final List items;

  private final FragmentManager fragmentManager;

  public TabPagerAdapter(Fragment fragment, List items) {
    super(fragment);
    this.fragmentManager = fragment.getChildFragmentManager();
    this.items = items;
  }
}
