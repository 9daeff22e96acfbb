/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package app.apps.more.musicplayer;

public final class PlaceholderB {
}
