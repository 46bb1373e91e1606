/*
 * Immutable snapshot of when an event happened: realtime, the current timeline, window and media
 * period with the event position, the previous timeline, window and period, and current and
 * buffered positions. equals and hashCode cover all ten fields, so two snapshots are equal only
 * when every field matches.
 */
package playback;

import content.DelayedSportsStartTask;

import java.util.Objects;

import media.MediaPeriodId;

public final class EventTimeInfo {
  public final MediaPeriodId lastMediaPeriodId;
  public final MediaPeriodId mediaPeriodId;
  public final DelayedSportsStartTask lastTimeline;
  public final DelayedSportsStartTask timeline;
  public final long realtimeMs;
  public final int lastWindowIndex;
  public final int windowIndex;
  public final long eventPositionMs;
  public final long positionMs;
  public final long bufferedPositionMs;

  public EventTimeInfo(long realtimeMs, DelayedSportsStartTask timeline, int windowIndex,
      MediaPeriodId mediaPeriodId, long eventPositionMs, DelayedSportsStartTask lastTimeline,
      int lastWindowIndex, MediaPeriodId lastMediaPeriodId, long positionMs, long bufferedPositionMs) {
    this.realtimeMs = realtimeMs;
    this.timeline = timeline;
    this.windowIndex = windowIndex;
    this.mediaPeriodId = mediaPeriodId;
    this.eventPositionMs = eventPositionMs;
    this.lastTimeline = lastTimeline;
    this.lastWindowIndex = lastWindowIndex;
    this.lastMediaPeriodId = lastMediaPeriodId;
    this.positionMs = positionMs;
    this.bufferedPositionMs = bufferedPositionMs;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || EventTimeInfo.class != obj.getClass()) {
      return false;
    }
    EventTimeInfo eventTimeInfo = (EventTimeInfo) obj;
    // timeline is compared with a direct equals call, so a null timeline on this instance throws
    // NullPointerException, while the other reference fields may be null through Objects.equals.
    return this.realtimeMs == eventTimeInfo.realtimeMs
        && this.windowIndex == eventTimeInfo.windowIndex
        && this.eventPositionMs == eventTimeInfo.eventPositionMs
        && this.lastWindowIndex == eventTimeInfo.lastWindowIndex
        && this.positionMs == eventTimeInfo.positionMs
        && this.bufferedPositionMs == eventTimeInfo.bufferedPositionMs
        && this.timeline.equals(eventTimeInfo.timeline)
        && Objects.equals(this.mediaPeriodId, eventTimeInfo.mediaPeriodId)
        && Objects.equals(this.lastTimeline, eventTimeInfo.lastTimeline)
        && Objects.equals(this.lastMediaPeriodId, eventTimeInfo.lastMediaPeriodId);
  }

  @Override
  public final int hashCode() {
    // Hashes the same ten fields that equals compares, so equal snapshots get equal hashes;
    // Objects.hash accepts null elements.
    return Objects.hash(
        new Object[] {
          Long.valueOf(this.realtimeMs),
          this.timeline,
          Integer.valueOf(this.windowIndex),
          this.mediaPeriodId,
          Long.valueOf(this.eventPositionMs),
          this.lastTimeline,
          Integer.valueOf(this.lastWindowIndex),
          this.lastMediaPeriodId,
          Long.valueOf(this.positionMs),
          Long.valueOf(this.bufferedPositionMs)
        });
  }
}
