/*
 * An immutable holder of the context, key and event publisher given at construction; it does no
 * work of its own.
 */
package settings;

import android.content.Context;

import events.EventPublisher;

/**
 * The settings of one app, under its key.
 */
public final class SettingsStore {
    public final Context context;
    public final String key;
    public final EventPublisher publisher;

    public SettingsStore(Context context, String key, EventPublisher publisher) {
        this.context = context;
        this.key = key;
        this.publisher = publisher;
    }
}
