/*
 * Contract for turning one resource into another under the given decode options.
 */
package app.transcode;

import decode.DecodeOptions;


public interface Transcoder {
    z6.w_2 transform(z6.w_2 resource, DecodeOptions options);
}
