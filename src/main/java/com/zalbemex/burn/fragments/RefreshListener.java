/*
 * Forwards a SwipeRefreshLayout pull-to-refresh gesture to the given profile fragment by calling
 * refresh on its profileRefresher.
 */
package com.zalbemex.burn.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ProfileFragment fragment;

    RefreshListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.profileRefresher.refresh();
    }
}
