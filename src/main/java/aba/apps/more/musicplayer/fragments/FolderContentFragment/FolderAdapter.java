package aba.apps.more.musicplayer.fragments.FolderContentFragment;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.model.Playlist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One row per folder: its name and its number of songs.
 */
public class FolderAdapter extends RecyclerView.Adapter {
    List<Playlist> folders;

    public FolderAdapter(List<Playlist> folders) {
        this.folders = folders;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_row, parent, false);
        return new FolderViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FolderViewHolder holder = (FolderViewHolder) viewHolder;
        Playlist folder = folders.get(position);
        holder.nameText.setText(folder.getName());
        // For example, 1 gives "1 Song" and 4 gives "4 Songs".
        if(folder.getSongs().size() > 1) holder.countText.setText(folder.getSongs().size() + " Songs");
        else holder.countText.setText(folder.getSongs().size() + " Song");
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }
}
