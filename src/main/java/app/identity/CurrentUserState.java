/*
 * Immutable holder of one UserIdentity that toJSONObject writes under the key "current", nesting
 * the identity's own JSON object inside the outer one.
 */
package app.identity;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class CurrentUserState {
    @NonNull
    private final UserIdentity current;

    public CurrentUserState(@NonNull UserIdentity current) {
        this.current = current;
    }

    @NonNull
    public final UserIdentity getCurrent() {
        return current;
    }

    @NonNull
    public final JSONObject toJSONObject() throws JSONException {
        return new JSONObject().put("current", (Object)this.current.toJSONObject());
    }
}
