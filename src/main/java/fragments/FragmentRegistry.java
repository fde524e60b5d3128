/*
 * Links a fragment registry to its parent fragment and its host, and owns a ChannelHandler built
 * with the registry itself.
 */
package fragments;

import app.channel.ChannelHandler;

/**
 * The fragments of one host; parent is the fragment that holds them, null at the top.
 */
public final class FragmentRegistry {
    public final FragmentEntry parent;
    public final Host host;
    /**
     * Field initializers run before the constructor body, so this ChannelHandler is built while
     * parent and host are still null.
     */
    public final ChannelHandler lifecycleDispatcher = new ChannelHandler(this);

    public FragmentRegistry(FragmentEntry parent, Host host) {
        this.parent = parent;
        this.host = host;
    }

    public static final class Host {
        public final FragmentHostContext context;

        public Host(FragmentHostContext context) {
            this.context = context;
        }
    }
}
