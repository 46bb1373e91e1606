// Stand-in for Firebase's FirebaseInstallationsRegistrar: the installations component (wa.d_2) of
// this run, known by a random installation id (Firebase can't be had here).
package com.google.firebase.installations;

import container.DialogHolder;

import java.util.UUID;

public final class FirebaseInstallationsRegistrar {

    /**
     * The id is new each process, while Firebase keeps it across runs.
     */
    private static final String ID = UUID.randomUUID().toString();
    private static final wa.d_2 INSTALLATIONS = new wa.d_2() {
        @Override
        public String toString() {
            return "FirebaseInstallations{id=" + ID + "}";
        }
    };

    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(DialogHolder container) {
        return INSTALLATIONS;
    }
}
