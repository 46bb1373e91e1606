// Stand-in for AndroidX ActivityResultLauncher: launch(input) starts the registered contract's request.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class ActivityResultLauncher<I> {

    public abstract void launch(I input);

    public abstract ActivityResultContract<I, ?> getContract();

    public void unregister() {
    }
}
