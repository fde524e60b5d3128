/*
 * Bundles many unrelated roles in one final class, and the integer kind fixed at construction
 * selects the role. Two untyped slots, data and extra, hold that role's state, and their types
 * depend on kind. Some constructors register a MethodChannel on a messenger for platform, text
 * input, localization or process-text calls. Others hold a keyset entry list with its annotations,
 * a SharedPreferences editor for storing keysets, an AES key with a JCE provider for CMAC tags, or
 * a fragment registry with a listener list. The interface callbacks a, i, zza_2 and toString
 * switch on kind. The other instance methods cast the slots to the types a matching constructor
 * stored, so calling one on an instance of another kind fails with ClassCastException.
 */
package app.channel;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;

import androidx.datastore.preferences.protobuf.e_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.u0_2;

import adapters.Adapter;

import auth.AuthCallback;
import auth.CollisionException;
import auth.Credential;
import auth.EmailCredential;
import auth.FactorInfo;
import auth.FactorRequiredException;
import auth.PhoneCredential;
import auth.PhoneFactorInfo;
import auth.SessionInfo;
import auth.TotpFactorInfo;

import authimpl.AuthUser;
import authimpl.FactorResolver;
import authimpl.FactorSession;
import authimpl.UserInfo;
import authimpl.UserMetadata;

import com.google.android.gms.auth.api.identity.RevokeAccessRequest;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.internal.firebase_auth_api.a2_2;
import com.google.android.gms.internal.firebase_auth_api.a4_2;
import com.google.android.gms.internal.firebase_auth_api.a7;
import com.google.android.gms.internal.firebase_auth_api.ac;
import com.google.android.gms.internal.firebase_auth_api.ad;
import com.google.android.gms.internal.firebase_auth_api.c1_2;
import com.google.android.gms.internal.firebase_auth_api.cc;
import com.google.android.gms.internal.firebase_auth_api.d3_2;
import com.google.android.gms.internal.firebase_auth_api.d4_2;
import com.google.android.gms.internal.firebase_auth_api.e7;
import com.google.android.gms.internal.firebase_auth_api.eb;
import com.google.android.gms.internal.firebase_auth_api.ec;
import com.google.android.gms.internal.firebase_auth_api.f7;
import com.google.android.gms.internal.firebase_auth_api.g7;
import com.google.android.gms.internal.firebase_auth_api.h2_2;
import com.google.android.gms.internal.firebase_auth_api.h7;
import com.google.android.gms.internal.firebase_auth_api.i1_2;
import com.google.android.gms.internal.firebase_auth_api.i5_2;
import com.google.android.gms.internal.firebase_auth_api.ic;
import com.google.android.gms.internal.firebase_auth_api.j1_2;
import com.google.android.gms.internal.firebase_auth_api.k1_2;
import com.google.android.gms.internal.firebase_auth_api.k2;
import com.google.android.gms.internal.firebase_auth_api.l4_2;
import com.google.android.gms.internal.firebase_auth_api.l7;
import com.google.android.gms.internal.firebase_auth_api.m4_2;
import com.google.android.gms.internal.firebase_auth_api.m7;
import com.google.android.gms.internal.firebase_auth_api.n7;
import com.google.android.gms.internal.firebase_auth_api.n_2;
import com.google.android.gms.internal.firebase_auth_api.o4_2;
import com.google.android.gms.internal.firebase_auth_api.o7;
import com.google.android.gms.internal.firebase_auth_api.p3_2;
import com.google.android.gms.internal.firebase_auth_api.p7;
import com.google.android.gms.internal.firebase_auth_api.q2_2;
import com.google.android.gms.internal.firebase_auth_api.q4_2;
import com.google.android.gms.internal.firebase_auth_api.q7;
import com.google.android.gms.internal.firebase_auth_api.r5_2;
import com.google.android.gms.internal.firebase_auth_api.ra;
import com.google.android.gms.internal.firebase_auth_api.rd;
import com.google.android.gms.internal.firebase_auth_api.s2_2;
import com.google.android.gms.internal.firebase_auth_api.s9;
import com.google.android.gms.internal.firebase_auth_api.sb;
import com.google.android.gms.internal.firebase_auth_api.sc;
import com.google.android.gms.internal.firebase_auth_api.sd;
import com.google.android.gms.internal.firebase_auth_api.t1_2;
import com.google.android.gms.internal.firebase_auth_api.t5_2;
import com.google.android.gms.internal.firebase_auth_api.u3_2;
import com.google.android.gms.internal.firebase_auth_api.u_2;
import com.google.android.gms.internal.firebase_auth_api.ua;
import com.google.android.gms.internal.firebase_auth_api.uc;
import com.google.android.gms.internal.firebase_auth_api.v_2;
import com.google.android.gms.internal.firebase_auth_api.vc;
import com.google.android.gms.internal.firebase_auth_api.x2_2;
import com.google.android.gms.internal.firebase_auth_api.xb;
import com.google.android.gms.internal.firebase_auth_api.xc;
import com.google.android.gms.internal.firebase_auth_api.y1_2;
import com.google.android.gms.internal.firebase_auth_api.y2;
import com.google.android.gms.internal.firebase_auth_api.yb;
import com.google.android.gms.internal.firebase_auth_api.z0;
import com.google.android.gms.internal.firebase_auth_api.z1;
import com.google.android.gms.internal.firebase_auth_api.z2_2;
import com.google.android.gms.internal.firebase_auth_api.z4_2;
import com.google.android.gms.internal.firebase_auth_api.za;
import com.google.android.gms.internal.firebase_auth_api.zc;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import common.BaseClient;
import common.Checks;
import common.Strings;

import enumutil.IntEnums;

import errors.Errors;

import executors.CallbackExecutor;

import firebase.AppException;
import firebase.AppInstance;

import fontrequest.FontFailureRunnable;
import fontrequest.FontResult;

import fragments.FragmentEntry;
import fragments.FragmentHostContext;
import fragments.FragmentRegistry;

import handlers.CallbackRelay;

import holder.ValueHolder;

import identity.IdentityClient;
import identity.IdentityClientImpl;
import identity.IdentityFeatures;
import identity.IdentityService;
import identity.IdentityServiceProxy;
import identity.ParcelHelper;
import identity.RevokeCallback;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

import keyboard.KeyboardHost;

import keys.KeyHandler;
import keys.KeyboardStateHandler;

import messenger.Messenger;

import methodchannel.JsonCodec;
import methodchannel.MethodCall;
import methodchannel.MethodCallHandler;
import methodchannel.MethodChannel;
import methodchannel.MethodResult;
import methodchannel.ReplyHandler;
import methodchannel.StandardCodec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import platform.ConfigurationEntry;
import platform.SystemBarStyle;
import platform.SystemUiOverlay;

import security.SecurityErrors;

import support.Lists;
import support.StatusCodes;

import tokens.TokenSource;

import worker.WorkCallback;
import worker.WorkSource;

/* Shared implementation whose role is selected by {@code kind}. */
public final class ChannelHandler implements WorkCallback, OnCompleteListener, rd, z2_2, MethodCallHandler, ReplyHandler, k_2 {
    /**
     * Set once by each constructor. The switch methods read it to pick a branch, and the remaining
     * methods assume that data and extra hold what the constructor for that kind put there.
     */
    public final int kind;
    /**
     * Main payload slot, typed by kind. Examples are the MethodChannel for the messenger
     * constructor, the entry list for keyset handles of kind 12, the preferences editor for kind
     * 16 and the AES key spec for kind 19. It is not final, because onMethodCall and parseJwt
     * assign it after construction.
     */
    public Object data;
    /**
     * Second slot, also typed by kind. Examples are the preference key for kind 16, the annotation
     * map for kind 12, the JCE Provider for kind 19, the CopyOnWriteArrayList of listeners for
     * kind 22, and the Executor used by submit.
     */
    public Object extra;

    /**
     * Creates a JSON-codec MethodChannel on the messenger and installs a handler wrapping this
     * instance. Kind 25 listens on flutter/platform through a CallbackRelay with 6, kind 28 on
     * flutter/textinput through h0_2 with 13, and every other kind on flutter/localization through
     * h0_2 with 7. The channel is kept in data and extra stays null.
     */
    public ChannelHandler(Messenger messenger, int kind) {
        this.kind = kind;
        switch (kind) {
            case 25: {
                CallbackRelay relay = new CallbackRelay(this, 6);
                // The channel is stored in data before setHandler runs, so the field already holds
                // the channel by the time the handler is registered.
                MethodChannel channel = new MethodChannel(messenger, "flutter/platform", JsonCodec.INSTANCE);
                this.data = channel;
                channel.setHandler(relay);
                return;
            }
            case 28: {
                h0_2 handler = new h0_2(this, 13);
                MethodChannel channel = new MethodChannel(messenger, "flutter/textinput", JsonCodec.INSTANCE);
                this.data = channel;
                channel.setHandler(handler);
                return;
            }
            default: {
                h0_2 handler = new h0_2(this, 7);
                MethodChannel channel = new MethodChannel(messenger, "flutter/localization", JsonCodec.INSTANCE);
                this.data = channel;
                channel.setHandler(handler);
                return;
            }
        }
    }

    /**
     * Generic holder constructor that takes the slots in the order extra, then data. forCurve
     * builds kind 14 through it, with the KEM parameters in extra and the curve in data, which is
     * the layout getKemId reads.
     */
    public ChannelHandler(int kind, Object extra, Object data) {
        this.kind = kind;
        this.extra = extra;
        this.data = data;
    }

    /**
     * Same assignment as the generic constructor above, but with the slot order data, then extra.
     * The boolean only selects this overload and is not stored. Keyset handles of kind 12 are
     * built through it, with the entry list in data and the annotation map in extra.
     */
    public ChannelHandler(Object data, Object extra, int kind, boolean unused) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
    }

    /**
     * The leading owner argument is not kept. Only kind, data and extra are assigned, as in the
     * other generic constructors.
     */
    public ChannelHandler(Object owner, Object data, Object extra, int kind) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Builds the kind 16 keyset writer. extra holds the preference key under which write stores
     * the encoded keyset, and data holds an open editor that write commits through. A null
     * keysetName is rejected before the context is touched, so no preferences file is opened for
     * it.
     */
    public ChannelHandler(Context context, String keysetName, String prefFileName) {
        this.kind = 16;
        if (keysetName == null) {
            Errors.illegalArgument("keysetName cannot be null");
            throw null;
        }
        this.extra = keysetName;
        // Taking the application context means the stored editor does not reach the preferences
        // through a shorter-lived context such as an activity.
        Context applicationContext = context.getApplicationContext();
        // A null file name uses the default preferences; a named file is private to the app.
        if (prefFileName == null) {
            this.data = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            this.data = applicationContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).edit();
        }
    }

    /**
     * Kind 15 keeps the KEM parameters in data. extra receives the result of c1_2.x(). If that
     * call throws GeneralSecurityException, an ra built with 10 is stored instead, so construction
     * never fails on that path.
     */
    public ChannelHandler(e7 kem) {
        this.kind = 15;
        this.data = kem;
        Object agreement;
        try {
            agreement = c1_2.x();
        } catch (GeneralSecurityException e) {
            agreement = new ra(10);
        }
        this.extra = agreement;
    }

    /**
     * Kind 1 keeps only the name, in extra, and the token source, in data. The third argument is
     * not stored.
     */
    public ChannelHandler(String name, TokenSource source, com.google.android.gms.common.api.d_2 options) {
        this.kind = 1;
        this.extra = name;
        this.data = source;
    }

    /**
     * Kind 19 computes AES-CMAC tags in a(). The q2_2.p(1) check runs first, and when it fails the
     * constructor ends with the FIPS-mode message before any key is wrapped. The raw key bytes
     * become an AES SecretKeySpec in data, and the Provider that a() passes to Mac.getInstance
     * goes in extra.
     */
    public ChannelHandler(byte[] keyBytes, Provider provider) {
        this.kind = 19;
        if (!q2_2.p(1)) {
            u0_2.n("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
            throw null;
        }
        this.data = new SecretKeySpec(keyBytes, "AES");
        this.extra = provider;
    }

    /**
     * Kind 17 starts with two empty maps. registerPrimitiveConstructor adds entries to the map in
     * data, keyed by an index built from each constructor's key and primitive classes.
     */
    public ChannelHandler() {
        this.kind = 17;
        this.data = new HashMap<>();
        this.extra = new HashMap<>();
    }

    /**
     * Copies both registry maps into new HashMaps. Later registrations on this instance therefore
     * add keys only to the copies and leave the registry's maps unchanged. The copy is shallow, so
     * the mapped values are shared.
     */
    public ChannelHandler(vc registry) {
        this.kind = 17;
        this.data = new HashMap<>(registry.a);
        this.extra = new HashMap<>(registry.b);
    }

    /**
     * Kind 22 holds the fragment registry whose parent the onFragment methods forward to. The
     * listener list is a CopyOnWriteArrayList, so the iterators taken in those methods see a
     * snapshot even if the list changes meanwhile.
     */
    public ChannelHandler(FragmentRegistry registry) {
        this.kind = 22;
        this.data = registry;
        this.extra = new CopyOnWriteArrayList<>();
    }

    /**
     * Kind 23 keeps the keyboard host in extra for onMethodCall. data starts as an empty map,
     * which is what onMethodCall returns while the host has no state holder.
     */
    public ChannelHandler(KeyboardHost host) {
        this.kind = 23;
        this.extra = host;
        this.data = new HashMap<>();
    }

    /**
     * Kind 0 keeps the work source in data and a freshly built Adapter created with 14 in extra.
     */
    public ChannelHandler(WorkSource source) {
        this.kind = 0;
        Adapter adapter = new Adapter(14);
        this.data = source;
        this.extra = adapter;
    }

    /**
     * Sets only kind and leaves both slots null. parseJwt uses it with kind 11 and fills data and
     * extra afterwards.
     */
    public ChannelHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 26 registers a flutter/processtext channel that uses the standard binary codec rather
     * than JSON. Only the package manager is stored, in data. The channel object is not kept in
     * either slot.
     */
    public ChannelHandler(Messenger messenger, PackageManager packageManager) {
        this.kind = 26;
        h0_2 handler = new h0_2(this, 10);
        this.data = packageManager;
        new MethodChannel(messenger, "flutter/processtext", StandardCodec.INSTANCE).setHandler(handler);
    }

    /**
     * Kind 21 in its Animation form keeps the animation in data and leaves extra null.
     */
    public ChannelHandler(Animation animation) {
        this.kind = 21;
        this.data = animation;
        this.extra = null;
    }

    /**
     * Kind 21 in its Animator form leaves data null and wraps the animator in a new AnimatorSet
     * through play, so extra always holds a set.
     */
    public ChannelHandler(Animator animator) {
        this.kind = 21;
        this.data = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.extra = animatorSet;
        animatorSet.play(animator);
    }

    /**
     * Maps the curve ordinal to an HMAC name and the matching NIST curve. Ordinal 0 gives
     * HmacSha256 with P256, 1 gives HmacSha384 with P384, 2 gives HmacSha512 with P521, and any
     * other ordinal throws with the curve's name. Each result is a kind 14 handler whose data is
     * the chosen curve.
     */
    public static ChannelHandler forCurve(z0 curve) throws GeneralSecurityException {
        int ordinal = curve.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new GeneralSecurityException("invalid curve type: ".concat(curve.toString()));
                }
                return new ChannelHandler(14, new e7(26, "HmacSha512", false), z0.NIST_P521);
            }
            return new ChannelHandler(14, new e7(26, "HmacSha384", false), z0.NIST_P384);
        }
        return new ChannelHandler(14, new e7(26, "HmacSha256", false), z0.NIST_P256);
    }

    /**
     * Parses a serialized keyset into a kind 12 handle whose data is an unmodifiable entry list
     * and whose extra is a new empty map. Each key is parsed through the configuration. When
     * parsing throws and a lenient configuration is available, the key is kept as an unparsed ac
     * wrapper instead of failing the keyset. Without a lenient configuration, duplicate ids, a
     * missing primary and unusable statuses end parsing with an error.
     */
    public static final ChannelHandler fromKeyset(v_2 keyset) throws GeneralSecurityException {
        p7 configuration = cc.b;
        // keyset.u() is the key count and also sizes the list. A count of zero skips the loop and
        // falls through to the "empty keyset" call at the end.
        if (keyset.u() > 0) {
            o7 unparsedConfig = o7.c;
            ArrayList entries = new ArrayList<>(keyset.u());
            Iterator iterator = keyset.z().iterator();
            // Each pass either appends one entry for the next key or, once the iterator is
            // exhausted, validates the collected entries and returns the finished handle.
            while (true) {
                boolean hasNext = iterator.hasNext();
                Object lenient = null;
                boolean hasPrimary = false;
                if (!hasNext) {
                    List entryList = Collections.unmodifiableList(entries);
                    // The first test compares two distinct class literals. The else branch assigns
                    // lenient only while s9.a.b reads false, so when that flag is set lenient
                    // stays null and the strict checks below run.
                    if (o7.class.equals(n7.class)) {
                        lenient = o7.class.cast(configuration);
                    } else if (o7.class.equals(o7.class) && !s9.a.b.get()) {
                        lenient = o7.class.cast(new o7(0));
                    }
                    if (lenient == null) {
                        // Strict validation. A repeated id throws, so ids 7, 9, 7 fail on the
                        // second 7. hasPrimary ORs every entry's primary flag, so the keyset
                        // passes only if at least one entry is marked primary.
                        HashSet ids = new HashSet<>();
                        for (h7 entry : (List<h7>) entryList) {
                            int id = entry.c;
                            if (ids.contains(id)) {
                                throw new GeneralSecurityException(e_2.n(id, "KeyID ",
                                        " is duplicated in the keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing."));
                            }
                            ids.add(id);
                            hasPrimary |= entry.d;
                        }
                        if (!hasPrimary) {
                            u0_2.n("Primary key id not found in keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing.");
                            return null;
                        }
                    }
                    // The list keeps the source key order, which getKeyAt and getPrimitive index
                    // into by position.
                    return new ChannelHandler(entryList, new HashMap(), 12, false);
                }
                u_2 key = (u_2) iterator.next();
                int keyId = key.u();
                boolean unparsed;
                q2_2 parsedKey;
                try {
                    // parseKeyData builds the serialized form first. The parser is the
                    // configuration cast to n7, and the null check only guards the branch where
                    // that cast does not apply.
                    k1_2 serializedKey = parseKeyData(key);
                    n7 parser = n7.class.equals(n7.class) ? n7.class.cast(configuration)
                            : n7.class.equals(o7.class) && !s9.a.b.get() ? n7.class.cast(new o7(0))
                            : null;
                    if (parser == null) {
                        throw new GeneralSecurityException("Passed in configuration cannot be used to serialize into proto keyset format.");
                    }
                    parsedKey = parser.c(serializedKey);
                    unparsed = false;
                } catch (GeneralSecurityException e) {
                    if ((o7.class.equals(n7.class) ? o7.class.cast(configuration)
                            : o7.class.equals(o7.class) && !s9.a.b.get() ? o7.class.cast(new o7(0))
                            : null) == null) {
                        throw e;
                    }
                    parsedKey = new ac(parseKeyData(key), unparsedConfig);
                    unparsed = true;
                }
                if (o7.class.equals(n7.class)) {
                    lenient = o7.class.cast(configuration);
                } else if (o7.class.equals(o7.class) && !s9.a.b.get()) {
                    lenient = o7.class.cast(new o7(0));
                }
                // The status check runs only in strict mode and uses isUsableStatus on the raw
                // value from key.z(). In lenient mode a key with any status is still added to the
                // list.
                if (lenient == null && !isUsableStatus(key.z())) {
                    u0_2.n("Parsing of a single key failed (wrong status) and Tink is configured via validateKeysetsOnParsing to reject such keysets.");
                    return null;
                }
                // The primary flag is true when this key's id equals keyset.v(). The entry records
                // the parsed key, the raw status, the id, the primary flag and whether parsing
                // failed.
                entries.add(new h7(parsedKey, key.z(), keyId, keyId == keyset.v(), unparsed));
            }
        }
        u0_2.n("empty keyset");
        return null;
    }

    /**
     * Builds a handle holding one newly created key from the template's parameters. A g7 builder
     * receives a single f7 entry that is marked primary and set to draw a random id. The build
     * steps then check the id ordering rule, draw an unused non-zero id, create the key through
     * ec.b.a, and wrap the result as a kind 12 handle that passes verifyRegistration.
     */
    public static final ChannelHandler generateNew(c1_2 template) throws GeneralSecurityException {
        l7 parameters = template.b;
        o7 configuration = cc.c;
        g7 builder = new g7(0);
        ArrayList builderEntries = builder.b;
        builder.c = configuration;
        f7 newEntry = new f7(parameters);
        o7 randomId = o7.b;
        newEntry.c = randomId;
        newEntry.a = true;
        int size = builderEntries.size();
        int index = 0;
        // Clears the primary flag on every entry already in the builder, so the entry added next
        // is the only primary.
        while (index < size) {
            ((f7) builderEntries.get(index++)).a = false;
        }
        builderEntries.add(newEntry);
        // builder.a is a one-shot flag that is set before any checks run. A second pass over the
        // same builder skips straight to the "must only be called once" message.
        if (!builder.a) {
            builder.a = true;
            ArrayList keys = new ArrayList<>(builderEntries.size());
            int next;
            // Enforces that random-id entries are followed only by other random-id entries. With a
            // single entry the loop body never runs, because size minus one is zero.
            for (int current = 0; current < builderEntries.size() - 1; current = next) {
                next = current + 1;
                if (((f7) builderEntries.get(current)).c == randomId && ((f7) builderEntries.get(next)).c != randomId) {
                    u0_2.n("Entries with 'withRandomId()' may only be followed by other entries with 'withRandomId()'.");
                    return null;
                }
            }
            HashSet usedIds = new HashSet<>();
            int total = builderEntries.size();
            int position = 0;
            Integer primaryId = null;
            while (position < total) {
                f7 entry = (f7) builderEntries.get(position++);
                l7 entryParameters = entry.b;
                o7 idStrategy = entry.c;
                if (idStrategy != null) {
                    int id;
                    if (idStrategy == randomId) {
                        id = 0;
                        // The outer loop retries until the drawn id is non-zero and not yet in
                        // usedIds, so two random-id entries in one build never share an id.
                        while (id == 0 || usedIds.contains(id)) {
                            byte[] random;
                            // Draws four random bytes until a non-zero big-endian id comes out.
                            for (id = 0; id == 0; id = (random[0] & 0xff) << 24 | (random[1] & 0xff) << 16
                                    | (random[2] & 0xff) << 8 | random[3] & 0xff) {
                                random = ad.a(4);
                            }
                        }
                    } else {
                        // Entries whose id strategy is not the random one are given id 0 here.
                        id = 0;
                    }
                    Integer boxedId = id;
                    // The duplicate check runs for every strategy, so two entries both given id 0
                    // fail with "is used twice".
                    if (usedIds.contains(boxedId)) {
                        throw new GeneralSecurityException(e_2.n(id, "Id ", " is used twice in the keyset"));
                    }
                    usedIds.add(boxedId);
                    if (builder.c != null) {
                        // The id is passed to key creation only when entryParameters.a() reports
                        // that the parameters need one. Otherwise the key is created with a null
                        // id requirement.
                        Integer idRequirement = entryParameters.a() ? boxedId : null;
                        q2_2 key = ec.b.a(entryParameters, idRequirement);
                        e7 status = e7.c;
                        int statusValue;
                        if (status.equals(status)) {
                            statusValue = 3;
                        } else if (e7.d.equals(status)) {
                            statusValue = 4;
                        } else {
                            if (!e7.e.equals(status)) {
                                SecurityErrors.fail("Unknown key status");
                                return null;
                            }
                            statusValue = 5;
                        }
                        boolean primary = entry.a;
                        h7 keysetEntry = new h7(key, statusValue, id, primary, false);
                        // Only one entry may be primary. The first primary's id is recorded, and a
                        // second primary ends the build with "Two primaries were set".
                        if (primary) {
                            if (primaryId != null) {
                                u0_2.n("Two primaries were set");
                                return null;
                            }
                            primaryId = boxedId;
                        }
                        keys.add(keysetEntry);
                        continue;
                    }
                    u0_2.n("Cannot build keyset: a target Configuration is required to generate a key from Parameters. Use Builder#setConfiguration.");
                    return null;
                }
                u0_2.n("No ID was set (with withFixedId or withRandomId)");
                return null;
            }
            // The handle is produced only if some entry was primary. In this method the single new
            // entry always is, so this branch is taken after the loop.
            if (primaryId != null) {
                ChannelHandler handle = new ChannelHandler(keys, builder.d, 12, false);
                handle.verifyRegistration();
                return handle;
            }
            u0_2.n("No primary was set");
            return null;
        }
        u0_2.n("KeysetHandle.Builder#build must only be called once");
        return null;
    }

    /**
     * Converts a keyset key into the serialized form that the parsers accept. The type URL, value
     * and material type come from key.v(), and the prefix type from key.A(). When key.A() is 5 the
     * id requirement is null, otherwise it is the key id: a key with id 42 and prefix value 1
     * yields requirement 42, and the same key with prefix value 5 yields null.
     */
    public static k1_2 parseKeyData(u_2 key) throws GeneralSecurityException {
        int keyId = key.u();
        Integer idRequirement = key.A() == 5 ? null : Integer.valueOf(keyId);
        return k1_2.f(key.v().x(), key.v().w(), q2_2.y(key.v().A()), q2_2.J(key.A()), idRequirement);
    }

    /**
     * Accepts only raw status values 3, 4 and 5, because the value minus 2 must be 1, 2 or 3. For
     * example 3 gives 1 and passes, while 2 gives 0 and 6 gives 4, and both are rejected.
     * generateNew writes only 3, 4 or 5 as status values.
     */
    public static boolean isUsableStatus(int status) {
        int shifted = status - 2;
        return shifted == 1 || shifted == 2 || shifted == 3;
    }

    /**
     * Converts a JSON array of orientation names into an ActivityInfo screen orientation. Each
     * name is matched against the four known names and sets one bit by the ordinal of its value:
     * ordinal 0 sets 1, 1 sets 4, 2 sets 2 and 3 sets 8. firstMask keeps the mask after the first
     * match, which is that entry's single bit. An unknown name throws NoSuchFieldException.
     */
    public static int decodeOrientations(ChannelHandler handler, JSONArray array) {
        try {
            int index = 0;
            int mask = 0;
            int firstMask = 0;
            nextEntry:
            while (index < array.length()) {
                String orientationName = array.getString(index);
                for (int value : IntEnums.values(4)) {
                    String name;
                    if (value != 1) {
                        if (value != 2) {
                            if (value != 3) {
                                if (value != 4) {
                                    throw null;
                                }
                                name = "DeviceOrientation.landscapeRight";
                            } else {
                                name = "DeviceOrientation.landscapeLeft";
                            }
                        } else {
                            name = "DeviceOrientation.portraitDown";
                        }
                    } else {
                        name = "DeviceOrientation.portraitUp";
                    }
                    // A match ORs in its bit and moves to the next array element. Repeated names
                    // set the same bit again, so a duplicate leaves the mask unchanged.
                    if (name.equals(orientationName)) {
                        int ordinal = IntEnums.ordinal(value);
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal == 3) {
                                        mask |= 8;
                                    }
                                } else {
                                    mask |= 2;
                                }
                            } else {
                                mask |= 4;
                            }
                        } else {
                            mask |= 1;
                        }
                        // firstMask is written only once, on the first matched entry. Later
                        // entries change mask but not firstMask.
                        if (firstMask == 0) {
                            firstMask = mask;
                        }
                        index++;
                        continue nextEntry;
                    }
                }
                throw new NoSuchFieldException(Strings.concat2("No such DeviceOrientation: ", orientationName));
            }
            // An empty array leaves the mask at 0 and returns unspecified. A lone bit 1 reaches the
            // default and returns portrait.
            if (mask != 0) {
                // When bits from the same axis combine, the result is the user-rotating variant of
                // that axis. Bits 1 and 4 make 5, user portrait, and bits 2 and 8 make 10, user
                // landscape. Bits 1, 2 and 8 make 11, SCREEN_ORIENTATION_USER, and all four bits
                // make 15, full user.
                switch (mask) {
                    case 2:
                        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    case 3:
                    case 6:
                    case 7:
                    case 9:
                    case 12:
                    case 13:
                    case 14:
                        // Mixed sets follow the first entry's bit. For example, an entry setting 2
                        // followed by one setting 1 gives mask 3 and firstMask 2, so the result is
                        // landscape. If bit 1 came first, the result would be portrait.
                        if (firstMask != 2) {
                            if (firstMask != 4) {
                                if (firstMask != 8) {
                                    // A first bit of 1 leaves the switch here and returns portrait
                                    // below.
                                    break;
                                }
                                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                            }
                            return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                        }
                        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    case 4:
                        return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    case 5:
                        return ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
                    case 8:
                        return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    case 10:
                        return ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
                    case 11:
                        return ActivityInfo.SCREEN_ORIENTATION_USER;
                    case 15:
                        return ActivityInfo.SCREEN_ORIENTATION_FULL_USER;
                    default:
                        break;
                }
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
            return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Throwable thrown) {
            // JSONException from getString and NoSuchFieldException for an unknown name are
            // rethrown unchecked through sneakyThrow. The method therefore needs no throws clause,
            // and callers still receive the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps each name to an overlay constant through the ordinal of the enum value whose
     * encodedName matches: ordinal 0 adds TOP_OVERLAYS and 1 adds BOTTOM_OVERLAYS. A match with a
     * higher ordinal adds nothing but still consumes the entry. Duplicate names are added twice,
     * because the result is a list. An empty array returns an empty list, and an unknown name
     * throws NoSuchFieldException.
     */
    public static ArrayList decodeOverlays(ChannelHandler handler, JSONArray array) throws NoSuchFieldException, JSONException {
        ArrayList overlays = new ArrayList<>();
        int index = 0;
        nextEntry:
        while (index < array.length()) {
            String overlayName = array.getString(index);
            for (SystemUiOverlay overlay : SystemUiOverlay.values()) {
                if (overlay.encodedName.equals(overlayName)) {
                    int ordinal = overlay.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            overlays.add(SystemUiOverlay.BOTTOM_OVERLAYS);
                        }
                    } else {
                        overlays.add(SystemUiOverlay.TOP_OVERLAYS);
                    }
                    index++;
                    continue nextEntry;
                }
            }
            throw new NoSuchFieldException(Strings.concat2("No such SystemUiOverlay: ", overlayName));
        }
        return overlays;
    }

    /**
     * Returns a code from 1 to 4 by the ordinal of the value whose name matches: ordinal 0 gives
     * 1, 1 gives 2, 2 gives 3, and any later ordinal gives 4. A name with no match, including
     * null, falls through to NoSuchFieldException, which sneakyThrow rethrows unchecked.
     */
    public static int decodeSystemUiMode(ChannelHandler handler, String encoded) {
        try {
            for (int value : IntEnums.values(4)) {
                String name;
                if (value != 1) {
                    if (value != 2) {
                        if (value != 3) {
                            if (value != 4) {
                                throw null;
                            }
                            name = "SystemUiMode.edgeToEdge";
                        } else {
                            name = "SystemUiMode.immersiveSticky";
                        }
                    } else {
                        name = "SystemUiMode.immersive";
                    }
                } else {
                    name = "SystemUiMode.leanBack";
                }
                if (name.equals(encoded)) {
                    int ordinal = IntEnums.ordinal(value);
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                return 4;
                            }
                            return 3;
                        }
                        return 2;
                    }
                    return 1;
                }
            }
            throw new NoSuchFieldException(Strings.concat2("No such SystemUiMode: ", encoded));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks each optional key with isNull before reading it. A missing key and a JSON null both
     * leave colors and contrast flags null and icon brightness 0. Brightness strings that are
     * present are converted by e_2.d, and a value of the wrong type surfaces as JSONException.
     */
    public static SystemBarStyle decodeSystemBarStyle(ChannelHandler handler, JSONObject style) throws JSONException {
        Integer statusBarColor = !style.isNull("statusBarColor") ? Integer.valueOf(style.getInt("statusBarColor")) : null;
        int statusBarIconBrightness = !style.isNull("statusBarIconBrightness") ? e_2.d(style.getString("statusBarIconBrightness")) : 0;
        Boolean statusBarContrastEnforced = !style.isNull("systemStatusBarContrastEnforced")
                ? Boolean.valueOf(style.getBoolean("systemStatusBarContrastEnforced")) : null;
        Integer navigationBarColor = !style.isNull("systemNavigationBarColor")
                ? Integer.valueOf(style.getInt("systemNavigationBarColor")) : null;
        int navigationBarIconBrightness = !style.isNull("systemNavigationBarIconBrightness")
                ? e_2.d(style.getString("systemNavigationBarIconBrightness")) : 0;
        Integer navigationBarDividerColor = !style.isNull("systemNavigationBarDividerColor")
                ? Integer.valueOf(style.getInt("systemNavigationBarDividerColor")) : null;
        Boolean navigationBarContrastEnforced = !style.isNull("systemNavigationBarContrastEnforced")
                ? Boolean.valueOf(style.getBoolean("systemNavigationBarContrastEnforced")) : null;
        return new SystemBarStyle(statusBarColor, statusBarIconBrightness, statusBarContrastEnforced, navigationBarColor,
                navigationBarIconBrightness, navigationBarDividerColor, navigationBarContrastEnforced);
    }

    /**
     * Packs the text and the four selection and composing offsets into a map under fixed keys,
     * with the ints autoboxed. Values are stored as given, with no range or order checks between
     * the offsets.
     */
    public static HashMap buildEditingState(String text, int selectionBase, int selectionExtent, int composingBase, int composingExtent) {
        HashMap state = new HashMap<>();
        state.put("text", text);
        state.put("selectionBase", selectionBase);
        state.put("selectionExtent", selectionExtent);
        state.put("composingBase", composingBase);
        state.put("composingExtent", composingExtent);
        return state;
    }

    /**
     * Builds a user from a backend response. The first info comes from the response itself,
     * followed by one info per provider entry in response.f.a when that list is non-null and
     * non-empty. Metadata is built from response.i and response.h, and the enrolled factors are
     * copied from response.l. A null response.m becomes a new empty list, so extraEntries is never
     * null.
     */
    public static AuthUser createUser(AppInstance app, u3_2 response) {
        Checks.notNull(app);
        Checks.notNull(response);
        ArrayList infos = new ArrayList<>();
        infos.add(new UserInfo(response));
        List providerInfos = response.f.a;
        if (providerInfos != null && !providerInfos.isEmpty()) {
            for (int i = 0; i < providerInfos.size(); i++) {
                infos.add(new UserInfo((d4_2) providerInfos.get(i)));
            }
        }
        AuthUser user = new AuthUser(app, infos);
        user.metadata = new UserMetadata(response.i, response.h);
        user.additionalInfo = response.j;
        user.linkedInfo = response.k;
        user.setEnrolledFactors(Lists.copyOf(response.l));
        List entries = response.m;
        user.extraEntries = entries == null ? new ArrayList<>() : entries;
        return user;
    }

    /**
     * Only iat and exp are kept, as Longs in data and extra. A missing claim yields 0 from
     * optLong.
     */
    public static ChannelHandler parseJwt(String payload) throws UnsupportedEncodingException {
        try {
            ChannelHandler token = new ChannelHandler(11);
            // A payload that is not a JSON object throws JSONException here, which the catch below
            // turns into UnsupportedEncodingException.
            JSONObject claims = new JSONObject(payload);
            token.data = claims.optLong("iat");
            token.extra = claims.optLong("exp");
            return token;
        } catch (JSONException e) {
            // The message is logged only when that tag allows debug output. The exception is
            // thrown either way.
            if (Log.isLoggable("JwtToken", Log.DEBUG)) {
                Log.d("JwtToken", "Failed to read JwtToken from JSONObject. ".concat(e.toString()));
            }
            throw new UnsupportedEncodingException("Failed to read JwtToken from JSONObject. ".concat(e.toString()));
        }
    }

    /**
     * Finds the constructor in the registry's map keyed by the entry key's exact runtime class and
     * the primitive class held in extra, then calls it on the key. The lookup uses getClass, so a
     * constructor registered under a superclass of the key's class is not found, and the error
     * names both classes.
     */
    public Object createPrimitive(h7 entry) throws GeneralSecurityException {
        za registry = (za) this.data;
        Class primitiveClass = ((zc) this.extra).a;
        q2_2 key = entry.a;
        Class keyClass = key.getClass();
        xc index = new xc(keyClass, primitiveClass);
        sc constructor = (sc) ((Map) registry.b).get(index);
        if (constructor == null) {
            throw new GeneralSecurityException("No PrimitiveConstructor registered for key class " + keyClass.getName()
                    + " and primitive " + primitiveClass.getName());
        }
        return constructor.c.b_4(key);
    }

    /**
     * Indexes the map by the constructor's a and b fields. Registering an equal constructor again
     * returns without change, while a different constructor for the same index throws, so an
     * existing registration is never replaced. Equality is tested in both directions, so either
     * side's equals can reject the pair. A null argument goes to u0_2.o with the message.
     */
    public void registerPrimitiveConstructor(sc constructor) throws GeneralSecurityException {
        if (constructor != null) {
            uc index = new uc(constructor.a, constructor.b);
            HashMap constructors = (HashMap) this.data;
            if (constructors.containsKey(index)) {
                sc existing = (sc) constructors.get(index);
                if (!existing.equals(constructor) || !constructor.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: "
                            .concat(index.toString()));
                }
                return;
            }
            constructors.put(index, constructor);
            return;
        }
        u0_2.o("primitive constructor must be non-null");
    }

    /**
     * Completes the TaskCompletionSource in extra. A null status sets the result, and otherwise
     * the call in data decides which exception is set. The trySet methods leave an
     * already-completed source unchanged instead of throwing.
     */
    public void setResultOrException(Object result, Status status) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.extra;
        Checks.notNullWithMessage(taskCompletionSource, "completion source cannot be null");
        if (status != null) {
            x2_2 call = (x2_2) this.data;
            // A non-null call.p selects the second-factor path. The pending factor list, the
            // session id and the session from call.p are turned into a FactorResolver, which is
            // carried by a FactorRequiredException.
            if (call.p != null) {
                FirebaseAuth instance = FirebaseAuth.getInstance(call.c);
                za pending = call.p;
                // The user goes to the resolver only for the two reauthenticate operations named
                // here. For every other call name it is null.
                AuthUser user = !"reauthenticateWithCredential".equals(call.a())
                        && !"reauthenticateWithCredentialWithData".equals(call.a()) ? null : call.d;
                List factors = (List) pending.c;
                // The error code and message for the exception come from the pair stored in k2.a
                // under 17078, and do not depend on the incoming status.
                Pair pair = (Pair) k2.a.get(17078);
                String first = (String) pair.first;
                String second = (String) pair.second;
                // Three passes run over copies of the same factor list. The first keeps the phone
                // factors and the second keeps the TOTP factors for the resolver. The third fills
                // the session, where a factor of any other type stops with an illegal-argument
                // error.
                ArrayList phoneSource = Lists.copyOf(factors);
                ArrayList phoneFactors = new ArrayList<>();
                int phoneCount = phoneSource.size();
                int phoneIndex = 0;
                while (phoneIndex < phoneCount) {
                    Object element = phoneSource.get(phoneIndex);
                    phoneIndex++;
                    FactorInfo factor = (FactorInfo) element;
                    if (factor instanceof PhoneFactorInfo) {
                        phoneFactors.add((PhoneFactorInfo) factor);
                    }
                }
                ArrayList totpSource = Lists.copyOf(factors);
                ArrayList totpFactors = new ArrayList<>();
                int totpCount = totpSource.size();
                int totpIndex = 0;
                while (totpIndex < totpCount) {
                    Object element = totpSource.get(totpIndex);
                    totpIndex++;
                    FactorInfo factor = (FactorInfo) element;
                    if (factor instanceof TotpFactorInfo) {
                        totpFactors.add((TotpFactorInfo) factor);
                    }
                }
                ArrayList allFactors = Lists.copyOf(factors);
                String sessionId = (String) pending.b;
                // The session id must be non-empty before the session object is built.
                Checks.notEmpty(sessionId);
                FactorSession factorSession = new FactorSession();
                factorSession.phoneFactors = new ArrayList<>();
                factorSession.totpFactors = new ArrayList<>();
                int allCount = allFactors.size();
                int allIndex = 0;
                while (allIndex < allCount) {
                    Object element = allFactors.get(allIndex);
                    allIndex++;
                    FactorInfo factor = (FactorInfo) element;
                    if (factor instanceof PhoneFactorInfo) {
                        factorSession.phoneFactors.add((PhoneFactorInfo) factor);
                        continue;
                    }
                    if (!(factor instanceof TotpFactorInfo)) {
                        Errors.illegalArgument("MultiFactorInfo must be either PhoneMultiFactorInfo or TotpMultiFactorInfo. The factorId of this MultiFactorInfo: "
                                .concat(factor.factorId()));
                        return;
                    }
                    factorSession.totpFactors.add((TotpFactorInfo) factor);
                }
                factorSession.id = sessionId;
                AppInstance app = instance.a;
                // ensureActive runs on the instance's app before its name is read for the
                // resolver.
                app.ensureActive();
                String appName = app.appName;
                SessionInfo session = (SessionInfo) pending.d;
                FactorResolver resolver = new FactorResolver(phoneFactors, factorSession, appName, session, user, totpFactors);
                taskCompletionSource.trySetException(new FactorRequiredException(first, second, resolver));
                return;
            }
            // A credential on the call marks a linking attempt. Status codes 17012, 17007 and
            // 17025 become a CollisionException that carries the credential and email. Its message
            // comes from the table entry for that code, or the internal-error text when no entry
            // exists. Any other code goes through k2.a(status).
            Credential credential = call.n;
            if (credential != null) {
                String email = call.o;
                int code = status.getStatusCode();
                AppException exception;
                if (code != 17012 && code != 17007 && code != 17025) {
                    exception = k2.a(status);
                } else {
                    Pair pair = (Pair) k2.a.get(code);
                    String message = k2.c(pair != null ? (String) pair.second : "An internal error has occurred.", status);
                    String errorCode = k2.b(code);
                    CollisionException collision = new CollisionException(errorCode, message);
                    collision.credential = credential;
                    collision.email = email;
                    exception = collision;
                }
                taskCompletionSource.trySetException(exception);
                return;
            }
            // With neither second-factor data nor a credential on the call, the status is
            // converted through k2.a alone.
            taskCompletionSource.trySetException(k2.a(status));
            return;
        }
        taskCompletionSource.trySetResult(result);
    }

    /**
     * Reads the annotation map in extra under the key cc.class. When nothing is stored there the
     * method returns, otherwise it calls Errors.fail.
     */
    public void verifyRegistration() {
        if (((Map) this.extra).get(cc.class) == null) {
            return;
        }
        Errors.fail();
    }

    /**
     * Kind 14 picks the KEM id from the curve ordinal in data: 0, 1 and 2 give eb.c, eb.d and
     * eb.e, and any other ordinal ends with the error message and null. Other kinds compare the
     * bytes from data's b() with eb.f and return eb.b only when they are equal.
     */
    public byte[] getKemId() {
        switch (this.kind) {
            case 14: {
                int ordinal = ((z0) this.data).ordinal();
                byte[] kemId;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            kemId = eb.e;
                        } else {
                            u0_2.n("Could not determine HPKE KEM ID");
                            kemId = null;
                        }
                    } else {
                        kemId = eb.d;
                    }
                } else {
                    kemId = eb.c;
                }
                return kemId;
            }
            default: {
                byte[] kemId;
                if (Arrays.equals(((e7) this.data).b(), eb.f)) {
                    kemId = eb.b;
                } else {
                    u0_2.n("Could not determine HPKE KEM ID");
                    kemId = null;
                }
                return kemId;
            }
        }
    }

    /**
     * Returns the entry at position i only if i is in range, its raw status passes isUsableStatus
     * and it parsed. Each failure reports a message that names the position. For example, index 3
     * in a keyset of size 2 reports an invalid index before the entry is read.
     */
    public h7 getKeyAt(int i) {
        List entries = (List) this.data;
        if (i >= 0 && i < entries.size()) {
            h7 entry = (h7) entries.get(i);
            if (isUsableStatus(entry.f)) {
                if (!entry.e) {
                    return entry;
                }
                SecurityErrors.fail(e_2.n(i, "Keyset-Entry at position ", " didn't parse correctly"));
                return null;
            }
            SecurityErrors.fail(e_2.n(i, "Keyset-Entry at position ", " has wrong status"));
            return null;
        }
        Errors.indexOutOfBounds(e_2.o("Invalid index ", i, entries.size(), " for keyset of size "));
        return null;
    }

    /**
     * Encodes the keyset bytes with cc.q and stores the string under the keyset name held in
     * extra, using the editor in data. commit is synchronous and returns false when the write
     * fails. That false result becomes IOException, so a normal return means the value was
     * written.
     */
    public void write(v_2 keyset) throws IOException {
        String encoded = cc.q(keyset.e());
        if (!((SharedPreferences.Editor) this.data).putString((String) this.extra, encoded).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }

    /**
     * Scans entries in list order and takes the first with its primary flag set, skipping null
     * entries. That entry must have status e7.c. If it does not, the error is reported straight
     * away and no later entries are examined.
     */
    public h7 getPrimary() {
        for (h7 entry : (List<h7>) this.data) {
            if (entry == null || !entry.d) {
                continue;
            }
            if (entry.b == e7.c) {
                return entry;
            }
            SecurityErrors.fail("Keyset has primary which isn't enabled");
            return null;
        }
        SecurityErrors.fail("Keyset has no valid primary");
        return null;
    }

    /**
     * Builds a public-key handle with one entry per entry of this handle. Keys of type ua give
     * their public key through e0(). Unparsed ac keys are re-parsed through the private manager
     * for their type URL, then their public key is derived and re-serialized. Ids, raw statuses
     * and primary flags are copied, and each public key's id requirement must equal the entry id.
     * The annotation map in extra is passed to the new handle as the same object.
     */
    public ChannelHandler getPublicKeysetHandle() throws GeneralSecurityException {
        List entries = (List) this.data;
        ArrayList publicEntries = new ArrayList<>(entries.size());
        for (h7 entry : (List<h7>) entries) {
            q2_2 key = entry.a;
            q2_2 publicKey;
            if (key instanceof ua) {
                publicKey = ((ua) key).e0();
            } else {
                if (!(key instanceof ac)) {
                    throw new GeneralSecurityException("Cannot get Public Key for key of type "
                            .concat(String.valueOf(entry.a.getClass())));
                }
                k1_2 serialized = ((ac) key).a;
                String typeUrl = (String) serialized.e;
                yb manager = sb.d.d(typeUrl);
                // Only a manager of type xb can re-parse the private key here. Any other manager
                // type for the type URL throws with that URL.
                if (!(manager instanceof xb)) {
                    throw new GeneralSecurityException(Strings.concat3("manager for key type ", typeUrl,
                            " is not a PrivateKeyManager"));
                }
                yb privateManager = (xb) manager;
                i5_2 value = (i5_2) serialized.c;
                e7 materialType = q2_2.y(privateManager.c);
                // Prefix value 5 is paired with a null id requirement, the same pairing
                // parseKeyData uses, so the private data parses without an id. The original prefix
                // type and id requirement from serialized are restored when publicSerialized is
                // built.
                m7 prefixType = q2_2.J(5);
                k1_2 privateData = k1_2.f(privateManager.a, value, materialType, prefixType, null);
                ic registry = ic.b;
                q2_2 parsed = registry.a.get().c(privateData);
                if (!(parsed instanceof ua)) {
                    u0_2.n("Key not private key");
                    return null;
                }
                q2_2 derivedPublic = ((ua) parsed).e0();
                k1_2 publicData = registry.a.get().f(derivedPublic);
                r5_2 keyDataBuilder = n_2.u();
                String publicTypeUrl = (String) publicData.e;
                // keyDataBuilder.c() is called before each field write, the same sequence toKeyset
                // uses for the key data fields.
                keyDataBuilder.c();
                n_2.y((n_2) keyDataBuilder.b, publicTypeUrl);
                i5_2 publicValue = (i5_2) publicData.c;
                keyDataBuilder.c();
                n_2.z((n_2) keyDataBuilder.b, publicValue);
                int publicMaterialType = q2_2.Q((e7) publicData.d);
                keyDataBuilder.c();
                n_2.B((n_2) keyDataBuilder.b, publicMaterialType);
                n_2 keyData = (n_2) keyDataBuilder.b();
                k1_2 publicSerialized = k1_2.f(keyData.x(), keyData.w(), q2_2.y(keyData.A()), (m7) serialized.b, (Integer) serialized.f);
                publicKey = new ac(publicSerialized, null);
            }
            int id;
            // The public entry keeps the original id, status and primary flag, and is marked as
            // parsed whichever branch produced its key.
            h7 publicEntry = new h7(publicKey, entry.f, id = entry.c, entry.d, false);
            Integer idRequirement = publicKey.A();
            if (idRequirement == null || idRequirement.intValue() == id) {
                publicEntries.add(publicEntry);
                continue;
            }
            u0_2.n("Wrong ID set for key with ID requirement");
            return null;
        }
        Map annotations = (Map) this.extra;
        ChannelHandler handle = new ChannelHandler(publicEntries, annotations, 12, false);
        handle.verifyRegistration();
        return handle;
    }

    /**
     * Serializes every entry back into a keyset message. Each key gets its key data (type URL,
     * value and material type), its raw status, its id and its prefix type. The primary id is
     * written for every entry that carries the primary flag. A key whose id requirement differs
     * from its entry id stops the conversion, and toString uses the result for the keyset info.
     */
    public v_2 toKeyset() throws GeneralSecurityException {
        List entries = (List) this.data;
        r5_2 keysetBuilder = v_2.w();
        for (h7 entry : (List<h7>) entries) {
            q2_2 key = entry.a;
            int id = entry.c;
            int status = entry.f;
            // Same class-literal test as in fromKeyset. Because n7.class equals itself, the
            // serializer is always cc.b cast to n7, and the null branch below is not taken.
            n7 serializer = n7.class.equals(n7.class) ? n7.class.cast(cc.b)
                    : n7.class.equals(o7.class) && !s9.a.b.get() ? n7.class.cast(new o7(0)) : null;
            if (serializer != null) {
                k1_2 serialized = serializer.f(key);
                Integer idRequirement = key.A();
                if (idRequirement != null && idRequirement.intValue() != id) {
                    u0_2.n("Wrong ID set for key with ID requirement");
                    return null;
                }
                r5_2 keyBuilder = u_2.w();
                r5_2 keyDataBuilder = n_2.u();
                String typeUrl = (String) serialized.e;
                keyDataBuilder.c();
                n_2.y((n_2) keyDataBuilder.b, typeUrl);
                i5_2 value = (i5_2) serialized.c;
                keyDataBuilder.c();
                n_2.z((n_2) keyDataBuilder.b, value);
                int materialType = q2_2.Q((e7) serialized.d);
                keyDataBuilder.c();
                n_2.B((n_2) keyDataBuilder.b, materialType);
                keyBuilder.c();
                u_2.x((u_2) keyBuilder.b, (n_2) keyDataBuilder.b());
                keyBuilder.c();
                u_2.C((u_2) keyBuilder.b, status);
                keyBuilder.c();
                u_2.y((u_2) keyBuilder.b, id);
                int prefixType = q2_2.T((m7) serialized.b);
                keyBuilder.c();
                u_2.B((u_2) keyBuilder.b, prefixType);
                u_2 keyProto = (u_2) keyBuilder.b();
                keysetBuilder.c();
                v_2.A((v_2) keysetBuilder.b, keyProto);
                if (entry.d) {
                    keysetBuilder.c();
                    v_2.B((v_2) keysetBuilder.b, id);
                }
                continue;
            }
            u0_2.n("Passed in configuration cannot be used to parse and serialize proto keysets.");
            return null;
        }
        return (v_2) keysetBuilder.b();
    }

    /**
     * Needs at least one entry with status e7.c before anything else is checked. Every entry must
     * then have parsed and have a usable raw status, and the first failing index is reported with
     * its type URL, or "(unknown)" for keys not in ac form. Each position then goes through
     * getKeyAt, a second enabled primary is rejected, and the wrapper builds the primitive from
     * this handle.
     */
    public Object getPrimitive(a7 wrapper, Class primitiveClass) throws GeneralSecurityException {
        List entries = (List) this.data;
        int position = 0;
        for (int index = 0; index < entries.size(); index++) {
            e7 status = ((h7) entries.get(index)).b;
            e7 enabled = e7.c;
            if (status == enabled) {
                int checked = 0;
                while (checked < entries.size()) {
                    if (!((h7) entries.get(checked)).e && isUsableStatus(((h7) entries.get(checked)).f)) {
                        checked++;
                        continue;
                    }
                    q2_2 key = ((h7) entries.get(checked)).a;
                    String typeUrl;
                    if (key instanceof ac) {
                        k1_2 serialized = ((ac) key).a;
                        typeUrl = (String) serialized.e;
                    } else {
                        typeUrl = "(unknown)";
                    }
                    throw new GeneralSecurityException("Key parsing of key with index " + checked + " and type_url " + typeUrl
                            + " failed, unable to get primitive");
                }
                int primaryCount = 0;
                for (; position < entries.size(); position++) {
                    h7 entry = getKeyAt(position);
                    if (entry.b == enabled && entry.d) {
                        if (primaryCount != 0) {
                            u0_2.n("keyset contains multiple primary keys");
                            return null;
                        }
                        primaryCount = 1;
                    }
                }
                return wrapper.a(this, primitiveClass);
            }
        }
        u0_2.n("keyset must contain at least one ENABLED key");
        return null;
    }

    /**
     * Rejects a credential whose provider is already in the user's providers with a failed task
     * built from status 17015, without submitting anything. Otherwise the call type follows the
     * credential type: email with an empty secret uses y1_2 with requestValue, other email
     * credentials use t1_2, phone credentials use a2_2 after d3_2.a(), and anything else uses z1.
     * Each call gets the app, the user and the callback in both e and f.
     */
    public Task linkCredential(AppInstance app, AuthUser user, Credential credential, String requestValue, AuthCallback callback) {
        Checks.notNull(app);
        Checks.notNull(credential);
        Checks.notNull(user);
        List providers = user.providers;
        if (providers != null && providers.contains(credential.provider())) {
            return Tasks.forException(k2.a(new Status(17015)));
        }
        if (credential instanceof EmailCredential) {
            EmailCredential emailCredential = (EmailCredential) credential;
            if (TextUtils.isEmpty(emailCredential.secret)) {
                x2_2 call = new y1_2(emailCredential, requestValue);
                call.c = app;
                call.d = user;
                call.e = callback;
                call.f = callback;
                return submit(call);
            }
            x2_2 call = new t1_2(emailCredential);
            call.c = app;
            call.d = user;
            call.e = callback;
            call.f = callback;
            return submit(call);
        }
        if (credential instanceof PhoneCredential) {
            PhoneCredential phoneCredential = (PhoneCredential) credential;
            d3_2.a();
            x2_2 call = new a2_2(phoneCredential, 0);
            call.c = app;
            call.d = user;
            call.e = callback;
            call.f = callback;
            return submit(call);
        }
        x2_2 call = new z1(credential);
        call.c = app;
        call.d = user;
        call.e = callback;
        call.f = callback;
        return submit(call);
    }

    @Override
    public byte[] a(byte[] input, int outputLength) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        switch (this.kind) {
            // Kind 4 routes by input length: inputs of up to 64 bytes go to the sd in data, and
            // longer inputs go to the handler in extra. A 64-byte input therefore uses data, while
            // a 65-byte input uses extra with the same outputLength.
            case 4:
                return input.length <= 64 ? ((sd) this.data).a(input, outputLength)
                        : ((ChannelHandler) this.extra).a(input, outputLength);
            default: {
                // An AES-CMAC tag is 16 bytes, so a longer output cannot be produced. Shorter
                // lengths truncate the tag: an outputLength of 12 keeps the first 12 of the 16 bytes,
                // and 16 returns the tag unchanged.
                if (outputLength > 16) {
                    throw new InvalidAlgorithmParameterException("outputLength must not be larger than 16");
                }
                Provider provider = (Provider) this.extra;
                SecretKeySpec key = (SecretKeySpec) this.data;
                // A new Mac is created and initialized with the stored key on every call, so no
                // Mac state carries over between calls and concurrent calls do not share an
                // instance.
                Mac mac = Mac.getInstance("AESCMAC", provider);
                mac.init(key);
                byte[] tag = mac.doFinal(input);
                return outputLength != tag.length ? Arrays.copyOf(tag, outputLength) : tag;
            }
        }
    }

    /**
     * Sends a revoke-access request to the identity service. A RevokeCallback built from the
     * client in data and the task source completes the task. The parcel carries the callback
     * binder, the request from extra and the feature from IdentityFeatures, in that order, before
     * transact is called with code 3. Parcel reads are positional, so the receiving side must read
     * the values in this same order.
     */
    @Override
    public void accept(Object remoteClient, Object taskSource) {
        IdentityClient identityClient = (IdentityClient) this.data;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) taskSource;
        BaseClient client = (IdentityClientImpl) remoteClient;
        RevokeCallback callback = new RevokeCallback(identityClient, taskCompletionSource, 1);
        IdentityService service = (IdentityServiceProxy) client.getService();
        RevokeAccessRequest revokeAccessRequest = (RevokeAccessRequest) this.extra;
        com.google.android.gms.common.api.f_2 feature = IdentityFeatures.create();
        Parcel parcel = service.obtainData();
        parcel.writeStrongBinder(callback);
        ParcelHelper.writeParcelable(parcel, revokeAccessRequest);
        ParcelHelper.writeParcelable(parcel, feature);
        service.transact(parcel, 3);
    }

    public void onFragmentActivityCreated(FragmentEntry fragment, boolean recursive) {
        // getClass serves as a null check: a null fragment throws NullPointerException before
        // anything is forwarded.
        fragment.getClass();
        FragmentEntry parent = ((FragmentRegistry) this.data).parent;
        // Forwards to the parent fragment's registry dispatcher with recursive set to true, so an
        // event on a nested fragment travels up through each ancestor registry in turn.
        if (parent != null) {
            parent.parentRegistry().lifecycleDispatcher.onFragmentActivityCreated(fragment, true);
        }
        // Iterates the listener snapshot in extra. A null first element throws, and any other
        // first element reaches Errors.fail, so the method returns normally only while the list is
        // empty.
        Iterator it = ((CopyOnWriteArrayList) this.extra).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw null;
            }
            Errors.fail();
        }
    }

    public void onFragmentAttached(FragmentEntry fragment, boolean recursive) {
        // Null-checks the fragment first, then forwards the attach event through the parent
        // registry with recursive set to true. The listener list is then iterated the same way as
        // for the other events.
        fragment.getClass();
        FragmentRegistry registry = (FragmentRegistry) this.data;
        FragmentHostContext hostContext = registry.host.context;
        FragmentEntry parent = registry.parent;
        if (parent != null) {
            parent.parentRegistry().lifecycleDispatcher.onFragmentAttached(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.extra).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw null;
            }
            Errors.fail();
        }
    }

    @Override
    public void i(s2_2 response) {
        // Each branch casts the response to the type its kind expects, so a response of another
        // type throws ClassCastException before any callback runs.
        switch (this.kind) {
            case 5: {
                h2_2 callback = (h2_2) this.data;
                z4_2 tokens = (z4_2) response;
                // Kind 5 needs both token strings to be non-empty. It then computes the expiry
                // from tokens.a and passes a Bearer token to owner.d.u, with this handler as the
                // callback. If either string is empty, the callback in data receives the
                // INTERNAL_SUCCESS_SIGN_OUT status instead.
                if (!TextUtils.isEmpty(tokens.a) && !TextUtils.isEmpty(tokens.b)) {
                    long expiry = q2_2.a(tokens.a);
                    a4_2 token = new a4_2(tokens.b, tokens.a, Long.valueOf(expiry), "Bearer");
                    j1_2 owner = (j1_2) this.extra;
                    owner.d.u(token, null, null, Boolean.FALSE, null, callback, this);
                } else {
                    callback.p(StatusCodes.toStatus("INTERNAL_SUCCESS_SIGN_OUT"));
                }
                return;
            }
            case 6: {
                h2_2 callback = (h2_2) this.extra;
                l4_2 request = (l4_2) this.data;
                // Kind 6 branches on the request in data. A phone request passes enrollment.b() to
                // zzb, a q4_2 request passes the whole response to e, and any other request type
                // throws with its class name.
                boolean isPhoneRequest = request instanceof o4_2;
                m4_2 enrollment = (m4_2) response;
                if (isPhoneRequest) {
                    callback.zzb(enrollment.b());
                } else {
                    if (!(request instanceof q4_2)) {
                        throw new IllegalArgumentException("startMfaEnrollmentRequest must be an instance of either StartPhoneMfaEnrollmentRequest or StartTotpMfaEnrollmentRequest but was "
                                + request.getClass().getName() + ".");
                    }
                    callback.e(enrollment);
                }
                return;
            }
            case 7: {
                // Kind 7 builds the Bearer token the same way as kind 5 but without the
                // empty-string check. The call goes through the c1_2 held in the registry's d
                // field, with this handler as the callback.
                p3_2 tokenResponse = (p3_2) response;
                long expiry = q2_2.a(tokenResponse.a);
                a4_2 token = new a4_2(tokenResponse.b, tokenResponse.a, Long.valueOf(expiry), "Bearer");
                h2_2 callback = (h2_2) this.data;
                ((c1_2) ((za) this.extra).d).u(token, null, null, Boolean.FALSE, null, callback, this);
                return;
            }
            default: {
                // Other kinds cast the response to Void and only signal completion through zzd on
                // the callback in data.
                Void ignored = (Void) (Object) response;
                ((h2_2) this.data).zzd();
                return;
            }
        }
    }

    public void onFragmentCreated(FragmentEntry fragment, boolean recursive) {
        // Null-checks the fragment, then forwards onFragmentCreated to the parent registry with
        // recursive set to true before the listener list is checked.
        fragment.getClass();
        FragmentEntry parent = ((FragmentRegistry) this.data).parent;
        if (parent != null) {
            parent.parentRegistry().lifecycleDispatcher.onFragmentCreated(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.extra).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw null;
            }
            Errors.fail();
        }
    }

    public void onFragmentDestroyed(FragmentEntry fragment, boolean recursive) {
        // The destroy event follows the same route as the other events: null check, forward to the
        // parent registry, then the listener snapshot.
        fragment.getClass();
        FragmentEntry parent = ((FragmentRegistry) this.data).parent;
        if (parent != null) {
            parent.parentRegistry().lifecycleDispatcher.onFragmentDestroyed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.extra).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw null;
            }
            Errors.fail();
        }
    }

    public void onFragmentDetached(FragmentEntry fragment, boolean recursive) {
        // Forwards the detach event upward through the parent registry with recursive set to true
        // when this registry has a parent fragment.
        fragment.getClass();
        FragmentEntry parent = ((FragmentRegistry) this.data).parent;
        if (parent != null) {
            parent.parentRegistry().lifecycleDispatcher.onFragmentDetached(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.extra).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw null;
            }
            Errors.fail();
        }
    }

    public void onFragmentPaused(FragmentEntry fragment, boolean recursive) {
        // Forwards the pause event upward. A registry without a parent only does the null check
        // and the listener pass.
        fragment.getClass();
        FragmentEntry parent = ((FragmentRegistry) this.data).parent;
        if (parent != null) {
            parent.parentRegistry().lifecycleDispatcher.onFragmentPaused(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.extra).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw null;
            }
            Errors.fail();
        }
    }

    public void onFragmentPreAttached(FragmentEntry fragment, boolean recursive) {
        // Like onFragmentAttached, it reads the host's context and the registry's parent before
        // forwarding the pre-attach event upward with recursive set to true.
        fragment.getClass();
        FragmentRegistry registry = (FragmentRegistry) this.data;
        FragmentHostContext hostContext = registry.host.context;
        FragmentEntry parent = registry.parent;
        if (parent != null) {
            parent.parentRegistry().lifecycleDispatcher.onFragmentPreAttached(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.extra).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw null;
            }
            Errors.fail();
        }
    }

    public void onFragmentPreCreated(FragmentEntry fragment, boolean recursive) {
        // Forwards the pre-create event upward through the parent registry before the listener
        // pass.
        fragment.getClass();
        FragmentEntry parent = ((FragmentRegistry) this.data).parent;
        if (parent != null) {
            parent.parentRegistry().lifecycleDispatcher.onFragmentPreCreated(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.extra).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw null;
            }
            Errors.fail();
        }
    }

    /**
     * Runs whatever the task's outcome and removes the task source in data from collection b of
     * the object in extra, so a finished source does not stay in that collection.
     */
    @Override
    public void onComplete(Task task) {
        ((com.google.android.gms.common.api.internal.o_2) this.extra).b.remove((TaskCompletionSource) this.data);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        // While the host has no state holder, the map currently in data is returned for any method
        // name, starting with the empty map from the constructor.
        ValueHolder holder = ((KeyboardHost) this.extra).stateHolder;
        if (holder == null) {
            Map state = (Map) this.data;
            result.success(state);
            return;
        }
        // With a state holder present, only getKeyboardState is served, and every other method
        // name gets notImplemented.
        if (!call.method.equals("getKeyboardState")) {
            result.notImplemented();
            return;
        }
        try {
            // The pressed-key map of the first key handler is wrapped read-only and cached in
            // data. A later call while the holder is missing returns this cached map.
            this.data = Collections.unmodifiableMap(((KeyboardStateHandler) ((KeyHandler[]) holder.value)[0]).pressed);
        } catch (IllegalStateException e) {
            result.error("error", e.getMessage(), null);
        }
        Map state = (Map) this.data;
        result.success(state);
    }

    public void onFragmentResumed(FragmentEntry fragment, boolean recursive) {
        // Forwards the resume event upward with recursive set to true before checking the listener
        // list.
        fragment.getClass();
        FragmentEntry parent = ((FragmentRegistry) this.data).parent;
        if (parent != null) {
            parent.parentRegistry().lifecycleDispatcher.onFragmentResumed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.extra).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw null;
            }
            Errors.fail();
        }
    }

    public void onFragmentSaveInstanceState(FragmentEntry fragment, Bundle bundle, boolean recursive) {
        // Also passes the bundle upward unchanged, so every ancestor registry sees the same state
        // bundle.
        fragment.getClass();
        FragmentEntry parent = ((FragmentRegistry) this.data).parent;
        if (parent != null) {
            parent.parentRegistry().lifecycleDispatcher.onFragmentSaveInstanceState(fragment, bundle, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.extra).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw null;
            }
            Errors.fail();
        }
    }

    public void onFragmentStarted(FragmentEntry fragment, boolean recursive) {
        // Forwards the start event upward through the parent registry, then runs the listener
        // pass.
        fragment.getClass();
        FragmentEntry parent = ((FragmentRegistry) this.data).parent;
        if (parent != null) {
            parent.parentRegistry().lifecycleDispatcher.onFragmentStarted(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.extra).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw null;
            }
            Errors.fail();
        }
    }

    public void onFragmentStopped(FragmentEntry fragment, boolean recursive) {
        // Forwards the stop event upward through the parent registry, then runs the listener pass.
        fragment.getClass();
        FragmentEntry parent = ((FragmentRegistry) this.data).parent;
        if (parent != null) {
            parent.parentRegistry().lifecycleDispatcher.onFragmentStopped(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.extra).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw null;
            }
            Errors.fail();
        }
    }

    public void onFragmentViewCreated(FragmentEntry fragment, View view, boolean recursive) {
        // Both the fragment and the view are null-checked through getClass before the view-created
        // event is forwarded upward with the same view.
        fragment.getClass();
        view.getClass();
        FragmentEntry parent = ((FragmentRegistry) this.data).parent;
        if (parent != null) {
            parent.parentRegistry().lifecycleDispatcher.onFragmentViewCreated(fragment, view, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.extra).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw null;
            }
            Errors.fail();
        }
    }

    @Override
    public String toString() {
        // Kind 12 prints the keyset info built from toKeyset, and a key that cannot be serialized
        // becomes an IllegalArgumentException. Every other kind falls back to Object.toString.
        switch (this.kind) {
            case 12: {
                t5_2 info;
                try {
                    info = q7.a(toKeyset());
                } catch (GeneralSecurityException e) {
                    throw new IllegalArgumentException("Cannot get keyset info: key cannot be serialized", e);
                }
                return info.toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public void reply(Object reply) {
        // Removes the configuration entry in data from the queue held by the holder in extra once
        // the reply arrives. The log line is written when other entries remain in the queue after
        // the removal.
        ValueHolder holder = (ValueHolder) this.extra;
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) holder.value;
        ConfigurationEntry entry = (ConfigurationEntry) this.data;
        queue.remove(entry);
        if (!queue.isEmpty()) {
            Log.e("SettingsChannel", "The queue becomes empty after removing config generation " + entry.generation);
        }
    }

    public void onFragmentViewDestroyed(FragmentEntry fragment, boolean recursive) {
        // Forwards the view-destroyed event upward with recursive set to true, then runs the
        // listener pass.
        fragment.getClass();
        FragmentEntry parent = ((FragmentRegistry) this.data).parent;
        if (parent != null) {
            parent.parentRegistry().lifecycleDispatcher.onFragmentViewDestroyed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.extra).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                throw null;
            }
            Errors.fail();
        }
    }

    public void onFontRequestResult(FontResult result) {
        CallbackExecutor executor = (CallbackExecutor) this.extra;
        CallbackRelay callback = (CallbackRelay) this.data;
        int resultCode = result.resultCode;
        // Result code 0 posts the typeface to the callback. Any other code posts a
        // FontFailureRunnable with that code. Both paths run through the executor in extra rather
        // than calling the callback directly.
        if (resultCode == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new com.google.android.gms.common.api.internal.u_2(callback, typeface, 4, false));
            return;
        }
        executor.execute(new FontFailureRunnable(callback, resultCode));
    }

    /**
     * Queues the call on the executor in extra as a y2 task that receives this handler, the call
     * and a new completion source. The source's task is returned at once and completes later, when
     * that source is set.
     */
    public Task submit(x2_2 call) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        ((Executor) this.extra).execute(new y2(this, call, taskCompletionSource));
        return taskCompletionSource.getTask();
    }

    @Override
    public void zza_2(String message) {
        // Error path that mirrors i. Kinds 5 and 7 report to the callback in data and kind 6 to
        // the callback in extra, each as a status built from the message. Other kinds pass the raw
        // message on to the i1_2 in extra.
        switch (this.kind) {
            case 5:
                ((h2_2) this.data).p(StatusCodes.toStatus(message));
                return;
            case 6:
                ((h2_2) this.extra).p(StatusCodes.toStatus(message));
                return;
            case 7:
                ((h2_2) this.data).p(StatusCodes.toStatus(message));
                return;
            default:
                ((i1_2) this.extra).zza_2(message);
                return;
        }
    }

    /* Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write "throw sneakyThrow(e)" so the
        // compiler treats that line as ending the method.
        throw (T) thrown;
    }
}
