/*
 * Shows a list of Artist objects in an AdapterView, one row per entry, with each row's text set to
 * the entry's name. The list is stored as given rather than copied, so getCount reads its current
 * size on every call.
 */
package aba.apps.more.musicplayer.adapters.list;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.model.Artist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class PlaylistAdapter extends BaseAdapter {

    Context context;
    List<Artist> playlists;

    public PlaylistAdapter(List<Artist> playlists, Context context) {
        super();
        this.playlists = playlists;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.playlists.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null for every position and getItemId returns 0, so callers must read
        // playlists themselves to find a clicked entry.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // parent supplies the layout parameters, and attachToRoot is false because the
        // AdapterView, not the inflater, adds the row.
        View rowView = inflater.inflate(R.layout.playlist_list_row, parent,false);
        Artist playlist = playlists.get(position);

         /* load each playlist item in list */
        TextView textView = (TextView) rowView
                .findViewById(R.id.playlist_name_holder);
        textView.setText(playlist.getName());

        return rowView;
    }

}
