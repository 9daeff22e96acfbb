/*
 * Callback that reports a single true-or-false outcome through onResult.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

public interface ResultCallback {
    void onResult(boolean result);
}
