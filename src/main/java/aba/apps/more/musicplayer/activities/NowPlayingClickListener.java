/*
 * Opens the now-playing screen when clicked, but only while a fragment is active and the shared
 * media player is playing; otherwise the click does nothing.
 */
package aba.apps.more.musicplayer.activities;

import apps.more.musicplayer.fragments.PlayerFragment.PlayerFragment;

import android.view.View;

class NowPlayingClickListener implements View.OnClickListener {
        final HomeActivity activity;

        NowPlayingClickListener(HomeActivity homeActivity) {
            activity = homeActivity;
        }

        @Override
        public void onClick(View v) {
            if (activity.getActiveFragment() != null
                    && PlayerFragment.mediaPlayer != null
                    && PlayerFragment.mediaPlayer.isPlaying()) {
                // Back is pressed first to leave the active fragment, and the static
                // openPlayerRequested flag is set before showNowPlaying runs.
                activity.onBackPressed();
                HomeActivity.openPlayerRequested = true;
                activity.showNowPlaying();
            }
        }
    };
