/*
 * Holds equalizer state: an enabled flag, five band levels, a preset number and a low and a high
 * band index. It starts enabled, with all levels and the preset at 0.
 */
package aba.apps.more.musicplayer.model;

/**
 * contains Settings of Equalizer
 */
public class EqualizerSettings {

    public boolean enabled = true;
    int[] bands = new int[5];
    int preset;
    /**
     * Both band indices default to -1. The field initializers set this and the constructor assigns
     * it again.
     */
    short lowBand = -1;
    short highBand = -1;

    public EqualizerSettings() {
        lowBand = -1;
        highBand = -1;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the array itself, so writes through it change these settings directly.
     */
    public int[] getBands() {
        return bands;
    }

    public void setBands(int[] bands) {
        this.bands = bands;
    }

    public int getPreset() {
        return preset;
    }

    public void setPreset(int preset) {
        this.preset = preset;
    }

    public short getLowBand() {
        return lowBand;
    }

    public void setLowBand(short lowBand) {
        this.lowBand = lowBand;
    }

    public short getHighBand() {
        return highBand;
    }

    public void setHighBand(short highBand) {
        this.highBand = highBand;
    }

}
