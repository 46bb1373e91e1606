// Stand-in for Google UMP's ConsentInformation: consent status constants and the update callback.
package com.google.android.ump;

public interface ConsentInformation {

    int getConsentStatus();

    boolean isConsentFormAvailable();

    final class ConsentStatus {
        /**
         * UMP's REQUIRED status (2) is absent here.
         */
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
