/*
 * Holds the thumbnail, title and artist views of one list_item_2 row; RecentsAdapter's bindHolder
 * fills them. The two item-touch callbacks give feedback while a row is moved. onItemSelected
 * lifts the row with a light gray background and some elevation, and onItemClear restores a
 * transparent background and zero elevation. Each select therefore needs a matching clear, or the
 * row stays highlighted.
 */
package aba.apps.more.musicplayer.fragments.RecentsFragment;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.helper.ItemTouchHelperViewHolder;

import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class RecentsViewHolder extends RecyclerView.ViewHolder
        implements ItemTouchHelperViewHolder {

    final RecentsAdapter adapter;
    ImageView thumbnail;
    TextView title;
    TextView artist;

    public RecentsViewHolder(final RecentsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        thumbnail = (ImageView) itemView.findViewById(R.id.img_2);
        title = (TextView) itemView.findViewById(R.id.title_2);
        artist = (TextView) itemView.findViewById(R.id.url_2);



    }



    @Override
    public void onItemSelected() {

        itemView.setBackgroundColor(Color.parseColor("#ececec"));
        // setTranslationZ exists only from Lollipop, so older devices get just the background
        // change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            itemView.setTranslationZ(12);
        }

    }
    @Override
    public void onItemClear() {

        itemView.setBackgroundColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            itemView.setTranslationZ(0);
        }


    }

}
