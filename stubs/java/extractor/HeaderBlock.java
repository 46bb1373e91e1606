// Stand-in for grpc-okhttp's internal Headers (named extractor.HeaderBlock): built from a HeaderBuilder.
package extractor;

import headers.HeaderBuilder;

public final class HeaderBlock {
    public HeaderBlock(HeaderBuilder builder) {
    }
}
