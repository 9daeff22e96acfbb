/*
 * A bottom sheet of actions for one QueueEntry. The caller must set the entry before the sheet is
 * shown, because onCreateView reads it at once. Each option row routes to onClick, which either
 * changes the shared HomeActivity state or calls the host activity, and then always dismisses the
 * sheet. Queue and favourites changes edit the static lists in memory first and then start a
 * background save task. Tag edits go through MetadataWriter and then into the Song object itself.
 */
package aba.apps.more.musicplayer.custombottomsheets;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.activities.SaveFavouritesTask;
import aba.apps.more.musicplayer.activities.SaveQueueTask;
import aba.apps.more.musicplayer.model.QueueEntry;
import aba.apps.more.musicplayer.model.Song;
import aba.apps.more.musicplayer.utils.MetadataWriter;

import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Options for one queue entry: play, add to queue, add to a playlist, add to favourites, share,
 * and for local songs edit tags. source names the list the entry came from, such as "Folder" or
 * "RecentHorizontalList", and position is its row there.
 */
public class CustomGeneralBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    int position;
    QueueEntry entry;
    String source;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQueueEntry(QueueEntry entry) {
        this.entry = entry;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title comes from the song when isPlayed() is true and from the source otherwise, the
        // same split that share() uses.
        View view = inflater.inflate(R.layout.bottom_sheet_options, container, false);

        ((TextView) view.findViewById(R.id.bottom_sheet_title)).setText(entry.isPlayed()
                ? entry.getSong().getTitle() : entry.getSource().getTitle());
        view.findViewById(R.id.option_play).setOnClickListener(this);
        view.findViewById(R.id.option_add_to_queue).setOnClickListener(this);
        view.findViewById(R.id.option_add_to_playlist).setOnClickListener(this);
        view.findViewById(R.id.option_favourite).setOnClickListener(this);
        view.findViewById(R.id.option_share).setOnClickListener(this);
        // Only a local song has tags in the media store to edit.
        view.findViewById(R.id.option_edit).setOnClickListener(this);
        // The click listener is set even while the row is hidden, but a GONE view gets no clicks,
        // so editTags only runs for entries whose isPlayed() is true.
        view.findViewById(R.id.option_edit).setVisibility(entry.isPlayed() ? View.VISIBLE : View.GONE);

        return view;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the sheet to be hosted by HomeActivity; any other host throws
        // ClassCastException here.
        HomeActivity activity = (HomeActivity) getActivity();
        switch (v.getId()) {
            case R.id.option_play:
                activity.playEntry(entry);
                break;
            case R.id.option_add_to_queue:
                HomeActivity.queue.addSong(entry);
                // THREAD_POOL_EXECUTOR lets the save run alongside other AsyncTasks instead of
                // waiting in the default serial queue.
                new SaveQueueTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                Toast.makeText(activity, "Added to Queue", Toast.LENGTH_SHORT).show();
                break;
            case R.id.option_add_to_playlist:
                activity.addToPlaylist(entry);
                break;
            case R.id.option_favourite:
                addToFavourites();
                break;
            case R.id.option_share:
                share();
                break;
            case R.id.option_edit:
                editTags(entry.getSong());
                break;
        }
        // Every branch reaches this, so the sheet closes after any choice, including edit, whose
        // dialog has already been shown by then.
        dismiss();
    }

    void addToFavourites() {
        // Favourites match entries the same way the queue does, so a song is listed only once.
        for (QueueEntry favourite : HomeActivity.favouriteTracks.getSongs()) {
            if (HomeActivity.isSameEntry(favourite, entry)) {
                Toast.makeText(getActivity(), "Already in Favourites", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // This is reached only when no favourite matched, so the save task runs only when the list
        // actually grew.
        HomeActivity.favouriteTracks.getSongs().add(entry);
        new SaveFavouritesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        Toast.makeText(getActivity(), "Added to Favourites", Toast.LENGTH_SHORT).show();
    }

    void share() {
        // A local song is sent as its media store audio; any other entry as its title.
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (entry.isPlayed()) {
            intent.setType("audio/*");
            // withAppendedId adds the song id to the end of the external audio URI, so id 42 gives
            // that URI followed by /42.
            intent.putExtra(Intent.EXTRA_STREAM, ContentUris.withAppendedId(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, entry.getSong().getId()));
        } else {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, entry.getSource().getTitle());
        }
        // createChooser shows the app picker every time rather than reusing a default app for this
        // intent.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    void editTags(final Song song) {
        // The dialog outlives this sheet, so it keeps the activity as its context.
        final HomeActivity activity = (HomeActivity) getActivity();
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_tags, null);
        final EditText title = (EditText) view.findViewById(R.id.edit_tag_title);
        final EditText artist = (EditText) view.findViewById(R.id.edit_tag_artist);
        final EditText album = (EditText) view.findViewById(R.id.edit_tag_album);
        // The fields start with the current tags, so pressing OK without edits writes the same
        // values back.
        title.setText(song.getTitle());
        artist.setText(song.getArtist());
        album.setText(song.getAlbum());

        new AlertDialog.Builder(activity)
                .setTitle(R.string.edit_tags)
                .setView(view)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The media store row and the song in memory get the same values.
                        MetadataWriter.updateTrackTags(title.getText().toString(),
                                artist.getText().toString(), album.getText().toString(),
                                song.getId(), activity);
                        // The text is read when OK is pressed, not when the dialog is built, so it
                        // holds the user's edits; an emptied field is stored as an empty string.
                        song.setTitle(title.getText().toString());
                        song.setArtist(artist.getText().toString());
                        song.setAlbum(album.getText().toString());
                    }
                })
                .show();
    }

}
