/*
 * Navigation click handler that switches the home activity to the screen keyed "allFolders"; the
 * clicked view is ignored.
 */
package aba.apps.more.musicplayer.activities;

import android.view.View;

class AllFoldersNavClickListener implements View.OnClickListener {

    final HomeActivity activity;

    AllFoldersNavClickListener(HomeActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        activity.navigateTo("allFolders");

    }

}
