/*
 * Keeps one untyped list whose elements depend on how an instance is used. They can be subtitle
 * cue groups sorted by start time, "key=value" strings, transcoder entries, encoder entries, or
 * byte chunks of a UTF-8 string. The CueStore methods keep cues ordered on insert, answer which
 * cues show at a time and where the next and previous change is, and trim cues that have ended.
 * The registry lookups are synchronized and scan in insertion order, so the first matching entry
 * wins. Every method casts each element it reads, so one instance must hold a single element kind.
 */
package app.transcode;

import captions.CueGroup;

import immutables.FixedList;
import immutables.ArrayFixedList;
import collect.ClickTracker;
import immutables.ListCursor;

import com.bumptech.glide.e_2;

import cues.CueStore;

import codec.DataEncoder;

import encoders.EncoderEntry;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

public final class CueTimeline implements CueStore {
    /**
     * Reassigned only in constructors. For cues, it stays sorted by start time with equal starts
     * kept in insertion order.
     */
    public ArrayList entries;
    /**
     * Affects only toString, where 5 prints the list contents.
     */
    public final int type;

    /**
     * Every branch creates an empty list, so the type only changes later toString output.
     */
    public CueTimeline(int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.entries = new ArrayList();
                return;
            case 2:
                this.entries = new ArrayList();
                return;
            case 3:
                this.entries = new ArrayList<>();
                this.entries = new ArrayList<>();
                return;
            case 4:
                this.entries = new ArrayList();
                return;
            case 5:
                this.entries = new ArrayList();
                return;
            default:
                this.entries = new ArrayList();
                return;
        }
    }

    @Override // cues.CueStore
    public boolean addCue(CueGroup cue, long timeUs) {
        long startTimeUs = cue.startTimeUs;
        e_2.g(startTimeUs != -9223372036854775807L);
        // The value -9223372036854775807 marks an unknown time, and an unknown end means the cue
        // never ends. The new cue counts as active if it has started and not yet ended at timeUs.
        boolean isActive = startTimeUs <= timeUs && (cue.endTimeUs == -9223372036854775807L || timeUs < cue.endTimeUs);
        // Scans from the end to insert after the last cue whose start is not later. Example:
        // starts [0, 5, 10] plus a cue starting at 7 gives [0, 5, 7, 10].
        for (int size = this.entries.size() - 1; size >= 0; size--) {
            if (startTimeUs >= ((CueGroup) this.entries.get(size)).startTimeUs) {
                this.entries.add(size + 1, cue);
                return isActive;
            }
            // A later cue that has already started hides the new one.
            if (((CueGroup) this.entries.get(size)).startTimeUs <= timeUs) {
                // Example: adding a cue starting at 3 at time 6 to starts [0, 5] returns false,
                // because the cue at 5 has already begun.
                isActive = false;
            }
        }
        this.entries.add(0, cue);
        return isActive;
    }

    @Override // cues.CueStore
    public long getNextCueTime(long timeUs) {
        if (this.entries.isEmpty()) {
            return Long.MIN_VALUE;
        }
        long firstStartTimeUs = ((CueGroup) this.entries.get(0)).startTimeUs;
        if (timeUs < firstStartTimeUs) {
            return ((CueGroup) this.entries.get(0)).startTimeUs;
        }
        for (int i = 1; i < this.entries.size(); i++) {
            if (timeUs < ((CueGroup) this.entries.get(i)).startTimeUs) {
                long nextStartTimeUs = ((CueGroup) this.entries.get(i)).startTimeUs;
                long previousEndTimeUs = ((CueGroup) this.entries.get(i - 1)).endTimeUs;
                // The previous cue's end is returned only when it is known, still ahead, and
                // before the next start. Otherwise the next start is the next change.
                return (previousEndTimeUs == -9223372036854775807L || previousEndTimeUs <= timeUs || previousEndTimeUs >= nextStartTimeUs) ? nextStartTimeUs : previousEndTimeUs;
            }
        }
        // Reached when timeUs is at or past the last start, so only the last cue's end can still
        // come.
        long lastEndTimeUs = ((CueGroup) ClickTracker.last(this.entries)).endTimeUs;
        if (lastEndTimeUs == -9223372036854775807L || timeUs >= lastEndTimeUs) {
            return Long.MIN_VALUE;
        }
        return lastEndTimeUs;
    }

    @Override // cues.CueStore
    public FixedList getCues(long timeUs) {
        // The cue in effect is the last one starting at or before timeUs. It shows only until its
        // end.
        int index = findCueIndex(timeUs);
        if (index == 0) {
            ListCursor emptyIterator = FixedList.EMPTY_ITERATOR;
            return ArrayFixedList.EMPTY;
        }
        CueGroup cueGroup = (CueGroup) this.entries.get(index - 1);
        long endTimeUs = cueGroup.endTimeUs;
        return (endTimeUs == -9223372036854775807L || timeUs < endTimeUs) ? cueGroup.cues : ArrayFixedList.EMPTY;
    }

    @Override // cues.CueStore
    public long getPreviousCueTime(long timeUs) {
        if (this.entries.isEmpty() || timeUs < ((CueGroup) this.entries.get(0)).startTimeUs) {
            return -9223372036854775807L;
        }
        for (int i = 1; i < this.entries.size(); i++) {
            long startTimeUs = ((CueGroup) this.entries.get(i)).startTimeUs;
            // An exact match on a later cue's start returns that start directly.
            if (timeUs == startTimeUs) {
                return ((CueGroup) this.entries.get(i)).startTimeUs;
            }
            if (timeUs < startTimeUs) {
                CueGroup previous = (CueGroup) this.entries.get(i - 1);
                long endTimeUs = previous.endTimeUs;
                return (endTimeUs == -9223372036854775807L || endTimeUs > timeUs) ? previous.startTimeUs : previous.endTimeUs;
            }
        }
        CueGroup lastCue = (CueGroup) ClickTracker.last(this.entries);
        long lastEndTimeUs = lastCue.endTimeUs;
        if (lastEndTimeUs != -9223372036854775807L && timeUs >= lastEndTimeUs) {
            return lastCue.endTimeUs;
        }
        return lastCue.startTimeUs;
    }

    @Override // cues.CueStore
    public void discardBefore(long timeUs) {
        // Removes cues that started at or before timeUs. Example: [0,4), [5,9), [10,open) at time
        // 7 removes only the first, because [5,9) is still showing.
        int index = findCueIndex(timeUs);
        if (index == 0) {
            return;
        }
        int previousIndex = index - 1;
        long endTimeUs = ((CueGroup) this.entries.get(previousIndex)).endTimeUs;
        // Keep the previous cue while it is still showing.
        if (endTimeUs == -9223372036854775807L || endTimeUs >= timeUs) {
            index = previousIndex;
        }
        // subList(0, index).clear() removes the leading index entries from the backing list in
        // place.
        this.entries.subList(0, index).clear();
    }

    public void addEntry(Object value, String key) {
        // Appends a "key=value" string, and with type 5 toString shows them in the list's
        // bracketed form.
        this.entries.add(key + "=" + value);
    }

    /**
     * When the source type already fits the target, the result is just the target, without
     * scanning. Otherwise it collects each distinct result type from entries whose source accepts
     * from and whose result fits to, in registration order.
     */
    public synchronized ArrayList getTranscodeClasses(Class from, Class to) {
        ArrayList arrayList = new ArrayList();
        if (to.isAssignableFrom(from)) {
            arrayList.add(to);
            return arrayList;
        }
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            TranscoderEntry transcoderEntry = (TranscoderEntry) it.next();
            if (transcoderEntry.sourceType.isAssignableFrom(from) && to.isAssignableFrom(transcoderEntry.resultType) && !arrayList.contains(transcoderEntry.resultType)) {
                arrayList.add(transcoderEntry.resultType);
            }
        }
        return arrayList;
    }

    /**
     * Returns the shared identity transcoder when no conversion is needed. Otherwise it returns
     * the first registered entry that matches both types. It throws IllegalArgumentException when
     * none does.
     */
    public synchronized Transcoder getTranscoder(Class from, Class to) {
        if (to.isAssignableFrom(from)) {
            return IdentityTranscoder.IDENTITY;
        }
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            TranscoderEntry transcoderEntry = (TranscoderEntry) it.next();
            if (transcoderEntry.sourceType.isAssignableFrom(from) && to.isAssignableFrom(transcoderEntry.resultType)) {
                return transcoderEntry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + from + " to " + to);
    }

    /**
     * Returns the encoder of the first entry whose data class is the given class or a supertype of
     * it, or null when none match.
     */
    public synchronized DataEncoder getFetcher(Class dataClass) {
        EncoderEntry encoderEntry;
        Iterator it = this.entries.iterator();
        do {
            if (!it.hasNext()) {
                return null;
            }
            encoderEntry = (EncoderEntry) it.next();
        } while (!encoderEntry.dataClass.isAssignableFrom(dataClass));
        return encoderEntry.encoder;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 5:
                return this.entries.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Stores the text as UTF-8 byte chunks of at most 4095 bytes each. Example: 10000 bytes give
     * chunks of 4095, 4095 and 1810. An empty string leaves the list empty.
     */
    public CueTimeline(String text) {
        this.type = 3;
        this.entries = new ArrayList<>();
        this.entries = new ArrayList<>();
        try {
            byte[] bytes = text.getBytes("UTF-8");
            int length = bytes.length;
            // Split the UTF-8 bytes into chunks of at most 4095 bytes.
            if (length > 0) {
                int remainder = length % 4095;
                int chunkCount = 0;
                if (remainder == 0) {
                    chunkCount = length / 4095;
                } else {
                    int fullChunks = length / 4095;
                    // A partial remainder adds one more chunk beyond the full ones.
                    chunkCount = fullChunks + 1;
                }
                int chunk = 0;
                while (true) {
                    if (chunk >= chunkCount) {
                        break;
                    }
                    // The final chunk takes whatever remains, which equals 4095 when the length
                    // divides exactly.
                    if (chunk == chunkCount - 1) {
                        int offset = chunk * 4095;
                        byte[] lastChunk = new byte[length - offset];
                        System.arraycopy(bytes, offset, lastChunk, 0, length - offset);
                        this.entries.add(lastChunk);
                        break;
                    }
                    byte[] fullChunk = new byte[4095];
                    System.arraycopy(bytes, chunk * 4095, fullChunk, 0, 4095);
                    this.entries.add(fullChunk);
                    chunk++;
                }
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this handler is not expected
            // to run.
            e.printStackTrace();
        }
    }

    /**
     * Reverses the string constructor by concatenating the byte chunks in list order. It first
     * sums their lengths to size the array, and an empty list gives a zero-length array.
     */
    public byte[] toByteArray() {
        int totalLength = 0;
        for (int i = 0; i < this.entries.size(); i++) {
            totalLength += ((byte[]) this.entries.get(i)).length;
        }
        byte[] result = new byte[totalLength];
        int position = 0;
        for (int i = 0; i < this.entries.size(); i++) {
            System.arraycopy(this.entries.get(i), 0, result, position, ((byte[]) this.entries.get(i)).length);
            position += ((byte[]) this.entries.get(i)).length;
        }
        return result;
    }

    /**
     * Returns the index of the first cue starting after timeUs, which equals the number of cues
     * starting at or before it. It returns the list size when no cue starts later.
     */
    public int findCueIndex(long timeUs) {
        for (int i = 0; i < this.entries.size(); i++) {
            if (timeUs < ((CueGroup) this.entries.get(i)).startTimeUs) {
                return i;
            }
        }
        return this.entries.size();
    }
}
