/*
 * Screen for the recently played list. onViewCreated wires the views, binds RecentsAdapter to
 * HomeActivity.recentlyPlayed's song list and attaches an ItemTouchHelper driven by
 * SimpleItemTouchHelperCallback. The adapter calls back through OnStartDragListener to begin a
 * drag and through OnListChangedListener after the list changes. onListChanged then switches
 * between the list and the empty text, and the back button defers to the activity.
 */
package aba.apps.more.musicplayer.fragments.RecentsFragment;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.helper.SimpleItemTouchHelperCallback;
import aba.apps.more.musicplayer.utils.ColorUtils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The whole recently played history. A long press drags a row to a new place and a swipe removes
 * it; RecentsAdapter saves both.
 */
public class RecentsFragment extends Fragment implements OnStartDragListener, OnListChangedListener, View.OnClickListener {
    RecyclerView recentsRecycler;
    RecentsAdapter adapter;
    /**
     * Kept so that onStartDrag can start a drag for a holder that the adapter passes in.
     */
    ItemTouchHelper touchHelper;
    TextView emptyText;
    ImageView backButton;
    RelativeLayout actionContainer;
    View bottomMargin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recents, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recentsRecycler = (RecyclerView) view.findViewById(R.id.recents_recycler);
        emptyText = (TextView) view.findViewById(R.id.txt_nofound_recents);
        backButton = (ImageView) view.findViewById(R.id.recents_back_btn);
        actionContainer = (RelativeLayout) view.findViewById(R.id.recents_action_container);
        bottomMargin = view.findViewById(R.id.bottom_margin_layout);

        // The header takes the theme color only when the view is built, so a later theme change
        // shows only after the view is recreated.
        actionContainer.setBackgroundColor(HomeActivity.themeColor);
        backButton.setOnClickListener(this);

        // A hidden player needs no gap at the bottom, a visible one 65 dp.
        if(HomeActivity.appendMode) bottomMargin.getLayoutParams().height = 0;
        else bottomMargin.getLayoutParams().height = ColorUtils.dpToPx(65,getContext());

        // The adapter gets HomeActivity's own list, with no copy made here. This fragment is
        // passed as both its drag listener and its list-change listener.
        adapter = new RecentsAdapter(HomeActivity.recentlyPlayed.getSongs(), this, getContext());
        recentsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recentsRecycler.setAdapter(adapter);

        // The callback forwards drags and swipes to the adapter as onItemMove and onItemDismiss.
        touchHelper = new ItemTouchHelper(new SimpleItemTouchHelperCallback(adapter));
        touchHelper.attachToRecyclerView(recentsRecycler);

        // Called once here so that an empty history shows the empty text from the start.
        onListChanged();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // touchHelper is set in onViewCreated, so this must not run before the view exists.
        touchHelper.startDrag(viewHolder);
    }

    @Override
    public void onListChanged() {
        // An empty history shows the empty text instead of the list.
        if(HomeActivity.recentlyPlayed.getSongs().size() == 0){
            recentsRecycler.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }else{
            recentsRecycler.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        getActivity().onBackPressed();
    }
}
