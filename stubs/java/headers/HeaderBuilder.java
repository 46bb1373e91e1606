// Stand-in for grpc-okhttp's internal Headers.Builder (named headers.HeaderBuilder): names and values in turn.
package headers;

import java.util.ArrayList;

public final class HeaderBuilder {
    public final ArrayList<String> namesAndValues = new ArrayList<>();
}
