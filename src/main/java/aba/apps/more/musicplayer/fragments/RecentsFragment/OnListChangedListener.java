/*
 * Callback that RecentsAdapter calls after a swipe removes an entry from the recents list.
 */
package aba.apps.more.musicplayer.fragments.RecentsFragment;

public  interface OnListChangedListener {

    void onListChanged();
}
