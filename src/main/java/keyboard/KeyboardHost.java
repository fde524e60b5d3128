/*
 * Registers a ChannelHandler built on this host as the handler of the flutter/keyboard method
 * channel, using the standard binary codec. The registration happens in the constructor.
 * stateHolder is public and starts null.
 */
package keyboard;

import app.channel.ChannelHandler;

import holder.ValueHolder;

import messenger.Messenger;

import methodchannel.MethodChannel;
import methodchannel.StandardCodec;

/**
 * The flutter/keyboard channel. Holds, in stateHolder, the KeyHandler[] of the keyboard; null
 * when there is none.
 */
public final class KeyboardHost {
    public ValueHolder stateHolder;

    public KeyboardHost(Messenger messenger) {
        new MethodChannel(messenger, "flutter/keyboard", StandardCodec.INSTANCE).setHandler(new ChannelHandler(this));
    }
}
