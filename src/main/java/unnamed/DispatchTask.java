/*
 * Runnable that carries two untyped payloads, first and second, and performs one of many unrelated
 * hand-offs chosen by kind, casting the payloads to the types that kind expects. Kinds 0 to 2
 * settle future, typeface and one-shot supplier results. Kinds 3 to 8 finish a scheduled job, pass
 * on a media session token, drop a client's death recipient, dispatch a Unit result, and advance
 * API connection and sign-in. Kind 9, and every kind not matched earlier, notifies a task listener
 * under its holder's lock. A payload of the wrong type for its kind fails with a
 * ClassCastException when run.
 */
package unnamed;

import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.Unit;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object object;
        Holder listener;
        Typeface typeface;
        switch (this.kind) {
            // Kind 0: first is a Future whose outcome, read through FutureResults.await, settles
            // the CompletableTask in second.
            case 0: {
                CompletableTask task = (CompletableTask) this.second;
                Future forkFuture = (Future) this.first;
                try {
                    object = FutureResults.await(forkFuture);
                } catch (ExecutionException e) {
                    task.fail(e.getCause());
                    return;
                } catch (Throwable t) {
                    task.fail(t);
                    return;
                }
                // The task's own kind decides how the value is delivered. Kinds 15, 16, 17 and 19
                // complete with null, and 18 passes the ResultValue through. Any other kind
                // expects an Integer widened to long, so a future yielding 7 for task kind 20
                // completes with 7L.
                switch (task.kind) {
                    case 15: {
                        Void done = (Void) object;
                        CompensationTask.complete(null, (CompletionCallback) task.first);
                        break;
                    }
                    case 18: {
                        ResultValue value = (ResultValue) object;
                        CompensationTask.complete(value, (CompletionCallback) task.first);
                        break;
                    }
                    case 16: {
                        Void done = (Void) object;
                        CompensationTask.complete(null, (CompletionCallback) task.first);
                        break;
                    }
                    case 17: {
                        Void done = (Void) object;
                        CompensationTask.complete(null, (CompletionCallback) task.first);
                        break;
                    }
                    case 19: {
                        Void done = (Void) object;
                        CompensationTask.complete(null, (CompletionCallback) task.first);
                        break;
                    }
                    default: {
                        Integer value = (Integer) object;
                        CompensationTask.complete(value.longValue(), (CompletionCallback) task.first);
                        break;
                    }
                }
                break;
            }
            // Kind 1: delivers the Typeface in second to the callback of the Holder in first.
            case 1: {
                listener = (Holder) this.first;
                typeface = (Typeface) this.second;
                listener.callback.onResult(typeface);
                break;
            }
            // Kind 2: provides a value to a DeferredSupplier exactly once; NULL_SUPPLIER marks a
            // supplier that has not yet been given a value.
            case 2: {
                DeferredSupplier deferredSupplier = (DeferredSupplier) this.first;
                SupplierValue result = (SupplierValue) this.second;
                ConstantSupplier constantSupplier = ConstantSupplier.NULL_SUPPLIER;
                if (deferredSupplier.supplier == constantSupplier) {
                    PendingCallback pendingCallback;
                    // The value is stored and the waiting callback is taken under the supplier's
                    // monitor, so both changes happen together; the callback itself runs after the
                    // monitor is released.
                    synchronized (deferredSupplier) {
                        pendingCallback = deferredSupplier.pendingCallback;
                        deferredSupplier.pendingCallback = null;
                        deferredSupplier.supplier = result;
                    }
                    // A callback that was waiting gets the value; with none waiting, nothing more.
                    if (pendingCallback != null) {
                        pendingCallback.onProvided(result);
                    }
                    return;
                }
                // A supplier that already holds anything other than NULL_SUPPLIER keeps it; the
                // new value is dropped with a warning.
                Logs.warn("provide() can be called only once.");
                break;
            }
            default: {
                switch (this.kind) {
                    // Kind 3: tells the JobInfoSchedulerService that the job for these parameters
                    // is done; false asks the platform not to reschedule it.
                    case 3: {
                        JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.first;
                        JobParameters parameters = (JobParameters) this.second;
                        jobInfoSchedulerService.jobFinished(parameters, false);
                        break;
                    }
                    // Kind 4: first is the compat session token, and second holds pending bundles
                    // plus the listener that receives the framework token.
                    case 4: {
                        MediaSessionData mediaSessionData = (MediaSessionData) this.second;
                        MediaSessionCompat.Token token = (MediaSessionCompat.Token) this.first;
                        ArrayList bundles = (ArrayList) mediaSessionData.bundles;
                        int i = 0;
                        // Each pending bundle gets the token's extra binder under
                        // extra_session_binder. The list is emptied even when there is no binder,
                        // so three pending bundles with a null binder are dropped without it.
                        if (!bundles.isEmpty()) {
                            IInterface extraBinder = token.getExtraBinder();
                            if (extraBinder != null) {
                                int size = bundles.size();
                                while (i < size) {
                                    ((Bundle) bundles.get(i)).putBinder("extra_session_binder", extraBinder.asBinder());
                                    ++i;
                                }
                            }
                            bundles.clear();
                        }
                        mediaSessionData.listener.setSessionToken((MediaSession.Token) token.getToken());
                        break;
                    }
                    // Kind 5: removes the death recipient recorded for the Messenger binder in
                    // first from the registry in second, then unlinks it; a binder with no
                    // recorded recipient is left alone.
                    case 5: {
                        IBinder binder = ((Messenger) ((ClientRecord) this.first).target).getBinder();
                        ClientRegistry registry = (ClientRegistry) ((ClientRecord) this.second).target;
                        ClientDeathRecipient deathRecipient = registry.recipients.remove(binder);
                        if (deathRecipient != null) {
                            binder.unlinkToDeath(deathRecipient, 0);
                        }
                        break;
                    }
                    // Kind 6: dispatches Unit.INSTANCE to the ResultDispatcher for the CallbackKey
                    // in first.
                    case 6: {
                        ResultDispatcher callbacks = (ResultDispatcher) this.second;
                        callbacks.dispatch((CallbackKey) this.first, Unit.INSTANCE);
                        break;
                    }
                    // Kind 7: applies a connection outcome for one API key; if the manager holds
                    // no client builder for that key, the outcome is ignored.
                    case 7: {
                        ConnectionOutcome outcome = (ConnectionOutcome) this.first;
                        ConnectionState connectionState = (ConnectionState) this.second;
                        ConnectionBroker connectionManager = connectionState.client;
                        ConnectionBuilder connectionBuilder = connectionState.manager.clients.get(connectionState.apiKey);
                        if (connectionBuilder != null) {
                            // Error code 0 means success. The state is marked connected before the
                            // service is requested, so a sign-in result handled later (kind 8)
                            // sees connected and can request the service as well.
                            if (outcome.errorCode == 0) {
                                connectionState.connected = true;
                                // When sign-in is required, the service is requested only if an
                                // account accessor is already stored, which kind 8 does after a
                                // successful sign-in.
                                if (connectionManager.requiresSignIn()) {
                                    if (connectionState.connected) {
                                        AccountAccessor iAccountAccessor = connectionState.accountAccessor;
                                        if (iAccountAccessor != null) {
                                            connectionManager.getRemoteService(iAccountAccessor, connectionState.scopes);
                                        }
                                    }
                                } else {
                                    try {
                                        connectionManager.getRemoteService(null, connectionManager.getDefaultScopes());
                                    } catch (SecurityException e) {
                                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                        connectionManager.disconnect("Failed to get service from broker.");
                                        connectionBuilder.handleFailure(new ConnectionOutcome(10), null);
                                    }
                                }
                            } else {
                                connectionBuilder.handleFailure(outcome, null);
                            }
                        }
                        break;
                    }
                    // Kind 8: applies a sign-in result to its session. Every path that ends
                    // normally disconnects the sign-in client once, either right after an account
                    // failure or at the end.
                    case 8: {
                        SignInSession session = (SignInSession) this.second;
                        ResolveResult resolveResult = (ResolveResult) this.first;
                        ConnectionOutcome connectionResult = resolveResult.connectionResult;
                        if (connectionResult.errorCode == 0) {
                            ResolveAccountResponse response = resolveResult.response;
                            Checks.checkNotNull(response);
                            ConnectionOutcome accountResult = response.connectionResult;
                            if (accountResult.errorCode != 0) {
                                Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + accountResult, new Exception());
                                session.connectionState.onConnectionFailed(accountResult);
                                session.signInClient.disconnect();
                                break;
                            }
                            ConnectionState connectionState = session.connectionState;
                            IBinder resolvedAccount = response.accountAccessor;
                            AccountAccessor iAccountAccessor = null;
                            if (resolvedAccount != null) {
                                // A binder living in the same process yields its local
                                // AccountAccessor; otherwise calls go through a RemoteProxy bound
                                // to the same interface descriptor.
                                IInterface iInterface = resolvedAccount.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                                iAccountAccessor = iInterface instanceof AccountAccessor ? (AccountAccessor) iInterface : new RemoteProxy(resolvedAccount, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                            }
                            Set set = session.scopes;
                            // Both the accessor and the session scopes are needed; if either is
                            // missing, the connection fails with ConnectionOutcome(4).
                            if (iAccountAccessor == null || set == null) {
                                Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                                connectionState.onConnectionFailed(new ConnectionOutcome(4));
                            } else {
                                connectionState.accountAccessor = iAccountAccessor;
                                connectionState.scopes = set;
                                // If kind 7 has already marked the state connected, the service is
                                // requested now; otherwise kind 7 uses the stored accessor and
                                // scopes when it succeeds.
                                if (connectionState.connected) {
                                    connectionState.client.getRemoteService(iAccountAccessor, set);
                                }
                            }
                        } else {
                            session.connectionState.onConnectionFailed(connectionResult);
                        }
                        session.signInClient.disconnect();
                        break;
                    }
                    // Kind 9: reports the TaskResult in first to the holder's completion listener
                    // while holding the holder's lock.
                    case 9: {
                        synchronized (((TaskHolder) this.second).lock) {
                            ((TaskCompleteListener) ((TaskHolder) this.second).listener).onComplete((TaskResult) this.first);
                            return;
                        }
                    }
                    // Every other kind reports the exception of the TaskResult in first to the
                    // holder's failure listener, under the same lock.
                    default: {
                        synchronized (((TaskHolder) this.second).lock) {
                            ((TaskFailureListener) ((TaskHolder) this.second).listener).onFailure(((TaskResult) this.first).getException());
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 0 describes itself by class name plus one entry holding its CompletableTask, added by
     * linking a new entry after the builder's tail; every other kind falls back to
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                DescriptionBuilder toStringBuilder = new DescriptionBuilder(DispatchTask.class.getSimpleName(), 4);
                CompletableTask task = (CompletableTask) this.second;
                DescriptionEntry nameValue = new DescriptionEntry(27, false);
                toStringBuilder.tail.next = nameValue;
                toStringBuilder.tail = nameValue;
                nameValue.value = task;
                return toStringBuilder.toString();
            default:
                return super.toString();
        }
    }

    // Takes its two arguments in reverse order; the flag only selects this overload.
    public DispatchTask(Object second, Object first, int kind, boolean swapped) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
