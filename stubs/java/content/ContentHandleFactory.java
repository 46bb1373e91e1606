// Stand-in for an unidentified library's factory of content handles (implemented by MediaCodecHelper).
package content;

import tasks.TaskHandle;

public interface ContentHandleFactory {
    TaskHandle create(Content content, ContentOptions options);

    TaskHandle createDefault();
}
