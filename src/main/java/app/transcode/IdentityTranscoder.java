/*
 * Transcoder with two behaviours chosen by kind. Kind 0, shared as IDENTITY, returns its input
 * unchanged. Any other kind takes an animated image resource and returns a BytesResource of the
 * raw encoded data that its frame loader's decoder holds.
 */
package app.transcode;

import app.drabevex.BytesResource;

import buffers.SafeArray;

import bufferutil.BufferHelper;

import decode.DecodeOptions;


import gif.AnimatedImage;
import gif.FrameLoader;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class IdentityTranscoder implements Transcoder {
    /**
     * Shared kind 0 instance that CueTimeline returns when the source type already fits the
     * target.
     */
    public static final IdentityTranscoder IDENTITY = new IdentityTranscoder(0);
    public final int kind;

    public IdentityTranscoder(int kind) {
        this.kind = kind;
    }

    @Override // app.transcode.Transcoder
    public final z6.w_2 transform(z6.w_2 resource, DecodeOptions options) {
        // Non-zero kinds expect resource.get() to yield an AnimatedImage, and the cast fails
        // otherwise.
        if (this.kind != 0) {
            ByteBuffer asReadOnlyBuffer = ((FrameLoader) ((AnimatedImage) resource.get()).state.frameLoader).decoder.rawData.asReadOnlyBuffer();
            AtomicReference bufferRef = BufferHelper.BUFFER_REF;
            SafeArray safeArray;
            if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
                safeArray = new SafeArray(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
            } else {
                safeArray = null;
            }
            byte[] bytes;
            // The backing array is used directly only when it holds exactly the buffer's data.
            if (safeArray != null && safeArray.offset == 0 && safeArray.limit == ((byte[]) safeArray.data).length) {
                bytes = asReadOnlyBuffer.array();
            } else {
                // Copies through a separate read-only view so moving its position leaves the
                // decoder's buffer untouched. The copy spans 0 to limit whatever the current
                // position.
                ByteBuffer copySource = asReadOnlyBuffer.asReadOnlyBuffer();
                bytes = new byte[copySource.limit()];
                ((Buffer) copySource).position(0);
                copySource.get(bytes);
            }
            return new BytesResource(bytes);
        }
        return resource;
    }
}
