// Stand-in for Firebase In-App Messaging's InAppMessage (renamed ua.h_2): b is its campaign metadata,
// whose v is the campaign id; no messages arrive here (Firebase can't be had).
package ua;

public class h_2 {
    public final Metadata b;

    public h_2(String campaignId) {
        this.b = new Metadata(campaignId);
    }

    public static final class Metadata {
        public final Object v;

        public Metadata(String campaignId) {
            this.v = campaignId;
        }
    }
}
