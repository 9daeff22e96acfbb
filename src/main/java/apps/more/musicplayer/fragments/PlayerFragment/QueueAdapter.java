package apps.more.musicplayer.fragments.PlayerFragment;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.model.QueueEntry;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Lists the titles of the queue entries. The list is kept by reference.
 */
class QueueAdapter extends RecyclerView.Adapter<QueueAdapter.QueueViewHolder> {

    final List<QueueEntry> songs;

    QueueAdapter(List<QueueEntry> songs) {
        this.songs = songs;
    }

    @Override
    public QueueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_queue_row, parent, false);
        return new QueueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QueueViewHolder holder, int position) {
        holder.title.setText(songs.get(position).getSong().getTitle());
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    static class QueueViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        QueueViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.player_queue_title);
        }
    }
}
