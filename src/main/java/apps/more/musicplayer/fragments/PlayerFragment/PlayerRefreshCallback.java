/*
 * Callback with a single method that asks its implementer to refresh.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

public interface PlayerRefreshCallback {
    void refresh();
}
