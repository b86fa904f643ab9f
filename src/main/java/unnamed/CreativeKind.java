/*
 * Five fixed kinds, from script-defined through HTML and native display to video and audio.
 */
package unnamed;

/** The kind of creative an ad session shows. */
public enum CreativeKind {
    DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO
}
