package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.model.Artist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One row per artist: the name and the number of its songs.
 */
public class ArtistAdapter extends RecyclerView.Adapter {
    List<Artist> artists;

    public ArtistAdapter(List<Artist> artists) {
        this.artists = artists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.artist_row, parent, false);
        return new ArtistViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ArtistViewHolder holder = (ArtistViewHolder) viewHolder;
        Artist item = artists.get(position);

        holder.nameText.setText(item.getName());
        // The plural is used only above one, so 1 shows "1 Song" and 5 shows "5 Songs".
        if(item.getSongs().size() > 1) {
            holder.countText.setText(String.valueOf(item.getSongs().size()) + " Songs");
        }
        else{
            holder.countText.setText(String.valueOf(item.getSongs().size()) + " Song");
        }
    }

    @Override
    public int getItemCount() {
        return artists.size();
    }
}
