/*
 * Test fake of the football API, built on an OkHttp MockWebServer that uses this class as its
 * Dispatcher. Tests register canned responses by request path, and start publishes the server URL
 * in a system property. dispatch records every request path, then answers by exact path, then by
 * the path without its query, or else with a 404. Static helpers build JSON bodies. Through
 * Robolectric they also idle the main looper, lay out an activity and read the visible texts and
 * list rows that tests assert on.
 */
package com.app.mobaryatliveappapkred;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

final class LocalApi extends Dispatcher {

    final MockWebServer server = new MockWebServer();
    /**
     * Canned responses keyed by path, with or without a query. The map is concurrent because
     * server threads read it while a test may still add entries.
     */
    final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    /**
     * Every requested path in arrival order, queries and emblem downloads included. It is
     * copy-on-write so tests can read it while server threads append.
     */
    final List<String> paths = new CopyOnWriteArrayList<>();

    LocalApi start() throws IOException {
        server.setDispatcher(this);
        server.start();
        // Publishes the base URL, which ends in a slash, under football.api.url.
        System.setProperty("football.api.url", server.url("/").toString());
        return this;
    }

    /**
     * Clears the property before shutdown, so nothing later reads the address of a stopped server.
     */
    void stop() throws IOException {
        System.clearProperty("football.api.url");
        server.shutdown();
    }

    /**
     * Registers a 200 response with this body for path, replacing any earlier entry; returns this
     * so calls can be chained.
     */
    LocalApi on(String path, String body) {
        answers.put(path, new MockResponse().setBody(body));
        return this;
    }

    /**
     * Registers an error status with a small JSON error body, for example on(path, 404) or
     * on(path, 500).
     */
    LocalApi on(String path, int code) {
        answers.put(path, new MockResponse().setResponseCode(code).setBody("{\"message\":\"error\"}"));
        return this;
    }

    /**
     * Runs on a server thread for each request. It first records the path, then looks for an exact
     * entry such as /matches?date= plus the day. If none exists, it retries with everything from
     * the first question mark removed, which leaves /matches. A path with no entry gets an empty
     * 404.
     */
    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath();
        paths.add(path);
        MockResponse answer = answers.get(path);
        if (answer == null) {
            // Dropping the query lets one bare-path entry answer every query on that path.
            answer = answers.get(path.replaceAll("\\?.*", ""));
        }
        return answer != null ? answer : new MockResponse().setResponseCode(404);
    }

    /**
     * Copy of the recorded paths without emblem downloads, so assertions on API calls ignore logo
     * fetching.
     */
    List<String> calls() {
        List<String> calls = new ArrayList<>(paths);
        calls.removeIf(path -> path.startsWith("/emblems/"));
        return calls;
    }

    /**
     * Absolute mock-server URL of a competition's emblem, used both in the match JSON and as the
     * expected intent extra.
     */
    String emblem(int competition) {
        return server.url("/emblems/" + competition + ".png").toString();
    }

    /**
     * ISO date of today plus offset in the default time zone; an offset of -1 gives yesterday as
     * yyyy-MM-dd.
     */
    static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    /**
     * Lets JSON be written with single quotes inside Java strings. Every single quote becomes a
     * double quote, so no value may contain an apostrophe.
     */
    static String json(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    /**
     * One match in the API's JSON shape. Ids 2021 and 2019 each get their own competition name,
     * and any other id gets the third. A null goal count is written as the JSON literal null,
     * because string concatenation prints a null Integer as null.
     */
    String match(int competition, String status, String home, String away, Integer homeGoals, Integer awayGoals, String utcDate) {
        String name = competition == 2021 ? "Premier League" : competition == 2019 ? "Serie A" : "UEFA Champions League";
        return json("{'competition':{'id':" + competition + ",'name':'" + name + "','type':'LEAGUE','emblem':'" + emblem(competition)
                + "'},'utcDate':'" + utcDate + "','status':'" + status
                + "','homeTeam':{'shortName':'" + home + "','crest':null},'awayTeam':{'shortName':'" + away
                + "','crest':null},'score':{'fullTime':{'home':" + homeGoals + ",'away':" + awayGoals + "}}}");
    }

    /**
     * Wraps match objects that already use double quotes in a matches array.
     */
    static String matches(String... matches) {
        return "{\"matches\":[" + String.join(",", matches) + "]}";
    }

    /**
     * Seven matches, all at 14:00 UTC today: two for 2021, three for 2019 and two for 2001. They
     * cover each status the live tests tell apart, in a fixed order.
     */
    String today() {
        String t = day(0) + "T14:00:00Z";
        return matches(match(2021, "FINISHED", "Arsenal", "Chelsea", 2, 1, t),
                match(2021, "IN_PLAY", "Spurs", "Everton", 1, 0, t),
                match(2019, "PAUSED", "Inter", "Napoli", 0, 0, t),
                match(2019, "EXTRA_TIME", "Lazio", "Torino", 2, 2, t),
                match(2019, "TIMED", "Milan", "Roma", null, null, t),
                match(2001, "PENALTY_SHOOTOUT", "Madrid", "Bayern", 1, 1, t),
                match(2001, "SCHEDULED", "Porto", "Celtic", null, null, t));
    }

    /**
     * Polls for up to 10 s. Each pass runs pending main-looper work so posted results are
     * delivered, then checks the condition and sleeps 10 ms. On timeout the test fails with the
     * awaited description. An interrupt becomes an assertion error.
     */
    static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Idles the looper, then measures and lays out the whole window at exactly 1080 by 2400 px.
     * RecyclerViews therefore attach rows for whatever fits in that area, which rows() can then
     * see.
     */
    static View layout(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2400);
        return decor;
    }

    /**
     * Every non-empty visible text, in view-tree order, read after a fresh layout.
     */
    static List<String> screen(Activity activity) {
        return texts(layout(activity));
    }

    static List<View> rows(Activity activity, int recyclerId) {
        return rows(layout(activity), recyclerId);
    }

    /**
     * Direct children of the list view, which are the rows laid out so far rather than every
     * adapter item.
     */
    static List<View> rows(View parent, int recyclerId) {
        ViewGroup list = parent.findViewById(recyclerId);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * Depth-first walk that drops a view and all its descendants unless the view is VISIBLE. Text
     * on hidden pages or GONE views is never collected, and neither is a VISIBLE child under an
     * INVISIBLE parent.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
