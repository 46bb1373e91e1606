// Stand-in for Firebase In-App Messaging's RateLimit value (renamed config.ModelBuilder).
package config;

public final class ModelBuilder {

    public ModelBuilder() {
    }
}
