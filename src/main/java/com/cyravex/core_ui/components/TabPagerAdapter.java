package com.cyravex.core_ui.components;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class TabPagerAdapter extends FragmentStateAdapter {

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final Fragment createFragment(int position) {
    // Returns the stored instance rather than a new one; each item must be a Fragment.
    return (Fragment) items.get(position);
  }

  public final List items;

  public TabPagerAdapter(Fragment fragment, List items) {
    super(fragment);
    this.items = items;
  }
}
