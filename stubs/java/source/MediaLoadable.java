// Stand-in for a Media3 Loadable (renamed source.MediaLoadable): a load that can be canceled.
package source;

import loading.Loadable;

public class MediaLoadable implements Loadable {
    @Override
    public void cancelLoad() {
    }
}
