// Stand-in for Media3's Loader.Loadable (renamed loading.Loadable; also called tasks.LoadableTask).
package loading;

import java.io.IOException;

public interface Loadable {
    void cancelLoad();

    void load() throws IOException;
}
