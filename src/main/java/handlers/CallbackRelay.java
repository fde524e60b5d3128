/*
 * Dispatches flutter/platform method calls by name to the owner's PlatformHandler, decoding each
 * argument through ChannelHandler first, and forwards font outcomes to a FontCallback owner. The
 * owner decides which role applies: onMethodCall needs a ChannelHandler, the font methods need a
 * FontCallback, and each casts without checking.
 */
package handlers;

import android.graphics.Typeface;

import app.channel.ChannelHandler;

import methodchannel.MethodCall;
import methodchannel.MethodCallHandler;
import methodchannel.MethodResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import platform.PlatformHandler;

/**
 * Kind 6 handles the flutter/platform channel for its owner ChannelHandler, whose extra is the
 * PlatformHandler. As a font callback the owner is the FontCallback to tell.
 */
public final class CallbackRelay implements MethodCallHandler {
    /**
     * Untyped so one class can serve both roles; an owner of the wrong type shows up only as a
     * ClassCastException when a method is called.
     */
    public final Object owner;

    public CallbackRelay(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        ChannelHandler channel = (ChannelHandler) owner;
        PlatformHandler handler = (PlatformHandler) channel.extra;
        try {
            switch (call.method) {
                case "SystemChrome.setPreferredOrientations":
                    // Each argument is cast to the JSON type its method expects: an array for
                    // orientations and overlays, a string for the UI mode, and an object for the
                    // overlay style. A mismatch throws ClassCastException, which is not caught
                    // here.
                    handler.setPreferredOrientations(ChannelHandler.decodeOrientations(channel, (JSONArray) call.arguments));
                    break;
                case "SystemChrome.setEnabledSystemUIOverlays":
                    handler.showSystemOverlays(ChannelHandler.decodeOverlays(channel, (JSONArray) call.arguments));
                    break;
                case "SystemChrome.setEnabledSystemUIMode":
                    handler.showSystemUiMode(ChannelHandler.decodeSystemUiMode(channel, (String) call.arguments));
                    break;
                case "SystemChrome.setSystemUIOverlayStyle":
                    handler.setSystemUiOverlayStyle(ChannelHandler.decodeSystemBarStyle(channel, (JSONObject) call.arguments));
                    break;
                default:
                    // Unknown methods answer notImplemented and return, so success is never sent
                    // for them.
                    result.notImplemented();
                    return;
            }
            // Reached only after a handled method, so every call gets exactly one of success,
            // error or notImplemented.
            result.success(null);
        } catch (JSONException | NoSuchFieldException e) {
            result.error("error", e.getMessage(), null);
        }
    }

    public void onTypefaceRetrieved(Typeface typeface) {
        ((FontCallback) owner).onTypefaceRetrieved(typeface);
    }

    public void onTypefaceRequestFailed(int reason) {
        ((FontCallback) owner).onTypefaceRequestFailed(reason);
    }
}
