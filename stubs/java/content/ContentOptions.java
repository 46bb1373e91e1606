// Stand-in for an unidentified library's options for a Content.
package content;

public class ContentOptions {
}
