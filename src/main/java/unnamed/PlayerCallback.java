/*
 * Declares thirteen callbacks with no default bodies, so an implementer must supply every one.
 * They cover index, track, buffering and repeat-mode changes, player, decoder and I/O errors, end
 * of stream, metadata, loaded media and chunks, sample reads, and video size.
 */
package unnamed;

import java.io.IOException;

public interface PlayerCallback {
    void onIndexChanged(int index);

    void onTrackChanged(iw2 track);

    void onPlayerError(mu1 error);

    void onIoFailure(IOException error);

    void onStreamEnded();

    void onBufferingChanged(int state);

    void onMetadataChanged(ml3 metadata);

    void onMediaLoaded(wv5 mediaSource, ay2 mediaInfo);

    void onChunkLoaded(rt5 dataSourceInputStream,
                       int dataType,
                       long startTimeMs);

    void onDecoderError(mu1 error);

    void onVideoSizeChanged(gf5 videoSize);

    void onSampleRead(rt5 dataSourceInputStream,
                      p46 sampleQueueMappingException);

    void onRepeatModeChanged(int mode);
}
