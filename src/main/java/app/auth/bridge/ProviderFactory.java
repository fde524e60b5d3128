/*
 * Builds a new object on each get() call from fields fixed at construction; nothing is cached
 * between calls. Kind 0 makes a ReportStorage from a context and a string. Kind 1 makes a
 * SettingsStore from a context plus an AppHandle's key and its registered EventPublisher. Every
 * other kind reads context as a ComponentHost and arg as a ComponentSpec. For those, it sorts the
 * spec's dependencies into sets by injection style and cardinality, stores them unmodifiable in a
 * fresh container with the event types and host, and lets the spec's factory create the instance
 * from that container.
 */
package app.auth.bridge;

import android.content.Context;

import com.google.android.gms.internal.firebase_auth_api.n1_2;

import components.ComponentHost;
import components.ComponentSpec;
import components.DependencySpec;
import components.InstanceFactory;
import components.QualifiedType;

import core.AppHandle;

import events.EventPublisher;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import providers.ValueProvider;

import settings.SettingsStore;

/**
 * Lazily creates one of several objects; {@code kind} selects which one {@link #get()} builds.
 */
public final class ProviderFactory implements ValueProvider {
    public final int kind;
    public final Object arg;
    public final Object context;

    /**
     * Fixes kind 1, so get() builds a SettingsStore. Note the parameter order: this constructor
     * takes the app before the context, while the general one takes context before arg.
     */
    public ProviderFactory(AppHandle app, Context appContext) {
        this.kind = 1;
        this.arg = app;
        this.context = appContext;
    }

    /**
     * Context and arg must have the types that get() casts to for the given kind, or get() throws
     * ClassCastException.
     */
    public ProviderFactory(int kind, Object context, Object arg) {
        this.kind = kind;
        this.context = context;
        this.arg = arg;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0: {
                return new ReportStorage(((Context)this.context), ((String)this.arg));
            }
            case 1: {
                // Looks up the EventPublisher through the app's components at get() time, not at
                // construction, so it must be registered by the first call.
                return new SettingsStore(((Context)this.context), ((AppHandle)this.arg).getKey(), ((EventPublisher)((AppHandle)this.arg).components.get(EventPublisher.class)));
            }
            default: {
                ComponentHost host = (ComponentHost)this.context;
                ComponentSpec spec = (ComponentSpec)this.arg;
                InstanceFactory factory = spec.factory;
                n1_2 container = new n1_2();
                Set directTypes = new HashSet();
                Set providerTypes = new HashSet();
                Set deferredTypes = new HashSet();
                Set setTypes = new HashSet();
                Set setProviderTypes = new HashSet();
                Set dependencies = spec.dependencies;
                Set eventTypes = spec.eventTypes;
                // Injection 0 goes to setTypes when cardinality is 2 and to directTypes otherwise.
                // Injection 2 goes to deferredTypes whatever the cardinality. Any other injection
                // goes to setProviderTypes when cardinality is 2 and to providerTypes otherwise.
                // For example, injection 1 with cardinality 2 lands in setProviderTypes.
                for(Object item: dependencies) {
                    DependencySpec dependency = (DependencySpec)item;
                    int injection = dependency.injection;
                    int cardinality = dependency.cardinality;
                    if(injection == 0) {
                        if(cardinality == 2) {
                            setTypes.add(dependency.type);
                        }
                        else {
                            directTypes.add(dependency.type);
                        }
                    }
                    else if(injection == 2) {
                        deferredTypes.add(dependency.type);
                    }
                    else if(cardinality == 2) {
                        setProviderTypes.add(dependency.type);
                    }
                    else {
                        providerTypes.add(dependency.type);
                    }
                }
                // A spec with any event types also gets EventPublisher added to the direct types
                // handed to the factory.
                if(!eventTypes.isEmpty()) {
                    directTypes.add(QualifiedType.of(EventPublisher.class));
                }
                // Each set is wrapped unmodifiable before it is stored, so the factory cannot
                // change it; eventTypes is stored as the spec's own set, unwrapped.
                container.a = Collections.unmodifiableSet(directTypes);
                container.b = Collections.unmodifiableSet(providerTypes);
                Collections.unmodifiableSet(deferredTypes);
                container.c = Collections.unmodifiableSet(setTypes);
                container.d = Collections.unmodifiableSet(setProviderTypes);
                container.e = eventTypes;
                container.f = host;
                return factory.create(container);
            }
        }
    }
}
