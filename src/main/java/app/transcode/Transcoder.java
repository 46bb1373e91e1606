package app.transcode;

import decode.DecodeOptions;

import engine.ResourceHolder;

/**
 * Converts a resource of one type into another, using the given decode options.
 */
public interface Transcoder {
    ResourceHolder transform(ResourceHolder resource, DecodeOptions options);
}
