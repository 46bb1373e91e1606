// Stand-in for Google UMP's ConsentInformation.OnConsentInfoUpdateFailureListener (renamed f9.d_2).
package f9;

public interface d_2 {
    void onConsentInfoUpdateFailure(h_2 error);
}
