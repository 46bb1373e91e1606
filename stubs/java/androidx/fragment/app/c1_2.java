// Stand-in for AndroidX ActivityResultContracts (R8-merged as c1_2): 2 = RequestPermission, 3 = StartActivityForResult.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Any kind but 2 yields StartActivityForResult, and each call goes to that ActivityResultContracts
 * contract.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class c1_2 extends ActivityResultContract<Object, Object> {

    private final ActivityResultContract delegate;

    public c1_2(int kind) {
        delegate = kind == 2 ? new ActivityResultContracts.RequestPermission()
                : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return delegate.getSynchronousResult(context, input);
    }
}
