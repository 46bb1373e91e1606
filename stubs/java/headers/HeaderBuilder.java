// Stand-in for grpc-okhttp's internal Headers.Builder (named headers.HeaderBuilder); no header is read from it here.
package headers;

public final class HeaderBuilder {
}
