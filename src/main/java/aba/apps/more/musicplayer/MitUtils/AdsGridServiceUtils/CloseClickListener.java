/*
 * Click handler that calls finish on the TrendingAppActivity it was built with, closing that
 * screen.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final TrendingAppActivity activity;

    CloseClickListener(TrendingAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
