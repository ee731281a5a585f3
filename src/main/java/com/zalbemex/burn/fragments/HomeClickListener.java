/*
 * Forwards every click on the view it is set on to the fragment's handleClick.
 */
package com.zalbemex.burn.fragments;

import android.view.View;

class HomeClickListener implements View.OnClickListener {
  final HomeFragment fragment;

  HomeClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.handleClick();
  }
}
