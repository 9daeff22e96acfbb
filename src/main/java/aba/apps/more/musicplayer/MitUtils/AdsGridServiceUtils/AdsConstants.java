/*
 * Holds strings for the ad server's form-encoded POST requests: the ad-list path, parameter names,
 * ad type codes and the body content type.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

public class AdsConstants {
	/**
	 * updateDownloadCount and updateClickCount build their endpoints by replacing this exact text,
	 * so changing it breaks those replacements.
	 */
	public static final String GET_AD_PATH = "getad.php";
	public static final String PACKAGE_NAME_KEY = "packagename";
	public static final String AD_TYPE_KEY = "adtype";
	public static final String AD_TYPE_ONE = "1";
	public static final String AD_TYPE_THREE = "3";
	public static final String AD_TYPE_FOUR = "4";
	public static final String AD_TYPE_SIX = "6";
	public static final String FROM_PACKAGE_NAME_KEY = "frompackagename";
	public static final String CLICKED_PACKAGE_NAME_KEY = "clickedpackagename";
	public static final String CONTENT_TYPE = "application/x-www-form-urlencoded; charset=UTF-8";
}
