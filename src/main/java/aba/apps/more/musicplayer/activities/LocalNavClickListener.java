/*
 * Navigation click handler that switches the home activity to the screen keyed "local"; the
 * clicked view is unused.
 */
package aba.apps.more.musicplayer.activities;

import android.view.View;

class LocalNavClickListener implements View.OnClickListener {

    final HomeActivity activity;

    LocalNavClickListener(HomeActivity homeActivity) {

        this.activity = homeActivity;

    }

    @Override
    public void onClick(View v) {

        activity.navigateTo("local");

    }

}
