/*
 * Stand-in for the obfuscated method-call handler of the embedding library: kind 7 answers the
 * flutter/localization channel, 10 flutter/processtext, 13 flutter/textinput, for the owner
 * ChannelHandler.
 */
package androidx.lifecycle;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.channel.ChannelHandler;

import java.util.HashMap;
import java.util.Map;

import methodchannel.MethodCall;
import methodchannel.MethodCallHandler;
import methodchannel.MethodResult;

import org.json.JSONException;
import org.json.JSONObject;

import platform.LocalizationHandler;
import platform.TextInputHandler;

public final class h0_2 implements MethodCallHandler {
    public final Object owner;
    public final int kind;

    public h0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        ChannelHandler channel = (ChannelHandler) owner;
        try {
            if (kind == 7 && call.method.equals("Localization.getStringResource")) {
                JSONObject args = (JSONObject) call.arguments;
                String locale = args.has("locale") ? args.getString("locale") : null;
                result.success(((LocalizationHandler) channel.extra).getStringResource(args.getString("key"), locale));
            } else if (kind == 10 && call.method.equals("ProcessText.queryTextActions")) {
                PackageManager packageManager = (PackageManager) channel.data;
                Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
                Map actions = new HashMap();
                for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
                    actions.put(info.activityInfo.name, info.loadLabel(packageManager).toString());
                }
                result.success(actions);
            } else if (kind == 13 && call.method.equals("TextInput.setEditingState")) {
                JSONObject state = (JSONObject) call.arguments;
                ((TextInputHandler) channel.extra).setEditingState(state.getString("text"), state.getInt("selectionBase"),
                        state.getInt("selectionExtent"), state.getInt("composingBase"), state.getInt("composingExtent"));
                result.success(null);
            } else {
                // The Flutter embedding's text input channel also answers TextInput.setClient,
                // show, hide, clearClient and other methods, and its process-text channel answers
                // ProcessText.processTextAction; this stub replies notImplemented to all of them.
                result.notImplemented();
            }
        } catch (JSONException e) {
            result.error("error", e.getMessage(), null);
        }
    }
}
