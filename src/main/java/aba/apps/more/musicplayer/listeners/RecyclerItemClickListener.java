/*
 * Base class for row tap and long-press handling on a RecyclerView. A GestureDetector built in the
 * constructor classifies touches; onInterceptTouchEvent feeds it events and reports single taps,
 * and the detector's onLongPress reports long presses. Subclasses implement only onItemClick and
 * onItemLongClick.
 */
package aba.apps.more.musicplayer.listeners;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns taps and long presses on a RecyclerView's rows into onItemClick and onItemLongClick with
 * the row's adapter position. Touches outside any row are ignored.
 */
public abstract class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    /**
     * Kept for the long-press callback, which gets only the MotionEvent and must find the row
     * itself.
     */
    final RecyclerView recyclerView;
    final GestureDetector gestureDetector;

    public RecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        // Returning true marks the up event of a tap, which is the event
                        // onInterceptTouchEvent waits for.
                        return true;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        View child = RecyclerItemClickListener.this.recyclerView
                                .findChildViewUnder(e.getX(), e.getY());
                        // A long press on empty space, such as below the last row, finds no child
                        // and is dropped.
                        if (child != null) {
                            RecyclerView rv = RecyclerItemClickListener.this.recyclerView;
                            // This return value is ignored, unlike on the tap path.
                            onItemLongClick(rv, child, rv.getChildAdapterPosition(child),
                                    rv.getChildItemId(child));
                        }
                    }
                });
    }

    public abstract boolean onItemClick(RecyclerView parent, View view, int position, long id);

    public abstract boolean onItemLongClick(RecyclerView parent, View view, int position, long id);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // A completed single tap on a row is reported; other gestures pass on to the list.
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Because of the short-circuit, the detector only sees events that land over a row.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            // The click's result becomes the intercept result; true keeps the event from reaching
            // the row's own views.
            return onItemClick(rv, child, rv.getChildAdapterPosition(child), rv.getChildItemId(child));
        }
        // Returning false leaves scrolling and the rows' own clicks to the RecyclerView.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

}
