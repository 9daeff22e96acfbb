/*
 * Caches one grid cell's icon and title views. AdsAdapter stores it as the cell's tag so it can
 * skip findViewById when a cell is reused.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

class ViewHolder {
    final AdsAdapter adapter;

    NetworkImageView icon;

    TextView title;

    ViewHolder(AdsAdapter adsAdapter) {
        adapter = adsAdapter;
    }
}
