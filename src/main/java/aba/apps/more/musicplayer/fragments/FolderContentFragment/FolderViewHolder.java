package aba.apps.more.musicplayer.fragments.FolderContentFragment;

import app.apps.more.musicplayer.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class FolderViewHolder extends RecyclerView.ViewHolder {
    final FolderAdapter adapter;
    TextView nameText;
    TextView countText;

    public FolderViewHolder(FolderAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        nameText = (TextView) itemView.findViewById(R.id.folder_row_name);
        countText = (TextView) itemView.findViewById(R.id.folder_row_count);
    }
}
