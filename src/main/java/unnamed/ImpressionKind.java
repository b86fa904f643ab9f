/*
 * Eight impression-counting kinds; declaration order gives each its ordinal.
 */
package unnamed;

/** How an impression is counted. */
public enum ImpressionKind {
    DEFINED_BY_JAVASCRIPT, UNSPECIFIED, LOADED, BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE, AUDIBLE, OTHER
}
