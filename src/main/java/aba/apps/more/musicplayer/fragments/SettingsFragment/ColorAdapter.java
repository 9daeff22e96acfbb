/*
 * Feeds a GridView with one swatch per color string. Each cell reuses or inflates row_grid_color
 * and tints the img_color image by multiplying it with the parsed color. It also attaches a
 * ColorClickListener that passes that string back to the owning SettingsFragment. The color list
 * is stored without copying and is read again by position when a swatch is clicked.
 */
package aba.apps.more.musicplayer.fragments.SettingsFragment;

import app.apps.more.musicplayer.R;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class ColorAdapter extends BaseAdapter {

    final SettingsFragment settingsFragment;
    ArrayList<String> colors;
    private LayoutInflater inflater;

    public ColorAdapter(SettingsFragment settingsFragment, Context context,ArrayList colors) {
        this.settingsFragment = settingsFragment;
        this.colors=colors;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled cell is reused as is; only a fresh one is inflated, with no parent passed.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_grid_color,
                    null);
        }
        final ImageView img_selection = (ImageView) convertView.findViewById(R.id.img_colorselection_row);
        img_selection.setImageResource(R.drawable.img_color);

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
        // palette entry must be a form it accepts, such as "#RRGGBB" or a named color.
        img_selection.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colors.get(position)), PorterDuff.Mode.MULTIPLY));

        // A new listener is set on every bind because a recycled cell may now show a different
        // position.
        img_selection.setOnClickListener(new ColorClickListener(this, position));

        return convertView;

    }
}
