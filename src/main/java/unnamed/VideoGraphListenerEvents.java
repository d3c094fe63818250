/*
 * Each static method takes a VideoGraph.Listener plus that callback's arguments and returns
 * without reading any of them. Calling one therefore has no effect on the listener or on the
 * graph.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoGraph;

// No-op default handlers for VideoGraph.Listener callbacks.
public abstract class VideoGraphListenerEvents {
    public static void onEnded(VideoGraph.Listener listener, long j) {
    }

    public static void onError(VideoGraph.Listener listener, VideoFrameProcessingException videoFrameProcessingException) {
    }

    public static void onOutputFrameAvailableForRendering(VideoGraph.Listener listener, long j, boolean z) {
    }

    public static void onOutputFrameRateChanged(VideoGraph.Listener listener, float f) {
    }

    public static void onOutputSizeChanged(VideoGraph.Listener listener, int i, int i2) {
    }
}
