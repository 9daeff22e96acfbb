/*
 * Empty class with no fields or methods.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

class Placeholder {}
