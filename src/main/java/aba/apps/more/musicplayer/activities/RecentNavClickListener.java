/*
 * Navigation click handler that switches the home activity to the screen keyed "recent"; the
 * clicked view is unused.
 */
package aba.apps.more.musicplayer.activities;

import android.view.View;

class RecentNavClickListener implements View.OnClickListener {

    final HomeActivity activity;

    RecentNavClickListener(HomeActivity homeActivity) {

        this.activity = homeActivity;

    }

    @Override
    public void onClick(View v) {

        activity.navigateTo("recent");

    }

}
