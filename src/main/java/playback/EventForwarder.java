/*
 * Object whose source, type and timeOffsetUs mean different things depending on which interface
 * method runs. accept serializes a cue group, writes it to the writer's output and records sample
 * metadata at a computed time. run delivers a result built by a ResultFactory source. onLoad sets
 * the session's items from a list source at a chosen index and position. invoke adds type and
 * timeOffsetUs to per-key totals on a ComponentDispatcher.
 */
package playback;

import common.ListLoader;
import mediautil.ParsableBytes;
import common.ValueConsumer;

import content.ContentLoader;

import cues.CueWriter;
import captions.CueGroup;

import java.util.HashMap;
import java.util.List;

import media.MediaPeriodId;

import session.MovieLoadListener;
import session.ResultFactory;
import session.ResultSink;
import session.SessionController;
import session.SessionCore;
import session.SessionTask;

import app.inappmessaging.di.Settings2;

public final class EventForwarder
    implements ListLoader, MovieLoadListener, SessionTask, ValueConsumer {
  public final long timeOffsetUs;

  public EventForwarder(long timeOffsetUs, int type, Object source) {
    this.source = source;
    this.type = type;
    this.timeOffsetUs = timeOffsetUs;
  }

  public EventForwarder(EventTimeInfo eventTimeInfo, int type, long timeOffsetUs, long unusedTime) {
    this.source = eventTimeInfo;
    this.type = type;
    this.timeOffsetUs = timeOffsetUs;
  }

  public EventForwarder(CueWriter cueWriter, long timeOffsetUs, int type) {
    this.source = cueWriter;
    this.timeOffsetUs = timeOffsetUs;
    this.type = type;
  }

  @Override
  public void accept(Object item) {
    CueWriter writer = (CueWriter) this.source;
    CueGroup cues = (CueGroup) item;
    writer.loader.getClass();
    byte[] serializedBundles = Settings2.serializeBundles(cues.durationUs, cues.cues);
    ParsableBytes buffer = writer.buffer;
    buffer.getClass();
    // The buffer must hold the serialized bytes before sampleData reads from it.
    buffer.reset(serializedBundles.length, serializedBundles);
    writer.output.sampleData(serializedBundles.length, buffer);
    long timeUs = cues.timeUs;
    ContentLoader contentLoader = writer.loader;
    long sampleTimeUs = this.timeOffsetUs;
    // With a known cue time, the loader's offset is added unless it is still Long.MAX_VALUE, in
    // which case this forwarder's offset is used: timeUs 1000 with timeOffsetUs 500 gives 1500.
    if (timeUs != -9223372036854775807L) {
      long offsetUs = contentLoader.offsetUs;
      sampleTimeUs = offsetUs == Long.MAX_VALUE ? timeUs + sampleTimeUs : timeUs + offsetUs;
    } else {
      // Without a cue time, e_2.t receives whether the loader offset is still Long.MAX_VALUE, and
      // the sample time stays at timeOffsetUs.
      com.bumptech.glide.e_2.t(contentLoader.offsetUs == Long.MAX_VALUE);
    }
    // The sample flags are 1 ORed with type.
    writer.output.sampleMetadata(sampleTimeUs, 1 | this.type, serializedBundles.length, 0, null);
  }

  @Override
  public void run(ResultSink sink, SessionController controller) {
    sink.deliver(((ResultFactory) this.source).create(controller, sink, this.type), this.timeOffsetUs);
  }

  @Override
  public Object onLoad(SessionCore session, SessionController controller, int mode) {
    List list = (List) this.source;
    int index = this.type;
    // A type of -1 takes both index and position from the player; otherwise type is the index and
    // timeOffsetUs the position.
    if (index == -1) {
      index = session.player.getIndex();
    }
    long position =
        this.type == -1 ? session.player.getPosition() : this.timeOffsetUs;
    return session.setItems(controller, list, index, position);
  }

  @Override
  public void invoke(Object obj) {
    EventTimeInfo eventTimeInfo = (EventTimeInfo) this.source;
    ComponentDispatcher componentDispatcher = (ComponentDispatcher) obj;
    HashMap map = componentDispatcher.countTotals;
    HashMap map2 = componentDispatcher.timeTotals;
    MediaPeriodId mediaPeriodId = eventTimeInfo.mediaPeriodId;
    // Events without a media period are skipped, so no key is created for them.
    if (mediaPeriodId != null) {
      String key = componentDispatcher.keyProvider.keyFor(eventTimeInfo.timeline, mediaPeriodId);
      Long count = (Long) map.get(key);
      if (count == null) {
        count = 0L;
      }
      Long time = (Long) map2.get(key);
      if (time == null) {
        time = 0L;
      }
      // Missing keys start at 0, so with type 1 and offset 200 an existing count 3 and time 1000
      // become 4 and 1200.
      map.put(key, Long.valueOf(count.longValue() + this.type));
      map2.put(key, Long.valueOf(time.longValue() + this.timeOffsetUs));
    }
  }

  public final int type;
  public final Object source;
}
