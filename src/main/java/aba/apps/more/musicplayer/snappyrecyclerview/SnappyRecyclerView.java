package aba.apps.more.musicplayer.snappyrecyclerview;

import aba.apps.more.musicplayer.activities.HomeActivity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A custom {@link android.support.v7.widget.RecyclerView} which is snappy.
 * That is, after firing a swiping/flinging action on the recyclerview, it
 * will snap to one of the items.<br>
 *
 * It is always horizontal.
 */
public class SnappyRecyclerView extends RecyclerView {
    Context context;
    HomeActivity activity;
    private int currentPosition;

    public SnappyRecyclerView(Context context) {
        super(context);
        this.context = context;
    }

    public SnappyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public SnappyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public boolean fling(int vX, int vY) {
        LinearLayoutManager mgr = (LinearLayoutManager) getLayoutManager();

        // The full display width is used, not this view's width, so the centering assumes the view
        // spans the screen.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        View lastVisibleView = mgr.findViewByPosition(mgr.findLastVisibleItemPosition());
        View firstVisibleView = mgr.findViewByPosition(mgr.findFirstVisibleItemPosition());

        // Worked example with a 1080 px screen and a 600 px item: targetX1 = (1080 - 600) / 2 =
        // 240, the left edge that centers the last visible view. targetX2 = 600 + 240 = 840, the
        // right edge that centers the first visible view. finalScroll1 is how far the left edge
        // sits past 240, and finalScroll2 is how far the right edge falls short of 840.
        int targetX1 = (width - lastVisibleView.getWidth()) / 2;
        int targetX2 = firstVisibleView.getWidth() + (width - firstVisibleView.getWidth()) / 2;

        int lastVisibleLeft = lastVisibleView.getLeft();
        int firstVisibleRight = firstVisibleView.getRight();

        int finalScroll1 = lastVisibleLeft - targetX1;
        int finalScroll2 = targetX2 - firstVisibleRight;

        // Under 1000 in magnitude, an edge that has already crossed screen center decides the
        // direction. Otherwise the sign of vX decides. Every path returns true.
        if (Math.abs(vX) < 1000) {
            int centerScreen = width / 2;
            if (lastVisibleLeft > centerScreen) {
                smoothScrollBy(-finalScroll2, 0);
            } else if (firstVisibleRight < centerScreen) {
                smoothScrollBy(finalScroll1, 0);
            } else if (vX > 0) {
                smoothScrollBy(-finalScroll2, 0);
            } else {
                smoothScrollBy(finalScroll1, 0);
            }
            return true;
        }

        if (vX > 0) {
            smoothScrollBy(finalScroll1, 0);
        } else {
            smoothScrollBy(-finalScroll2, 0);
        }

        return true;
    }

    @Override
    public void onScrollStateChanged(int state){
        super.onScrollStateChanged(state);
        if(state == RecyclerView.SCROLL_STATE_IDLE){ // scrolling has stopped
            LinearLayoutManager mgr = (LinearLayoutManager) getLayoutManager();

            int width = Resources.getSystem().getDisplayMetrics().widthPixels;
            View lastVisibleView = mgr.findViewByPosition(mgr.findLastVisibleItemPosition());
            View firstVisibleView = mgr.findViewByPosition(mgr.findFirstVisibleItemPosition());

            int targetX1 = (width - lastVisibleView.getWidth()) / 2;
            int targetX2 = firstVisibleView.getWidth() + (width - firstVisibleView.getWidth()) / 2;

            int lastVisibleLeft = lastVisibleView.getLeft();
            int firstVisibleRight = firstVisibleView.getRight();

            int finalScroll1 = lastVisibleLeft - targetX1;
            int finalScroll2 = targetX2 - firstVisibleRight;

            int centerScreen = width / 2;
            // Only the two crossed-center cases are corrected here; a stop with neither edge past
            // center is left where it is.
            if (lastVisibleLeft > centerScreen) {
                smoothScrollBy(-finalScroll2, 0);
            } else if (firstVisibleRight < centerScreen) {
                smoothScrollBy(finalScroll1, 0);
            }

            updateCurrentPosition();
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * This method updates the currentPosition referred by the RecyclerView
     * and tells the activity when it differs from the current song.
     * It is called automatically when scrolling stops.
     */
    public void updateCurrentPosition(){
        LinearLayoutManager mgr = (LinearLayoutManager) getLayoutManager();
        currentPosition = mgr.findFirstVisibleItemPosition();

        // selectSong is called only when the position differs from
        // HomeActivity.queueIndex. Both branches act the same. activity must be set
        // through setActivity before this point, or the call fails.
        if(currentPosition > HomeActivity.queueIndex){
            getAdapter().notifyDataSetChanged();
            activity.selectSong(currentPosition);
        }
        else if(currentPosition < HomeActivity.queueIndex){
            getAdapter().notifyDataSetChanged();
            activity.selectSong(currentPosition);
        }

    }

    /**
     * Sets the default transparency for the view.
     */
    public void setTransparency() {

        AlbumArtViewHolder current = (AlbumArtViewHolder) findViewHolderForAdapterPosition(currentPosition);

        // Nothing happens when settings is null; when it is not null, both branches set
        // alpha 0.9. findViewHolderForAdapterPosition may yield null, hence the holder check.
        if(HomeActivity.settings != null) {
            if(HomeActivity.settings.isEnabled()) {
                if(current!= null && current.albumArt != null) {
                    current.albumArt.animate().alpha(0.9f);
                }
            } else {
                if(current != null && current.albumArt != null) {
                    current.albumArt.animate().alpha(0.9f);
                }
            }
        }
    }

    /**
     * Rebinds the items and shows the one at position.
     */
    public void refreshItems(int position) {
        getAdapter().notifyDataSetChanged();
        scrollToPosition(position);
    }

    public void setActivity(HomeActivity activity){
        this.activity = activity;
    }
}
