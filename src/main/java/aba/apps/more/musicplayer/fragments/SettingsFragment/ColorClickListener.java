/*
 * Click handler for one color swatch: it keeps the swatch's grid position and, on click, passes
 * the color string at that position to SettingsFragment.applyThemeColor.
 */
package aba.apps.more.musicplayer.fragments.SettingsFragment;

import android.view.View;

class ColorClickListener implements View.OnClickListener {
    final ColorAdapter adapter;
    final int position;

    ColorClickListener(ColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.settingsFragment.applyThemeColor(adapter.colors.get(position));
    }
}
