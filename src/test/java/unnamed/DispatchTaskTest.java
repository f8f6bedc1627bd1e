/*
 * Exercises each kind of DispatchTask, a runnable whose int kind decides what it does with its two
 * arguments. The test class itself implements every callback and service interface those kinds
 * call into. Each callback appends to the shared calls list, so tests assert the exact order and
 * values of calls. The flags signIn and refuse steer the broker's answers, and holder exposes the
 * lock that task listeners must run under.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.media.session.MediaSession;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest implements CompletionCallback, ConnectionBroker, ConnectionBuilder,
        TypefaceCallback, ResultDispatcher, SessionTokenReceiver, TaskCompleteListener, TaskFailureListener,
        TaskResult, SupplierValue, ClientDeathRecipient, AccountAccessor {
    /**
     * Records every callback argument in order.
     */
    private final List<Object> calls = new ArrayList<>();
    private final Set<String> defaultScopes = Collections.singleton("default");
    /**
     * Returned by requiresSignIn to choose the signed-in connection path.
     */
    private boolean signIn;
    /**
     * When set, getRemoteService throws a SecurityException.
     */
    private boolean refuse;
    private final ClientMap manager = new ClientMap();
    /**
     * Binder returned by asBinder; the session kind stores it into the queued bundles.
     */
    private final Binder extra = new Binder();
    /**
     * Returned by getException and expected wherever a failure is delivered.
     */
    private final Exception failure = new Exception();
    private TaskHolder holder;

    @Test
    public void futureResultCompletesCallbackByTaskKindAndFailureFailsIt() {
        ResultValue value = new ResultValue() {};
        // Kind 0 completes a CompletableTask from a future. With task kind 3, the Integer 7
        // arrives as 7L; with task kind 18, the value passes through unchanged; a failed future
        // delivers its exception.
        CompletableTask task = new CompletableTask(3, this);
        new DispatchTask(0, CompletableFuture.completedFuture(7), task).run();
        new DispatchTask(0, CompletableFuture.completedFuture(value), new CompletableTask(18, this)).run();
        new DispatchTask(0, CompletableFuture.failedFuture(failure), task).run();
        assertEquals(Arrays.asList(7L, value, failure), calls);
        // toString wraps the task's own string in DispatchTask{...}.
        assertEquals("DispatchTask{" + task + "}", new DispatchTask(0, null, task).toString());
    }

    @Test
    public void typefaceAndKeyReachTheirCallbacks() {
        CallbackKey key = new CallbackKey() {};
        // Kind 1 hands the typeface to the Holder's callback. Kind 6 dispatches the key with Unit
        // as its result.
        new DispatchTask(1, new Holder(this), Typeface.DEFAULT_BOLD).run();
        new DispatchTask(6, key, this).run();
        assertEquals(Arrays.asList(Typeface.DEFAULT_BOLD, key, Unit.INSTANCE), calls);
    }

    @Test
    public void supplierIsProvidedOnceAndASecondProvideOnlyLogs() {
        // Kind 2 provides the supplier. A pending callback receives it once and is then cleared,
        // and with no callback the supplier is still stored.
        DeferredSupplier deferred = new DeferredSupplier(calls::add);
        new DispatchTask(2, deferred, this).run();
        assertSame(this, deferred.supplier);
        assertNull(deferred.pendingCallback);
        assertEquals(Collections.singletonList(this), calls);
        DeferredSupplier unwatched = new DeferredSupplier(null);
        new DispatchTask(2, unwatched, this).run();
        assertSame(this, unwatched.supplier);
        // A second provide keeps the first supplier and only logs the message checked below.
        new DispatchTask(2, deferred, null).run();
        assertSame(this, deferred.supplier);
        assertEquals("provide() can be called only once.", ShadowLog.getLogsForTag(Logs.TAG).get(0).msg);
    }

    @Test
    public void jobIsFinishedWithoutRescheduling() {
        // Kind 3 finishes the job without asking for a reschedule.
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        new DispatchTask(3, service, null).run();
        assertTrue(Shadows.shadowOf(service).getIsJobFinished());
        assertFalse(Shadows.shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void queuedBundlesGetTheSessionBinderThenTheTokenReachesTheListener() {
        MediaSession.Token token = new MediaSession(RuntimeEnvironment.getApplication(), "t").getSessionToken();
        MediaSessionData data = new MediaSessionData(this);
        Bundle first = new Bundle();
        Bundle second = new Bundle();
        data.bundles.addAll(Arrays.asList(first, second));
        // Kind 4 writes the binder from asBinder into every queued bundle under
        // extra_session_binder and empties the queue. It then passes the framework token to
        // setSessionToken.
        new DispatchTask(4, new MediaSessionCompat.Token(token, this), data).run();
        assertSame(extra, first.getBinder("extra_session_binder"));
        assertSame(extra, second.getBinder("extra_session_binder"));
        assertTrue(data.bundles.isEmpty());
        assertEquals(Collections.singletonList(token), calls);
    }

    @Test
    public void registeredDeathRecipientIsUnlinkedOnce() {
        // Counts unlink calls by recording the recipient passed in.
        Binder binder = new Binder() {
            @Override
            public boolean unlinkToDeath(DeathRecipient recipient, int flags) {
                calls.add(recipient);
                return true;
            }
        };
        ClientRegistry registry = new ClientRegistry();
        // The binder is mapped to this recipient. Only one unlink is expected across two runs, so
        // the second run must not unlink again.
        registry.recipients.put(binder, this);
        DispatchTask task = new DispatchTask(5, new ClientRecord(new Messenger(binder)), new ClientRecord(registry));
        task.run();
        task.run();
        assertEquals(Collections.singletonList(this), calls);
    }

    @Test
    public void connectionOutcomeFetchesServiceOrReportsFailure() {
        // Kind 7 handles a ConnectionOutcome, where error code 0 means success.
        ConnectionState state = connectionState();
        ConnectionOutcome ok = new ConnectionOutcome(0);
        // Without sign-in, a success fetches the service with a null accessor and the default
        // scopes.
        new DispatchTask(7, ok, state).run();
        // A SecurityException from the broker disconnects with a reason and reports failure code
        // 10.
        refuse = true;
        new DispatchTask(7, ok, state).run();
        // A non-zero outcome is reported with its own code, here 8.
        new DispatchTask(7, new ConnectionOutcome(8), state).run();
        // When sign-in is required but no accessor is set yet, a success records nothing. Once the
        // accessor and scopes are set, it fetches with them.
        signIn = true;
        refuse = false;
        new DispatchTask(7, ok, state).run();
        state.accountAccessor = this;
        state.scopes = defaultScopes;
        new DispatchTask(7, ok, state).run();
        // After the client is removed from the manager, even a failure outcome records nothing.
        manager.clients.clear();
        new DispatchTask(7, new ConnectionOutcome(8), state).run();
        assertEquals(Arrays.asList(null, defaultScopes, "Failed to get service from broker.", 10, 8,
                this, defaultScopes), calls);
    }

    @Test
    public void signInStoresAccessorFetchesServiceReportsFailuresAndAlwaysDisconnects() {
        // Kind 8 handles a sign-in result for a connected state, and every run ends in disconnect.
        ConnectionState state = connectionState();
        state.connected = true;
        SignInSession session = new SignInSession(state, this, defaultScopes);
        ConnectionOutcome ok = new ConnectionOutcome(0);
        Binder remote = new Binder();
        // A full success stores an accessor wrapping the remote binder and the session's scopes,
        // then fetches the service.
        new DispatchTask(8, new ResolveResult(ok, new ResolveAccountResponse(ok, remote)), session).run();
        assertSame(remote, state.accountAccessor.asBinder());
        assertSame(defaultScopes, state.scopes);
        // A failed resolve reports 7 and a failed account response reports 5. A response without a
        // binder reports 4.
        new DispatchTask(8, new ResolveResult(new ConnectionOutcome(7), null), session).run();
        new DispatchTask(8, new ResolveResult(ok, new ResolveAccountResponse(new ConnectionOutcome(5), remote)), session).run();
        new DispatchTask(8, new ResolveResult(ok, new ResolveAccountResponse(ok, null)), session).run();
        assertEquals(Arrays.asList(state.accountAccessor, defaultScopes, "disconnect", 7, "disconnect", 5,
                "disconnect", 4, "disconnect"), calls);
    }

    @Test
    public void taskListenersRunUnderTheHoldersLock() {
        // Kinds 9 and 10 call the complete and failure listeners while holding the holder's lock,
        // which the callbacks record as true.
        holder = new TaskHolder(this);
        new DispatchTask(9, this, holder).run();
        new DispatchTask(10, this, holder).run();
        assertEquals(Arrays.asList(true, this, true, failure), calls);
    }

    private ConnectionState connectionState() {
        // Registers this test as the client under a fresh key so the connection kinds can find it.
        ApiIdentifier apiKey = new ApiIdentifier() {};
        manager.clients.put(apiKey, this);
        return new ConnectionState(this, manager, apiKey);
    }

    @Override
    public Exception getException() {
        return failure;
    }

    @Override
    public Object get() {
        return null;
    }

    @Override
    public void binderDied() {
    }

    @Override
    public IBinder asBinder() {
        return extra;
    }

    @Override
    public void onComplete(Object result) {
        calls.add(result);
    }

    @Override
    public void onFailure(Throwable cause) {
        calls.add(cause);
    }

    @Override
    public boolean requiresSignIn() {
        return signIn;
    }

    @Override
    public void getRemoteService(AccountAccessor accountAccessor, Set scopes) {
        if (refuse) {
            throw new SecurityException();
        }
        calls.add(accountAccessor);
        calls.add(scopes);
    }

    @Override
    public Set getDefaultScopes() {
        return defaultScopes;
    }

    @Override
    public void disconnect(String reason) {
        calls.add(reason);
    }

    @Override
    public void disconnect() {
        calls.add("disconnect");
    }

    @Override
    public void handleFailure(ConnectionOutcome outcome, Exception cause) {
        calls.add(outcome.errorCode);
    }

    @Override
    public void onResult(Typeface typeface) {
        calls.add(typeface);
    }

    @Override
    public void dispatch(CallbackKey key, Object result) {
        calls.add(key);
        calls.add(result);
    }

    @Override
    public void setSessionToken(MediaSession.Token token) {
        calls.add(token);
    }

    /**
     * Records whether the holder's lock is held during the listener call.
     */
    @Override
    public void onComplete(TaskResult result) {
        calls.add(Thread.holdsLock(holder.lock));
        calls.add(result);
    }

    @Override
    public void onFailure(Exception exception) {
        calls.add(Thread.holdsLock(holder.lock));
        calls.add(exception);
    }
}
