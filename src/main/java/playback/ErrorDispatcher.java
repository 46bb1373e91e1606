/*
 * Integer-typed callback for audio output events that also holds static helpers throwing
 * exceptions with composed messages, plus a Mapper that wraps an Entry's value through
 * ActivityHolder.wrap. Types 0 through 16 of invoke only cast the argument to ComponentDispatcher
 * and null-check it. Types 21 through 24 work on a TrackCallback's AudioOutput, three of them only
 * when that callback is the output's activeCallback. Every other type treats the argument as an
 * OutputEvent and tells its output's listener that the output changed.
 */
package playback;

import activity.ActivityHolder;

import android.os.SystemClock;

import audio.AudioOutput;
import audio.BufferInfo;
import audio.OutputConfig;
import audio.OutputEvent;
import audio.OutputListener;
import audio.TrackConfig;
import audio.TrackCallback;

import common.ListLoader;
import mediautil.MediaUtil;

import entries.Entry;

import functions.Mapper;

import java.util.concurrent.TimeoutException;

import speedtest.SpeedTestTask;

public final class ErrorDispatcher implements ListLoader, Mapper {
  public final int type;

  public ErrorDispatcher(int type) {
    this.type = type;
  }

  @Override
  public final void invoke(Object obj) {
    switch (this.type) {
      case 0:
        ((ComponentDispatcher) obj).getClass();
        break;
      case 1:
        ((ComponentDispatcher) obj).getClass();
        break;
      case 2:
        ((ComponentDispatcher) obj).getClass();
        break;
      case 3:
        ((ComponentDispatcher) obj).getClass();
        break;
      case 4:
        ((ComponentDispatcher) obj).getClass();
        break;
      case 5:
        ((ComponentDispatcher) obj).getClass();
        break;
      case 6:
        ((ComponentDispatcher) obj).getClass();
        break;
      case 7:
        ((ComponentDispatcher) obj).getClass();
        break;
      case 8:
        ((ComponentDispatcher) obj).getClass();
        break;
      case 9:
        ((ComponentDispatcher) obj).getClass();
        break;
      case 10:
        ((ComponentDispatcher) obj).getClass();
        break;
      case 11:
        ((ComponentDispatcher) obj).getClass();
        break;
      case 12:
        ((ComponentDispatcher) obj).getClass();
        break;
      case 13:
        ((ComponentDispatcher) obj).getClass();
        break;
      case 14:
        ((ComponentDispatcher) obj).getClass();
        break;
      case 15:
        ((ComponentDispatcher) obj).getClass();
        break;
      case 16:
        ((ComponentDispatcher) obj).getClass();
        break;
      case 21:
        // Reports an underrun with the buffered byte count, a duration in ms, and the time since
        // lastFeedTime, but only for the active callback and when a listener exists.
        TrackCallback callback = (TrackCallback) obj;
        AudioOutput output = callback.output;
        if (callback.equals(output.activeCallback) && output.listener != null) {
          SpeedTestTask speedTestTask = output.stats;
          int frameSize = speedTestTask.frameSize;
          // This value, Long.MIN_VALUE + 1, is kept when frameSize is -1, so no frame count is
          // computed.
          long durationUs = -9223372036854775807L;
          if (frameSize != -1) {
            // Frames are bytes divided by frame size, so 17640 bytes at a frame size of 4 give
            // 4410 frames, which are then converted with the track's sample rate.
            long frames = ((BufferInfo) speedTestTask.info).bytes / frameSize;
            OutputConfig config = output.config;
            config.getClass();
            durationUs = MediaUtil.framesToDurationUs(config.audioTrack.getSampleRate(), frames);
          }
          output.listener.onUnderrun(((BufferInfo) output.stats.info).bytes, MediaUtil.usToMs(durationUs),
              SystemClock.elapsedRealtime() - output.lastFeedTime);
          break;
        }
        break;
      case 22:
        callback = (TrackCallback) obj;
        callback.getClass();
        // The shared static counter is decremented on every call, even when no listener is set and
        // whether or not this callback is active.
        AudioOutput.pendingReleases.getAndDecrement();
        OutputListener listener = callback.output.listener;
        if (listener != null) {
          int trackId = callback.trackConfig.id;
          listener.onTrackReleased(callback.trackConfig);
          break;
        }
        break;
      case 23:
        callback = (TrackCallback) obj;
        AudioOutput output2 = callback.output;
        if (callback.equals(output2.activeCallback)) {
          OutputListener listener2 = output2.listener;
          // A buffer-emptying notice is sent only while the output is playing, so a paused
          // output's empty buffer stays silent.
          if (listener2 != null && output2.playing) {
            listener2.onBufferEmptying();
            break;
          }
        }
        break;
      case 24:
        callback = (TrackCallback) obj;
        AudioOutput output3 = callback.output;
        // Only the active callback may mark the end as handled; events from any other callback are
        // ignored.
        if (callback.equals(output3.activeCallback)) {
          output3.endHandled = true;
          break;
        }
        break;
      // Types 17 through 20, types above 24 and negative types land here, so their argument must
      // be an OutputEvent.
      default:
        OutputListener listener3 = ((OutputEvent) obj).output.listener;
        if (listener3 != null) {
          listener3.onOutputChanged();
          break;
        }
        break;
    }
  }

  public static void throwTimeout(Object obj, Object obj2) throws TimeoutException {
    // The message reads as the first value, then " for ", then the second.
    throw new TimeoutException(obj + " for " + obj2);
  }

  public static void throwIllegalState(
      Object obj, Object obj2, Object obj3, Throwable th) {
    // The leading empty string makes this string concatenation, so null values print as "null"
    // instead of failing.
    throw new IllegalStateException("" + obj + obj2 + obj3, th);
  }

  public static void throwIllegalStateWithMessage(Object obj, String str) {
    // The message is the given text followed by the value.
    throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
  }

  public static void throwIllegalArgument(Object obj, String str, Object obj2) {
    // The message is the text, then obj, then obj2, with no separators.
    throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
  }

  public static void throwUnsupported(String str) {
    throw new UnsupportedOperationException(str);
  }

  public static void throwIllegalArgumentWithMessage(Object obj, String str) {
    throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
  }

  /**
   * Maps an Entry to its wrapped value; any other input fails the cast.
   */
  @Override
  public Object apply(Object obj) {
    return ActivityHolder.wrap(
        ((Entry) obj).value);
  }
}
