/*
 * Binds AdItem objects into grid cells, each showing an icon fetched by URL through the shared
 * Volley ImageLoader and the app name. Cells are recycled through ViewHolder, so findViewById runs
 * once per inflated view rather than on every bind.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import app.apps.more.musicplayer.R;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

public class AdsAdapter extends ArrayAdapter<AdItem> {
    private int layoutRes;
    Context context;
    /**
     * Replaced in the constructor by the caller's list, the same reference the superclass holds,
     * so positions here match positions in that list.
     */
    ArrayList<AdItem> items = new ArrayList<AdItem>();

    public AdsAdapter(Context c, int resource, ArrayList<AdItem> objects) {
        super(c, resource, objects);
        layoutRes = resource;
        context = c;
        items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // inflate the layout
            LayoutInflater inflater = ((Activity) context)
                    .getLayoutInflater();
            // attachToRoot is false because the grid adds the view itself; passing parent still
            // lets the item layout's params apply.
            convertView = inflater.inflate(layoutRes, parent, false);

            // well set up the ViewHolder
            viewHolder = new ViewHolder(this);
            viewHolder.icon = (NetworkImageView) convertView
        .findViewById(R.id.appicon);
            viewHolder.title = (TextView) convertView
        .findViewById(R.id.txt_grid_appname);
            // Selected state is needed for a marquee title to scroll, if the item layout sets the
            // title up that way.
            viewHolder.title.setSelected(true);

            // store the holder with the view.
			convertView.setTag(viewHolder);
        } else {
            // we've just avoided calling findViewById() on resource every time
            // just use the viewHolder
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // object item based on the position
        AdItem obj = items.get(position);
        // Fetched on each bind; AppController creates the loader on first use and returns that
        // same loader afterwards.
        ImageLoader imageLoader = AppController
                .getInstance().getImageLoader();

        Log.e("TAG", "url" + obj.getIconUrl());
        // The loader checks its memory cache by URL first, so an icon already shown is not fetched
        // again while it stays cached.
        viewHolder.icon.setImageUrl(obj.getIconUrl(), imageLoader);
        viewHolder.title.setText(obj.getAppName());
        return convertView;
    }
}
