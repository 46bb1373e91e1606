// Stand-in for Firebase In-App Messaging's system clock provider object (renamed config.Defaults):
// each get() gives the SystemClock (ta.a_2).
package config;

import di.Provider;

public final class Defaults implements Provider {

    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }

    @Override
    public Object get() {
        return new ta.a_2();
    }
}
