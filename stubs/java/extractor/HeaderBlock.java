// Stand-in for grpc-okhttp's internal Headers (named extractor.HeaderBlock): built from a HeaderBuilder.
package extractor;

import headers.HeaderBuilder;

public final class HeaderBlock {
    public final String[] namesAndValues;

    public HeaderBlock(HeaderBuilder builder) {
        this.namesAndValues = builder.namesAndValues.toArray(new String[0]);
    }
}
