/*
 * Holds the library tab pages and their titles in two parallel lists. addFragment fills them
 * before the pager is shown, and FragmentPagerAdapter then reads them back by position.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The library tabs. Pages and their titles keep the order they were added in.
 */
public class LocalMusicPagerAdapter extends FragmentPagerAdapter {
    /**
     * Parallel to titles: the same index holds a page and its title, and they stay aligned because
     * addFragment appends to both.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    LocalMusicPagerAdapter(LocalMusicViewPagerFragment fragment, FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment page, String title) {
        fragments.add(page);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Pages added after the pager has read the count only appear after a notifyDataSetChanged
        // call.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
