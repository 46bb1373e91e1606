/*
 * Immutable pair of two identifier strings, which toJSONObject writes under keys that match the
 * field names.
 */
package app.identity;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserIdentity {
    @NonNull
    private final String onesignalId;
    @NonNull
    private final String externalId;

    public final String getExternalId() {
        return externalId;
    }

    @NonNull
    public final String getOnesignalId() {
        return this.onesignalId;
    }

    @NonNull
    public final JSONObject toJSONObject() throws JSONException {
        // JSONObject.put with a null value removes the key instead of storing null, so a null
        // externalId leaves that key out of the output.
        return new JSONObject()
                .put("onesignalId", this.onesignalId).put("externalId", this.externalId);
    }

    public UserIdentity(@NonNull String onesignalId, @NonNull String externalId) {
        this.onesignalId = onesignalId;
        this.externalId = externalId;
    }
}
