/*
 * Drives the channel handlers through EngineMessenger the way the engine would: a ChannelHandler
 * is bound to m, an encoded method call is sent on a named channel, and the reply bytes are
 * decoded. The JSON channels (platform, textinput, localization) take {"method","args"} messages.
 * They reply with a JSON array: [result] on success, ["error", message, details] on failure, and
 * null bytes for unknown methods. std() makes the same round trip with the binary StandardCodec.
 * Fake handlers append the decoded values to got, so assertions compare them in call order.
 */
package app.channel;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.*;
import app.auth.bridge.TaskResultHandler;
import holder.ValueHolder;
import host.EngineMessenger;
import java.io.ByteArrayOutputStream;
import java.nio.*;
import java.util.*;
import java.util.concurrent.ConcurrentLinkedQueue;
import keyboard.KeyboardHost;
import keys.*;
import methodchannel.*;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import platform.*;
import plugin.KeyEventRequest;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    final EngineMessenger m = new EngineMessenger();
    final List<Object> got = new ArrayList<>();
    static final String OR = "SystemChrome.setPreferredOrientations", MODE = "SystemChrome.setEnabledSystemUIMode",
            STYLE = "SystemChrome.setSystemUIOverlayStyle", OV = "SystemChrome.setEnabledSystemUIOverlays";

    /**
     * Picks the JSONObject or JSONArray parser by the first character and otherwise sends a bare
     * string, as for "SystemUiMode.immersive"; org.json also accepts the single quotes and
     * unquoted keys the tests use.
     */
    static Object j(String s) throws Exception {
        return s.startsWith("{") ? new JSONObject(s) : s.startsWith("[") ? new JSONArray(s) : s;
    }

    JSONArray send(String ch, String method, String args) throws Exception {
        byte[] r = m.send(ch, new JSONObject().put("method", method).put("args", j(args)).toString().getBytes(UTF_8));
        // A null reply means no handler answered the method, which platform("SystemChrome.other")
        // relies on.
        return r == null ? null : new JSONArray(new String(r, UTF_8));
    }

    JSONArray platform(String method, String args) throws Exception {
        // A new handler is made for every call, but each one appends to the same got list, so got
        // holds the whole sequence.
        new ChannelHandler(m, 25).extra = new PlatformHandler() {
            public void setPreferredOrientations(int o) { got.add(o); }
            public void showSystemOverlays(List o) { got.add(o); }
            public void showSystemUiMode(int mode) { got.add(mode); }
            public void setSystemUiOverlayStyle(SystemBarStyle s) {
                // The style is flattened to its seven fields in a fixed order, so a missing key
                // shows up as null or as its default.
                got.add(Arrays.asList(s.statusBarColor, s.statusBarIconBrightness, s.systemStatusBarContrastEnforced,
                        s.systemNavigationBarColor, s.systemNavigationBarIconBrightness, s.systemNavigationBarDividerColor,
                        s.systemNavigationBarContrastEnforced).toString());
            }
        };
        return send("flutter/platform", method, args);
    }

    @Test
    public void platformChannelHandsOnDecodedSystemChromeCalls() throws Exception {
        // The same call yields [null] in reply and appends 1 to got; landscapeLeft alone on the
        // next line appends 0.
        assertEquals("[null]", platform(OR, "['DeviceOrientation.portraitUp','DeviceOrientation.landscapeLeft']").toString());
        platform(OR, "['DeviceOrientation.landscapeLeft']");
        platform(OV, "['SystemUiOverlay.top']");
        platform(MODE, "SystemUiMode.immersive");
        // 'Brightness.dark' decodes to 2, while the missing navigation icon brightness defaults to
        // 0 rather than null.
        platform(STYLE, "{statusBarColor:255,statusBarIconBrightness:'Brightness.dark'}");
        assertEquals(List.of(1, 0, List.of(SystemUiOverlay.TOP_OVERLAYS), 2, "[255, 2, null, null, 0, null, null]"), got);
        // An unknown orientation name gives an error reply naming it and adds nothing to got.
        JSONArray e = platform(OR, "['DeviceOrientation.sideways']");
        assertEquals("error", e.get(0));
        assertTrue(e.getString(1).contains("DeviceOrientation.sideways"));
        assertNull(platform("SystemChrome.other", "[]"));
    }

    @Test
    public void decodersRejectUnknownNamesAndDefaultMissingKeys() throws Exception {
        assertEquals("No such SystemUiOverlay: SystemUiOverlay.left", platform(OV, "['SystemUiOverlay.left']").get(1));
        assertEquals("No such SystemUiMode: SystemUiMode.dim", platform(MODE, "SystemUiMode.dim").get(1));
        platform(STYLE, "{}");
        platform(OV, "['SystemUiOverlay.bottom','SystemUiOverlay.top']");
        platform(MODE, "SystemUiMode.edgeToEdge");
        // An empty list appends -1 and all four orientations append 13, as the assertion below
        // expects.
        platform(OR, "[]");
        platform(OR, "['DeviceOrientation.portraitDown','DeviceOrientation.landscapeRight','DeviceOrientation.landscapeLeft',"
                + "'DeviceOrientation.portraitUp']");
        assertEquals(List.of("[null, 0, null, null, 0, null, null]",
                List.of(SystemUiOverlay.BOTTOM_OVERLAYS, SystemUiOverlay.TOP_OVERLAYS), 4, -1, 13), got);
    }

    @Test
    public void textInputChannelHandsOnEditingState() throws Exception {
        // The lambda records the five decoded values in the order the handler passes them.
        new ChannelHandler(m, 28).extra = (TextInputHandler) (t, a, b, c, d) -> got.add(List.of(t, a, b, c, d));
        String set = "TextInput.setEditingState";
        // The map from buildEditingState goes through JSON and comes back as the same five values,
        // "hi", 1, 2, 0, 3.
        assertEquals("[null]", send("flutter/textinput", set,
                new JSONObject(ChannelHandler.buildEditingState("hi", 1, 2, 0, 3)).toString()).toString());
        assertEquals(List.of(List.of("hi", 1, 2, 0, 3)), got);
        // A state holding only text cannot be decoded, so the reply is an error and got does not
        // change.
        assertEquals("error", send("flutter/textinput", set, "{text:'x'}").get(0));
        // An exception thrown by the handler becomes ["error", its message, null] rather than
        // escaping from send.
        new ChannelHandler(m, 28).extra = (TextInputHandler) (t, a, b, c, d) -> { throw new IllegalStateException("no client"); };
        assertEquals("[\"error\",\"no client\",null]", send("flutter/textinput", set,
                new JSONObject(ChannelHandler.buildEditingState("hi", 1, 2, 0, 3)).toString()).toString());
    }

    @Test
    public void localizationChannelAnswersHandlersString() throws Exception {
        new ChannelHandler(m, 0).extra = (LocalizationHandler) (k, l) -> "title".equals(k) && "fr".equals(l) ? "Titre" : null;
        String get = "Localization.getStringResource";
        assertEquals("[\"Titre\"]", send("flutter/localization", get, "{key:'title',locale:'fr'}").toString());
        // Without a locale the handler returns null, and the reply is [null], not an error.
        assertEquals("[null]", send("flutter/localization", get, "{key:'title'}").toString());
    }

    /**
     * Encodes the method name followed by null arguments, reads the reply little-endian, and
     * requires the first byte to be 0 before decoding the result value.
     */
    Object std(String ch, String method) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        StandardCodec.writeValue(o, method);
        StandardCodec.writeValue(o, null);
        byte[] r = m.send(ch, o.toByteArray());
        if (r == null) return null;
        ByteBuffer b = ByteBuffer.wrap(r).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(0, b.get());
        return StandardCodec.readValue(b);
    }

    Object queryTextActions() {
        return std("flutter/processtext", "ProcessText.queryTextActions");
    }

    @Test
    public void processTextChannelMapsActivitiesToLabels() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        new ChannelHandler(m, pm);
        // With no matching activities the answer is an empty map, not null.
        assertEquals(Map.of(), queryTextActions());
        for (String n : new String[] {"a.Up", "b.Low"}) {
            ResolveInfo ri = new ResolveInfo();
            ri.activityInfo = new ActivityInfo();
            ri.activityInfo.packageName = "p";
            ri.activityInfo.name = n;
            ri.nonLocalizedLabel = n.toUpperCase();
            // Each activity is registered for ACTION_PROCESS_TEXT with type text/plain; the answer
            // maps activity name to non-localized label.
            shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), ri);
        }
        assertEquals(Map.of("a.Up", "A.UP", "b.Low", "B.LOW"), queryTextActions());
    }

    @Test
    public void keyboardStateAnswersPressedKeysThroughTheMessenger() {
        KeyboardHost host = new KeyboardHost(m);
        String get = "getKeyboardState";
        assertEquals(Map.of(), std("flutter/keyboard", get));
        KeyboardStateHandler k = new KeyboardStateHandler();
        k.pressed.put(4L, 97L);
        k.pressed.put(0x100000001L, 98L);
        // The state holder wraps an array of KeyHandler, and the pressed map is returned as
        // stored, including the key 0x100000001 that does not fit in an int.
        host.stateHolder = new ValueHolder(new KeyHandler[] {k});
        assertEquals(Map.of(4L, 97L, 0x100000001L, 98L), std("flutter/keyboard", get));
        // While a holder is set, a method other than getKeyboardState gets a null reply.
        assertNull(std("flutter/keyboard", "other"));
        host.stateHolder = null;
        // Once stateHolder is cleared, even the unknown method name gets the pressed-key map,
        // still holding k's entries.
        assertEquals(Map.of(4L, 97L, 0x100000001L, 98L), std("flutter/keyboard", "other"));
    }

    @Test
    public void settingsReplyRemovesItsEntry() {
        ConfigurationEntry a = new ConfigurationEntry(1), b = new ConfigurationEntry(2);
        ConcurrentLinkedQueue q = new ConcurrentLinkedQueue(List.of(a, b));
        // Each reply removes only its own entry: b's reply leaves a, whatever the reply value is.
        new ChannelHandler(0, new ValueHolder(q), b).reply(null);
        assertEquals(List.of(a), new ArrayList<>(q));
        new ChannelHandler(0, new ValueHolder(q), a).reply("x");
        assertTrue(q.isEmpty());
        // Only one of the two replies writes to the SettingsChannel tag, and its message ends with
        // "generation 2".
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("SettingsChannel");
        assertTrue(log.size() == 1 && log.get(0).msg.endsWith("generation 2"));
    }

    @Test
    public void keyEventReplyTellsCallbackOnce() throws Exception {
        TaskResultHandler t = new TaskResultHandler(new KeyEventRequest((KeyEventCallback) got::add), 0);
        // Every reply reaches the callback: handled:true reports true, while a null reply or one
        // without the key reports false.
        t.onHandledReply(new JSONObject("{handled:true}"));
        t.onHandledReply(null);
        t.onHandledReply(new JSONObject("{}"));
        assertEquals(List.of(true, false, false), got);
    }
}
