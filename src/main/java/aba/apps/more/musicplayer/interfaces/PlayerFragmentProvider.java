/*
 * Gives MediaPlayerService the PlayerFragment that the host holds at the time of the call.
 */
package aba.apps.more.musicplayer.interfaces;

import apps.more.musicplayer.fragments.PlayerFragment.PlayerFragment;

/**
 * Implemented by the activity that hosts the player, so MediaPlayerService can reach the fragment
 * it mirrors.
 */
public interface PlayerFragmentProvider {
    PlayerFragment getPlayerFragment();
}
