/*
 * Callback that receives the view holder of a row whose drag should begin.
 */
package aba.apps.more.musicplayer.fragments.RecentsFragment;

import android.support.v7.widget.RecyclerView;

public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
