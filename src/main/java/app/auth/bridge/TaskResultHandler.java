/*
 * Bundles many unrelated callbacks in one class; kind picks the behaviour of each interface method
 * and fixes the type that payload must hold. create builds a ReportController from a container.
 * newInstance makes objects reflectively through a no-argument Constructor or an Allocator.
 * startMfaSignIn finishes a multi-factor sign-in and chains a kind 17 handler onto the resulting
 * task. onComplete turns a finished Task into a success or failure Outcome for the callback in
 * payload, while onFailure, onSuccess and onHandledReply forward credential-provider results and
 * key event replies. Instances are immutable; shared state is limited to static maps in
 * MultiFactorService and TotpService, which some paths read or fill.
 */
package app.auth.bridge;

import android.content.Context;
import android.support.v4.media.session.a_2;
import android.util.Log;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import app.channel.ChannelHandler;

import auth.ActionCodeDetails;
import auth.ActionCodeResult;
import auth.ActionOperation;
import auth.AuthError;
import auth.CredentialResult;
import auth.MultiFactorService;
import auth.PhoneAssertionInput;
import auth.ReplyCallback;
import auth.ResultCallback;
import auth.SessionHandle;
import auth.SuccessListener;
import auth.TotpSecretInfo;
import auth.TotpService;

import authmodel.ActionCodeCheck;
import authimpl.AuthUser;
import authmodel.EmailChangeData;
import authimpl.FactorResolver;
import authimpl.FactorSession;
import authmodel.ResolverContinuation;
import authmodel.SignInMethodsResult;
import authmodel.SignInResult;
import authmodel.TotpSecretData;

import channels.IncomingMessageHandler;
import channels.ReplyListener;

import checks.Checks;

import codes.ActionCodeData;

import com.google.android.gms.internal.firebase_auth_api.d3_2;
import com.google.android.gms.internal.firebase_auth_api.n1_2;
import com.google.android.gms.internal.firebase_auth_api.w1_2;
import com.google.android.gms.internal.firebase_auth_api.x2_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import components.InstanceFactory;
import components.QualifiedType;

import core.AppHandle;

import credentials.CredentialCallback;
import credentials.CredentialRequestCallback;
import credentials.CredentialStateCallback;

import errors.Errors;

import factors.AuthStateUpdater;
import factors.FactorAssertion;
import factors.PhoneAssertion;
import auth.PhoneCredential;
import factors.TotpAssertion;

import functions.ResultFunction;

import instances.Allocator;
import instances.InstanceSource;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import keys.KeyEventCallback;

import lists.ListUtil;
import lists.NoItems;

import org.json.JSONException;
import org.json.JSONObject;

import plugin.KeyEventRequest;
import plugin.PluginException;

import reflection.ReflectionUtil;

import replies.ChannelReply;

import results.FailedOutcome;
import results.NoValue;
import results.Outcome;

import strings.StringUtil;

import useragent.AgentPublisher;

import utils.Exceptions;

/**
 * Shared callback implementation; {@code kind} selects the behaviour and the type of {@code payload}.
 */
public final class TaskResultHandler implements InstanceFactory, IncomingMessageHandler, InstanceSource, OnCompleteListener, ReplyListener, OnSuccessListener, OnFailureListener {
    /**
     * Selects the branch taken by newInstance, onComplete, onFailure and onSuccess; a value no
     * branch names falls to that method's default branch.
     */
    public final int kind;
    /**
     * Cast at each use to a type fixed by kind: a QualifiedType in create, a Constructor or Class
     * in newInstance, a callback in onComplete, onFailure and onSuccess, and a KeyEventRequest in
     * onHandledReply. Any mismatch throws ClassCastException.
     */
    public final Object payload;

    public TaskResultHandler(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Ignores kind and reads payload as the QualifiedType that names which Executor to take from
     * the container. The context, app, consumers and publisher are fetched from the container by
     * their classes, and the app contributes only its key.
     */
    @Override
    public Object create(n1_2 container) {
        QualifiedType executorType = (QualifiedType)this.payload;
        return new ReportController((Context)container.a(Context.class), ((AppHandle)container.a(AppHandle.class)).getKey(), container.e(QualifiedType.of(ReportConsumer.class)), container.b(AgentPublisher.class), (Executor)container.c(executorType));
    }

    /**
     * Kind 2 calls payload as a Constructor with no arguments. Any other kind allocates payload as
     * a Class through Allocator.INSTANCE and wraps any failure in a RuntimeException that names
     * the type.
     */
    @Override
    public Object newInstance() {
        String description;
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 2: {
                Constructor constructor = (Constructor)payload;
                try {
                    // A null varargs array means no arguments, so the constructor must take none.
                    // Otherwise this throws IllegalArgumentException, which none of the catches
                    // below handle.
                    return constructor.newInstance(null);
                }
                catch(InstantiationException instantiationException) {
                    description = ReflectionUtil.describe(constructor);
                    Exceptions.raiseFormatted("Failed to invoke constructor \'", description, "\' with no args", instantiationException);
                    return null;
                }
                catch(InvocationTargetException invocationTargetException) {
                    description = ReflectionUtil.describe(constructor);
                    // Passes the constructor's own exception as the cause, taken from getCause,
                    // instead of the reflective wrapper.
                    Errors.raiseWithCause("Failed to invoke constructor \'" + description + "\' with no args", invocationTargetException.getCause());
                    return null;
                }
                catch(IllegalAccessException illegalAccessException) {
                    Errors.raiseWithCause("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", illegalAccessException);
                    return null;
                }
            }
            default: {
                Class type = (Class)payload;
                try {
                    return Allocator.INSTANCE.allocate(type);
                }
                catch(Exception exception) {
                    throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", exception);
                }
            }
        }
    }

    /**
     * Expects message to be a three-item list: the resolver id, an optional phone input, and an
     * assertion id that is used only when the phone input is null. Every outcome, success or
     * failure, reaches the caller through a ReplyCallback built around reply.
     */
    @Override
    public void startMfaSignIn(Object message, ChannelReply reply) {
        List args = (List)message;
        String resolverId = (String)args.get(0);
        PhoneAssertionInput phoneInput = (PhoneAssertionInput)args.get(1);
        String assertionId = (String)args.get(2);
        ReplyCallback callback = new ReplyCallback(reply, 8);
        FactorResolver resolver = (FactorResolver)MultiFactorService.resolvers.get(resolverId);
        // An unknown resolver id is reported as a failure outcome, and nothing is submitted.
        if(resolver == null) {
            AuthError error = a_2.M(new Exception("Resolver not found"));
            FailedOutcome failure = new FailedOutcome(error);
            callback.invoke(new Outcome(failure));
            return;
        }
        FactorAssertion assertion;
        // A phone input takes precedence: it builds a fresh PhoneCredential from its verification
        // id and code, and the assertion id is then ignored.
        if(phoneInput != null) {
            PhoneCredential credential = new PhoneCredential(phoneInput.verificationId, phoneInput.verificationCode, null, null, true);
            assertion = new PhoneAssertion(credential);
        }
        else {
            assertion = (FactorAssertion)MultiFactorService.assertions.get(assertionId);
        }
        // Throws NullPointerException before any request is built when there is neither a phone
        // input nor a stored assertion under the given id.
        assertion.getClass();
        // Looks up the auth instance by the resolver's app name, so the sign-in completes against
        // the app that produced the resolver, not the default one.
        FirebaseAuth auth = FirebaseAuth.getInstance(AppHandle.getInstance(resolver.appName));
        FactorSession session = resolver.session;
        AuthUser user = resolver.user;
        AppHandle app = auth.a;
        ChannelHandler client = auth.e;
        // Both branches send the session's id with the request, so the session is required and its
        // id must be non-empty.
        Checks.requireNonNull(session);
        Task task;
        if(assertion instanceof PhoneAssertion) {
            PhoneAssertion phoneAssertion = (PhoneAssertion)assertion;
            String sessionId = session.id;
            Checks.requireNotEmpty(sessionId);
            AuthStateUpdater updater = new AuthStateUpdater(auth, 0);
            d3_2.a();
            // The phone request passes null in the third position, where the TOTP branch passes
            // the auth instance's tenant id.
            x2_2 request = new w1_2(phoneAssertion, sessionId, null);
            request.d(app);
            request.e = updater;
            // The resolver's user is attached only when present; otherwise the request is
            // submitted without one.
            if(user != null) {
                request.d = user;
            }
            task = client.submit(request);
        }
        else {
            // Any assertion that is neither phone nor TOTP is rejected with an error before a
            // request is sent.
            if(!(assertion instanceof TotpAssertion)) {
                Errors.raise("multiFactorAssertion must be either PhoneMultiFactorAssertion or TotpMultiFactorAssertion.");
                return;
            }
            TotpAssertion totpAssertion = (TotpAssertion)assertion;
            String sessionId = session.id;
            Checks.requireNotEmpty(sessionId);
            String tenantId = auth.k;
            AuthStateUpdater updater = new AuthStateUpdater(auth, 0);
            x2_2 request = new w1_2(totpAssertion, sessionId, tenantId);
            request.d(app);
            request.e = updater;
            if(user != null) {
                request.d = user;
            }
            task = client.submit(request);
        }
        // The resolver continuation runs on the submitted task, and a kind 17 handler turns its
        // result into a credential result or a failure for the reply.
        task.continueWithTask(new ResolverContinuation(resolver, 2)).addOnCompleteListener(new TaskResultHandler(callback, 17));
    }

    /**
     * Each branch sends exactly one Outcome to the callback in payload per completed task. For
     * kinds 4 through 20, a failure wraps the task's exception in an AuthError inside a
     * FailedOutcome, while the default branch passes the raw exception. The kinds differ in
     * callback type and in how a successful result is mapped.
     */
    @Override
    public void onComplete(Task task) {
        int kind = this.kind;
        NoValue unit = NoValue.INSTANCE;
        Object payload = this.payload;
        switch(kind) {
            case 4: {
                ResultCallback callback = (ResultCallback)payload;
                if(task.isSuccessful()) {
                    List methods = ((SignInMethodsResult)task.getResult()).methods;
                    // A null method list becomes NoItems.INSTANCE and a non-null one is copied, so
                    // the callback never receives null or the result's own list.
                    Object value = methods != null ? ListUtil.copyOf(methods) : NoItems.INSTANCE;
                    callback.invoke(new Outcome(value));
                }
                else {
                    AuthError error = a_2.M(task.getException());
                    FailedOutcome failure = new FailedOutcome(error);
                    callback.invoke(new Outcome(failure));
                }
                return;
            }
            case 5: {
                ResultCallback callback = (ResultCallback)payload;
                if(task.isSuccessful()) {
                    ActionCodeCheck check = (ActionCodeCheck)task.getResult();
                    int operation = check.operation;
                    // Maps the numeric operation onto ActionOperation. For example, 4 gives
                    // EMAIL_SIGN_IN, while 3 or any value above 6 gives UNKNOWN.
                    ActionOperation actionOperation = operation == 0 ? ActionOperation.PASSWORD_RESET : (operation == 1 ? ActionOperation.VERIFY_EMAIL : (operation == 2 ? ActionOperation.RECOVER_EMAIL : (operation == 4 ? ActionOperation.EMAIL_SIGN_IN : (operation == 5 ? ActionOperation.VERIFY_AND_CHANGE_EMAIL : (operation == 6 ? ActionOperation.REVERT_SECOND_FACTOR_ADDITION : ActionOperation.UNKNOWN)))));
                    ActionCodeData data = check.data;
                    // Codes 0 and 1 with data present give details holding data's email and 2.
                    // Codes 2 and 5 read the email and previous email from data as
                    // EmailChangeData. Every other case, including codes 0 and 1 without data,
                    // gives null and 3.
                    ActionCodeDetails details = data == null || operation != 1 && operation != 0 ? (operation != 2 && operation != 5 ? new ActionCodeDetails(null, 3) : new ActionCodeDetails(((EmailChangeData)data).email, ((EmailChangeData)data).previousEmail)) : new ActionCodeDetails(data.getEmail(), 2);
                    ActionCodeResult actionResult = new ActionCodeResult(actionOperation, details);
                    callback.invoke(new Outcome(actionResult));
                }
                else {
                    AuthError error = a_2.M(task.getException());
                    FailedOutcome failure = new FailedOutcome(error);
                    callback.invoke(new Outcome(failure));
                }
                return;
            }
            case 6: {
                ResultCallback callback = (ResultCallback)payload;
                if(task.isSuccessful()) {
                    String result = (String)task.getResult();
                    // A null result becomes an empty string, so the callback always receives a
                    // String.
                    String value = result == null ? "" : result;
                    callback.invoke(new Outcome(value));
                }
                else {
                    AuthError error = a_2.M(task.getException());
                    FailedOutcome failure = new FailedOutcome(error);
                    callback.invoke(new Outcome(failure));
                }
                return;
            }
            // Kinds 7, 8, 9, 11, 14 and 17 convert a SignInResult into a CredentialResult the same
            // way. Kinds 7 and 14 use a ResultCallback and the rest a ReplyCallback; kind 8 alone
            // treats one failure message specially.
            case 7: {
                ResultCallback callback = (ResultCallback)payload;
                if(task.isSuccessful()) {
                    CredentialResult credentialResult = a_2.J((SignInResult)task.getResult());
                    callback.invoke(new Outcome(credentialResult));
                }
                else {
                    AuthError error = a_2.M(task.getException());
                    FailedOutcome failure = new FailedOutcome(error);
                    callback.invoke(new Outcome(failure));
                }
                return;
            }
            case 8: {
                ReplyCallback callback = (ReplyCallback)payload;
                if(task.isSuccessful()) {
                    CredentialResult credentialResult = a_2.J((SignInResult)task.getResult());
                    callback.invoke(new Outcome(credentialResult));
                }
                else {
                    Exception exception = task.getException();
                    if(exception != null) {
                        String message = exception.getMessage();
                        // A failure whose message contains the not-linked text is reported as
                        // NO_SUCH_PROVIDER with that text instead of going through the general
                        // error mapping. A null exception or null message skips this check.
                        if(message != null && StringUtil.contains(message, "User was not linked to an account with the given provider.")) {
                            AuthError noProviderError = new AuthError("NO_SUCH_PROVIDER", "User was not linked to an account with the given provider.", null);
                            FailedOutcome noProviderFailure = new FailedOutcome(noProviderError);
                            callback.invoke(new Outcome(noProviderFailure));
                            return;
                        }
                    }
                    AuthError error = a_2.M(exception);
                    FailedOutcome failure = new FailedOutcome(error);
                    callback.invoke(new Outcome(failure));
                }
                return;
            }
            case 9: {
                ReplyCallback callback = (ReplyCallback)payload;
                if(task.isSuccessful()) {
                    CredentialResult credentialResult = a_2.J((SignInResult)task.getResult());
                    callback.invoke(new Outcome(credentialResult));
                }
                else {
                    AuthError error = a_2.M(task.getException());
                    FailedOutcome failure = new FailedOutcome(error);
                    callback.invoke(new Outcome(failure));
                }
                return;
            }
            // Kinds 10, 12, 13, 15, 18 and 19 report only that the task finished: success carries
            // NoValue.INSTANCE. Kind 10 uses a ResultCallback and the others a ReplyCallback.
            case 10: {
                ResultCallback callback = (ResultCallback)payload;
                if(task.isSuccessful()) {
                    callback.invoke(new Outcome(unit));
                }
                else {
                    AuthError error = a_2.M(task.getException());
                    FailedOutcome failure = new FailedOutcome(error);
                    callback.invoke(new Outcome(failure));
                }
                return;
            }
            case 11: {
                ReplyCallback callback = (ReplyCallback)payload;
                if(task.isSuccessful()) {
                    CredentialResult credentialResult = a_2.J((SignInResult)task.getResult());
                    callback.invoke(new Outcome(credentialResult));
                }
                else {
                    AuthError error = a_2.M(task.getException());
                    FailedOutcome failure = new FailedOutcome(error);
                    callback.invoke(new Outcome(failure));
                }
                return;
            }
            case 12: {
                ReplyCallback callback = (ReplyCallback)payload;
                if(task.isSuccessful()) {
                    callback.invoke(new Outcome(unit));
                }
                else {
                    AuthError error = a_2.M(task.getException());
                    FailedOutcome failure = new FailedOutcome(error);
                    callback.invoke(new Outcome(failure));
                }
                return;
            }
            case 13: {
                ReplyCallback callback = (ReplyCallback)payload;
                if(task.isSuccessful()) {
                    callback.invoke(new Outcome(unit));
                }
                else {
                    AuthError error = a_2.M(task.getException());
                    FailedOutcome failure = new FailedOutcome(error);
                    callback.invoke(new Outcome(failure));
                }
                return;
            }
            case 14: {
                ResultCallback callback = (ResultCallback)payload;
                if(task.isSuccessful()) {
                    CredentialResult credentialResult = a_2.J((SignInResult)task.getResult());
                    callback.invoke(new Outcome(credentialResult));
                }
                else {
                    AuthError error = a_2.M(task.getException());
                    FailedOutcome failure = new FailedOutcome(error);
                    callback.invoke(new Outcome(failure));
                }
                return;
            }
            case 15: {
                ReplyCallback callback = (ReplyCallback)payload;
                if(task.isSuccessful()) {
                    callback.invoke(new Outcome(unit));
                }
                else {
                    AuthError error = a_2.M(task.getException());
                    FailedOutcome failure = new FailedOutcome(error);
                    callback.invoke(new Outcome(failure));
                }
                return;
            }
            case 16: {
                ReplyCallback callback = (ReplyCallback)payload;
                if(task.isSuccessful()) {
                    FactorSession session = (FactorSession)task.getResult();
                    // Stores the session in the static map under a random UUID, and only that id
                    // goes back through the callback; nothing here removes the entry.
                    String sessionId = UUID.randomUUID().toString();
                    MultiFactorService.sessions.put(sessionId, session);
                    SessionHandle handle = new SessionHandle(sessionId);
                    callback.invoke(new Outcome(handle));
                }
                else {
                    AuthError error = a_2.M(task.getException());
                    FailedOutcome failure = new FailedOutcome(error);
                    callback.invoke(new Outcome(failure));
                }
                return;
            }
            case 17: {
                ReplyCallback callback = (ReplyCallback)payload;
                if(task.isSuccessful()) {
                    CredentialResult credentialResult = a_2.J((SignInResult)task.getResult());
                    callback.invoke(new Outcome(credentialResult));
                }
                else {
                    AuthError error = a_2.M(task.getException());
                    FailedOutcome failure = new FailedOutcome(error);
                    callback.invoke(new Outcome(failure));
                }
                return;
            }
            case 18: {
                ReplyCallback callback = (ReplyCallback)payload;
                if(task.isSuccessful()) {
                    callback.invoke(new Outcome(unit));
                }
                else {
                    AuthError error = a_2.M(task.getException());
                    FailedOutcome failure = new FailedOutcome(error);
                    callback.invoke(new Outcome(failure));
                }
                return;
            }
            case 19: {
                ReplyCallback callback = (ReplyCallback)payload;
                if(task.isSuccessful()) {
                    callback.invoke(new Outcome(unit));
                }
                else {
                    AuthError error = a_2.M(task.getException());
                    FailedOutcome failure = new FailedOutcome(error);
                    callback.invoke(new Outcome(failure));
                }
                return;
            }
            case 20: {
                ReplyCallback callback = (ReplyCallback)payload;
                if(task.isSuccessful()) {
                    TotpSecretData secret = (TotpSecretData)task.getResult();
                    // Stores the secret under its secret key before the info is sent, so the entry
                    // already exists by the time the callback receives the key.
                    TotpService.secrets.put(secret.secretKey, secret);
                    TotpSecretInfo info = new TotpSecretInfo(secret.codeInterval, secret.codeLength, secret.enrollmentDeadline, secret.hashAlgorithm, secret.secretKey);
                    callback.invoke(new Outcome(info));
                }
                else {
                    AuthError error = a_2.M(task.getException());
                    FailedOutcome failure = new FailedOutcome(error);
                    callback.invoke(new Outcome(failure));
                }
                return;
            }
            // Any other kind expects a ResultFunction and passes the raw result or exception
            // without AuthError mapping; a missing exception becomes a generic "Unknown error"
            // exception.
            default: {
                ResultFunction function = (ResultFunction)payload;
                if(task.isSuccessful()) {
                    Object result = task.getResult();
                    function.invoke(new Outcome(result));
                }
                else {
                    Exception exception = task.getException();
                    Exception error = exception == null ? new Exception("Unknown error") : exception;
                    FailedOutcome failure = new FailedOutcome(error);
                    function.invoke(new Outcome(failure));
                }
                return;
            }
        }
    }

    /**
     * Kind 27 reports a clearAuthorizationToken failure and every other kind a revokeAccess
     * failure. Both pass the exception's message, inside a PluginException, to the ReplyCallback
     * in payload.
     */
    @Override
    public void onFailure(Exception exception) {
        ReplyCallback callback;
        PluginException error;
        FailedOutcome failure;
        if(this.kind != 27) {
            callback = (ReplyCallback)this.payload;
            error = new PluginException("revokeAccess failed", exception.getMessage());
            failure = new FailedOutcome(error);
            callback.invoke(new Outcome(failure));
            return;
        }
        callback = (ReplyCallback)this.payload;
        error = new PluginException("clearAuthorizationToken failed", exception.getMessage());
        failure = new FailedOutcome(error);
        callback.invoke(new Outcome(failure));
    }

    /**
     * Kinds 23 to 25 hand the result, together with the matching credential callback from payload,
     * to helpers on CredentialProviderPlayServicesImpl. Any other kind treats payload as a
     * SuccessListener.
     */
    @Override
    public void onSuccess(Object result) {
        switch(this.kind) {
            case 23: {
                CredentialProviderPlayServicesImpl.$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc(((CredentialCallback)this.payload), result);
                return;
            }
            case 24: {
                CredentialProviderPlayServicesImpl.$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8(((CredentialRequestCallback)this.payload), result);
                return;
            }
            case 25: {
                CredentialProviderPlayServicesImpl.$r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y(((CredentialStateCallback)this.payload), result);
                return;
            }
            default: {
                ((SuccessListener)this.payload).invoke(result);
            }
        }
    }

    /**
     * Reads the handled flag from a JSON reply and reports it to the request's callback. A null
     * reply counts as not handled. A reply whose handled field is missing or not a boolean is
     * logged and also counts as not handled. Either way the callback runs exactly once.
     */
    @Override
    public void onHandledReply(Object reply) {
        boolean handled = false;
        KeyEventRequest request = (KeyEventRequest)this.payload;
        if(reply != null) {
            try {
                handled = ((JSONObject)reply).getBoolean("handled");
            }
            catch(JSONException jsonException) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + jsonException);
            }
        }
        ((KeyEventCallback)request.callback).onHandled(handled);
    }
}
