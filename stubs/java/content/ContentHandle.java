// Stand-in for an unidentified library's handle made from a Content and its options.
package content;

import tasks.TaskHandle;

public class ContentHandle extends TaskHandle {
    public ContentHandle(Content content, ContentOptions options) {
    }
}
