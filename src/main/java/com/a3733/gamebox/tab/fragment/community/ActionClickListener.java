/*
 * Forwards clicks on the community tab's action view to CommunityTabFragment.onClick; the
 * debouncing base class ignores repeat clicks in quick succession.
 */
package com.a3733.gamebox.tab.fragment.community;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionClickListener extends DebouncingOnClickListener {
  final CommunityTabFragment_ViewBinding binding;
  final CommunityTabFragment fragment;

  ActionClickListener(CommunityTabFragment_ViewBinding binding,
      CommunityTabFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
