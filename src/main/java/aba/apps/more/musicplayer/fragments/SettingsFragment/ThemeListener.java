/*
 * Host callbacks from SettingsFragment: onColorChanged receives the parsed color before views are
 * recolored, and onThemeChanged is called after.
 */
package aba.apps.more.musicplayer.fragments.SettingsFragment;

public interface ThemeListener {
    public void onThemeChanged();
    public void onColorChanged(int color);
}
