/*
 * An AppInstance that also carries its ComponentHost; creating one registers it as the live app
 * for its name. getInstance looks up the live app by name and throws IllegalStateException when
 * none exists.
 */
package core;

import components.ComponentHost;

import firebase.AppInstance;

/**
 * An app with the components it registered.
 */
public final class AppHandle extends AppInstance {
    public final ComponentHost components;

    public AppHandle(String appName, ComponentHost components) {
        super(appName);
        this.components = components;
    }

    public static AppHandle getInstance(String appName) {
        // The cast throws ClassCastException if the live app under this name is a plain
        // AppInstance.
        AppHandle app = (AppHandle) live.get(appName);
        if (app == null) {
            throw new IllegalStateException("App " + appName + " doesn't exist");
        }
        return app;
    }

    /* The key the app's stored data is kept under. */
    public String getKey() {
        return appName;
    }
}
