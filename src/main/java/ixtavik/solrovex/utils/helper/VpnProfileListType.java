/*
 * Gives Gson the full List<VpnProfile> type through a TypeToken subclass.
 */
package ixtavik.solrovex.utils.helper;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.VpnProfile;

class VpnProfileListType extends TypeToken<List<VpnProfile>> {
    public VpnProfileListType() {}
}
