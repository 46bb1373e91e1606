/*
 * Two shared instances, built with kinds 0 and 10, that use the default branches.
 */
package app.media;

public final class ImageScales {

    public static final MediaCodecHelper ZERO = new MediaCodecHelper(0);

    public static final MediaCodecHelper TEN = new MediaCodecHelper(10);
}
