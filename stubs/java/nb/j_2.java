// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse (renamed nb.j_2); no members are called.
package nb;

public class j_2 {
}
