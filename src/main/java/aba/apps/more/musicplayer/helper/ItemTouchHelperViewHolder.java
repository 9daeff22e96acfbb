/*
 * SimpleItemTouchHelperCallback calls these on a row when a drag or swipe starts and ends.
 */
package aba.apps.more.musicplayer.helper;

/**
 * Implemented by a row holder that marks itself while it is dragged or swiped.
 */
public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
