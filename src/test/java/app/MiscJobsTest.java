/*
 * Runs Robolectric tests over several separate jobs: building components through ProviderFactory
 * from a ComponentHost, creating objects with TaskResultHandler.newInstance, and ChannelHandler
 * variants for revoking access, font results, pending tasks, animations and fragment attach
 * events. Each test gets fresh fields: a host holding only the EventPublisher, and an AppHandle
 * named "pf". Callbacks run inline, from a queue, or after ShadowLooper idles the main looper, and
 * the assertions follow those steps.
 */
package app;

import static org.junit.Assert.*;

import android.accounts.Account;
import android.animation.*;
import android.content.Context;
import android.graphics.Typeface;
import android.view.animation.AlphaAnimation;
import app.auth.bridge.*;
import app.channel.ChannelHandler;
import com.google.android.gms.auth.api.identity.RevokeAccessRequest;
import com.google.android.gms.common.api.*;
import com.google.android.gms.common.api.internal.o_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import components.*;
import core.AppHandle;
import events.EventPublisher;
import executors.CallbackExecutor;
import fontrequest.FontResult;
import fragments.*;
import handlers.*;
import host.IdentityServiceStandIn;
import identity.IdentityClientImpl;
import java.util.*;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import settings.SettingsStore;
import useragent.AgentPublisher;

@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {
    /**
     * Its constructor always throws IllegalStateException("x"). m1 uses it to check both a
     * creation that skips the constructor and the cause kept when a constructor throws.
     */
    public static class Boom { public Boom() { throw new IllegalStateException("x"); } }

    Context ctx = RuntimeEnvironment.getApplication();
    EventPublisher events = new EventPublisher() { };
    /**
     * Starts with only events registered. get() builds every component against this host, so
     * anything f3 adds is visible to its get call.
     */
    ComponentHost host = new ComponentHost().add(EventPublisher.class, events);
    AppHandle app = new AppHandle("pf", host);

    /**
     * Passes the injection and cardinality numbers through to DependencySpec unchanged.
     */
    static DependencySpec dep(Class type, int injection, int cardinality) {
        return new DependencySpec(QualifiedType.of(type), injection, cardinality);
    }

    /**
     * Builds a spec from the factory and dependencies, and declares String as an event type when
     * withEvents is set. It returns what the factory gives through ProviderFactory kind 2 over the
     * host.
     */
    Object get(InstanceFactory factory, boolean withEvents, DependencySpec... deps) {
        ComponentSpec spec = new ComponentSpec();
        spec.factory = factory;
        spec.dependencies.addAll(List.of(deps));
        if (withEvents) spec.eventTypes.add(QualifiedType.of(String.class));
        return new ProviderFactory(2, host, spec).get();
    }

    @Test
    public void f1StorageAndSettings() {
        // Kind 0, given a context and a key, builds a ReportStorage that holds both.
        ReportStorage storage = (ReportStorage) new ProviderFactory(0, ctx, "key1").get();
        assertEquals(List.of(ctx, "key1"), List.of(storage.context, storage.name));
        // The settings key is the app's name, and the publisher comes from the app's host.
        SettingsStore settings = (SettingsStore) new ProviderFactory(app, ctx).get();
        assertEquals(List.of(ctx, "pf", events), List.of(settings.context, settings.key, settings.publisher));
    }

    @Test
    public void f2DeclaredTypesOnly() {
        // With an event type declared and no dependencies, asking for EventPublisher returns the
        // host's instance; the same ask without event types fails in the loop below.
        assertSame(events, get(c -> c.a(EventPublisher.class), true));
        List<InstanceFactory> asks = List.of(c -> c.a(Double.class), c -> c.b(String.class), c -> c.e(QualifiedType.of(String.class)),
                c -> c.a(EventPublisher.class), c -> c.b(Integer.class), c -> c.b(Long.class));
        for (InstanceFactory ask : asks) {
            // Each ask runs against the same three dependencies and must throw. Double, which no
            // dependency lists, is named by class name in the message; every other ask reports
            // "undeclared".
            Exception e = assertThrows(IllegalArgumentException.class, () -> get(ask, false, dep(String.class, 0, 1), dep(Integer.class, 2, 1), dep(Long.class, 1, 2)));
            assertTrue(e.getMessage().contains(ask == asks.get(0) ? "java.lang.Double" : "undeclared"));
        }
    }

    @Test
    public void f3ReportControllerThroughContainer() {
        // Runs each task inline on the calling thread.
        Executor executor = Runnable::run;
        ReportConsumer one = new ReportConsumer() { }, two = new ReportConsumer() { };
        AgentPublisher agent = new AgentPublisher() { };
        host.add(Context.class, ctx).add(AppHandle.class, app).add(ReportConsumer.class, one).add(ReportConsumer.class, two)
                .add(AgentPublisher.class, agent).add(Executor.class, executor);
        // TaskResultHandler with kind 0 and the Executor type is the factory here. The
        // ReportConsumer dependency, given 2 as its last number, arrives as a set of both
        // registered consumers, and the AgentPublisher dependency is read through get().
        ReportController rc = (ReportController) get(new TaskResultHandler(QualifiedType.of(Executor.class), 0), false, dep(Context.class, 0, 1),
                dep(AppHandle.class, 0, 1), dep(ReportConsumer.class, 0, 2), dep(AgentPublisher.class, 1, 1), dep(Executor.class, 0, 1));
        assertEquals(List.of(ctx, "pf", Set.of(one, two), agent, executor), List.of(rc.context, rc.appKey, rc.consumers, rc.agentPublisher.get(), rc.executor));
    }

    Object make(Object payload, int kind) {
        return new TaskResultHandler(payload, kind).newInstance();
    }

    @Test
    public void m1NewInstanceAndFailures() throws Exception {
        // Kind 2 invokes a given Constructor with no arguments.
        assertEquals(List.of(), make(ArrayList.class.getDeclaredConstructor(), 2));
        // Kind 0 takes a Class and returns a Boom even though Boom's constructor always throws, so
        // that path never completes the constructor.
        assertTrue(make(Boom.class, 0) instanceof Boom);
        Exception e = assertThrows(RuntimeException.class, () -> make(Boom.class.getDeclaredConstructor(), 2));
        // A throwing constructor is wrapped in a RuntimeException that names the constructor, with
        // the thrown "x" exception as its cause.
        assertEquals(List.of("Failed to invoke constructor 'app.MiscJobsTest$Boom()' with no args", "x"), List.of(e.getMessage(), e.getCause().getMessage()));
        e = assertThrows(RuntimeException.class, () -> make(Number.class.getDeclaredConstructor(), 2));
        assertEquals("Failed to invoke constructor 'java.lang.Number()' with no args", e.getMessage());
        // An abstract class cannot be instantiated, so the cause is InstantiationException.
        assertTrue(e.getCause() instanceof InstantiationException);
        e = assertThrows(RuntimeException.class, () -> make(Runnable.class, 0));
        assertTrue(e.getMessage().startsWith("Unable to create instance of interface java.lang.Runnable."));
    }

    @Test
    public void m2RevokeAccess() {
        IdentityServiceStandIn service = new IdentityServiceStandIn();
        // The service starts with the request's account signed in. The first accept succeeds and
        // records the request; the second accept with the same request fails with status code 4.
        service.signedIn.add("a@b.c");
        IdentityClientImpl client = new IdentityClientImpl(service);
        RevokeAccessRequest request = RevokeAccessRequest.builder().setAccount(new Account("a@b.c", "com.google")).setScopes(List.of(new Scope("email"))).build();
        TaskCompletionSource ok = new TaskCompletionSource(), no = new TaskCompletionSource();
        ChannelHandler h = new ChannelHandler(0, request, client);
        h.accept(client, ok);
        assertTrue(ok.getTask().isSuccessful());
        assertEquals(request, service.lastRequest);
        h.accept(client, no);
        assertEquals(4, ((ApiException) no.getTask().getException()).getStatusCode());
    }

    @Test
    public void m3EventReachesTop() {
        FragmentRegistry.Host fh = new FragmentRegistry.Host(new FragmentHostContext());
        FragmentRegistry top = new FragmentRegistry(null, fh);
        // low's parent entry leads to a registry whose parent entry is top, two levels up.
        FragmentRegistry low = new FragmentRegistry(new FragmentEntry(new FragmentRegistry(new FragmentEntry(top), fh)), fh);
        FragmentEntry f = new FragmentEntry(low);
        low.lifecycleDispatcher.onFragmentAttached(f, false);
        ((List) top.lifecycleDispatcher.extra).add("listener");
        // The first attach passes. Putting a String into top's extra list then makes the next
        // attach on low throw, which shows that low's dispatch reaches top.
        assertThrows(IllegalStateException.class, () -> low.lifecycleDispatcher.onFragmentAttached(f, false));
    }

    @Test
    public void m4FontResultOnExecutor() {
        List<Object> got = new ArrayList<>();
        List<Runnable> q = new ArrayList<>();
        // The executor only queues runnables, so nothing reaches the callback until the queue is
        // run.
        ChannelHandler h = new ChannelHandler(0, (CallbackExecutor) q::add, new CallbackRelay(new FontCallback() {
            public void onTypefaceRetrieved(Typeface typeface) { got.add(typeface); }
            public void onTypefaceRequestFailed(int reason) { got.add(reason); }
        }, 0));
        h.onFontRequestResult(new FontResult(0, Typeface.DEFAULT));
        h.onFontRequestResult(new FontResult(3, null));
        assertTrue(got.isEmpty());
        // Running the queue delivers code 0 as the typeface and code 3 as a failure reason, in the
        // order the results arrived.
        q.forEach(Runnable::run);
        assertEquals(List.of(Typeface.DEFAULT, 3), got);
    }

    @Test
    public void m5PendingTaskRemoved() {
        o_2 pending = new o_2();
        TaskCompletionSource done = new TaskCompletionSource(), other = new TaskCompletionSource();
        pending.b.addAll(List.of(done, other));
        // The listener built from pending and done runs on the main looper after setResult; the
        // assertion expects only the other source to remain in pending.b.
        done.getTask().addOnCompleteListener(new ChannelHandler(0, pending, done));
        done.setResult(null);
        ShadowLooper.idleMainLooper();
        assertEquals(Set.of(other), pending.b);
    }

    @Test
    public void m6AnimationHolder() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        // An Animator is wrapped as the only child of an AnimatorSet held in extra.
        assertEquals(List.of(animator), ((AnimatorSet) new ChannelHandler(animator).extra).getChildAnimations());
        AlphaAnimation anim = new AlphaAnimation(0, 1);
        ChannelHandler h = new ChannelHandler(anim);
        // A view Animation is kept as data, and extra is left null.
        assertSame(anim, h.data);
        assertNull(h.extra);
    }
}
