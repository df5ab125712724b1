/*
 * Tests RetryManagerImpl against the local server and through its log output. send queues one HTTP
 * status per attempt on a path and starts a request through the manager. It returns the list that
 * the callback fills asynchronously. The tests cover how per-attempt and on-completion triggers
 * pass results on, how the retry delay grows and is capped, and that a retry's thread ends.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.unity3d.mediation.retrymanager.RetryCallback;
import com.unity3d.mediation.retrymanager.RetryManager.RetryTrigger;
import com.unity3d.mediation.retrymanager.RetryManagerImpl;
import com.unity3d.mediation.tracking.EventSender;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;

@RunWith(RobolectricTestRunner.class)
public class RetryManagerImplTest {
    @Rule
    public final MockAdServices ads = new MockAdServices();

    /**
     * This callback records each outcome as a string and closes every response it receives.
     */
    private static EventSender.Callback2 recording(List<String> calls) {
        return new EventSender.Callback2() {
            public void onFailure(Exception e) { calls.add("failure " + e.getMessage()); }
            public void onResponse(Response response) { calls.add("response " + response.code()); response.close(); }
        };
    }

    private List<String> send(RetryManagerImpl manager, String path, RetryTrigger trigger, int... codes) {
        for (int code : codes) {
            ads.answer(path, new MockResponse().setResponseCode(code));
        }
        List<String> calls = new CopyOnWriteArrayList<>();
        manager.execute(callback -> {
            ads.sender.sendAsync(new byte[]{1}, ads.base + path, callback);
            return Unit.INSTANCE;
        }, path, recording(calls), trigger);
        return calls;
    }

    @Test
    public void perAttemptCallsBackOnEveryAttemptAndOnCompletionOnceAfterTheLast() throws Exception {
        // Two retries allow three attempts per request.
        RetryManagerImpl manager = new RetryManagerImpl(2, 20, false);
        List<String> perAttempt = send(manager, "/per-attempt", RetryTrigger.PER_ATTEMPT, 500, 503, 500);
        // Three 500s use up every attempt, so ON_COMPLETION gives one failure naming the attempt
        // count and path. With 500 then 200, it gives only the success.
        List<String> exhausted = send(manager, "/exhausted", RetryTrigger.ON_COMPLETION, 500, 500, 500);
        List<String> recovered = send(manager, "/recovered", RetryTrigger.ON_COMPLETION, 500, 200);

        // Expects three per-attempt calls plus one for each on-completion request, five in all.
        MockAdServices.poll(() -> perAttempt.size() + exhausted.size() + recovered.size() == 5);
        // The extra wait lets any late, unexpected callback show up in the assertions.
        Thread.sleep(200);
        assertEquals(Arrays.asList("response 500", "response 503", "response 500"), perAttempt);
        assertEquals(Collections.singletonList("failure Request failed after 3 attempts: /exhausted"), exhausted);
        assertEquals(Collections.singletonList("response 200"), recovered);
        assertEquals(Arrays.asList(3L, 3L, 2L), Arrays.asList(ads.count("/per-attempt"), ads.count("/exhausted"), ads.count("/recovered")));
    }

    @Test
    public void retryDelayDoublesFromTwoSecondsUpToTheCap() {
        RetryManagerImpl manager = new RetryManagerImpl(5, 5000, true);
        Function1<EventSender.Callback2, Unit> request = callback -> Unit.INSTANCE;
        // Fails one callback each for attempts 0, 1 and 2. The logged delays should be 2000, 4000
        // and then 5000, because doubling to 8000 would exceed the 5000 cap.
        for (int attempt = 0; attempt < 3; attempt++) {
            new RetryCallback(manager, request, "growth", recording(new ArrayList<>()), RetryTrigger.PER_ATTEMPT, attempt)
                    .onFailure(new IOException("down"));
        }

        List<Long> delays = new ArrayList<>();
        // Takes the millisecond delay from UnityMediation log lines that carry this request's tag.
        Pattern retrying = Pattern.compile("tag\\[growth].*retryingIn\\[(\\d+) millis]");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityMediation")) {
            Matcher matcher = retrying.matcher(item.msg);
            if (matcher.find()) {
                delays.add(Long.parseLong(matcher.group(1)));
            }
        }
        assertEquals(Arrays.asList(2000L, 4000L, 5000L), delays);
    }

    @Test
    public void aRetryLeavesNoThreadRunning() throws Exception {
        List<Thread> attempts = new CopyOnWriteArrayList<>();
        // With one retry, the request fails at once and the manager runs it a second time; the
        // test captures the second attempt's thread.
        new RetryManagerImpl(1, 20, false).execute(callback -> {
            attempts.add(Thread.currentThread());
            callback.onFailure(new IOException("down"));
            return Unit.INSTANCE;
        }, "retry", recording(new CopyOnWriteArrayList<>()), RetryTrigger.ON_COMPLETION);

        MockAdServices.poll(() -> attempts.size() == 2);
        // Waits up to one second for that thread, which must then have finished.
        attempts.get(1).join(1000);
        assertFalse(attempts.get(1).isAlive());
    }
}
