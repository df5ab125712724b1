/*
 * Robolectric tests for the competition detail screen. The screen is opened with an intent
 * carrying a competition id, a name, a starting tab and a logo, and it fills its standings,
 * scorers and fixtures tabs from a LocalApi mock server. Each test registers canned JSON answers
 * with LocalApi, opens the activity through controller, then polls with waitFor, because the
 * screen is filled only after the HTTP answers come back. setUp and tearDown pin the default time
 * zone, and restore it, so kick-off times render the same everywhere. They also start and stop the
 * server around each test.
 */
package com.app.mobaryatliveappapkred;

import static com.app.mobaryatliveappapkred.LocalApi.json;
import static com.app.mobaryatliveappapkred.LocalApi.rows;
import static com.app.mobaryatliveappapkred.LocalApi.screen;
import static com.app.mobaryatliveappapkred.LocalApi.texts;
import static com.app.mobaryatliveappapkred.LocalApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.mobaryatliveappapkred.activity.CompetitionDetailActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class CompetitionDetailActivityTest {

    /**
     * Query suffix the screen must append to every competition request. calls() is compared by
     * whole path, so this suffix has to match the current year exactly.
     */
    static final String SEASON = "?season=" + ConstantNew.getCurrentYear();
    LocalApi api;
    /**
     * Default time zone saved in setUp and put back in tearDown, because TimeZone.setDefault
     * changes it for the whole JVM and would otherwise leak into later tests.
     */
    TimeZone zone;

    @Before
    public void setUp() throws Exception {
        zone = TimeZone.getDefault();
        // This zone is UTC+05:30, so a 16:00 UTC kick-off reads 21:30; the fixture assertions
        // depend on that offset.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        // start publishes the server's base URL in the football.api.url system property, so it
        // must run before any activity is built.
        api = new LocalApi().start();
    }

    @After
    public void tearDown() throws Exception {
        // Clears that property and shuts the server down, so no later test reaches this test's
        // server or its answers.
        api.stop();
        TimeZone.setDefault(zone);
    }

    /**
     * Returns the set-up activity, for tests that never need to recreate or destroy it.
     */
    CompetitionDetailActivity open(int id, String name, int pos, Object image) {
        return controller(id, name, pos, image).get();
    }

    /**
     * Builds the launch intent the screen reads, then runs setup, which takes the activity through
     * create, start and resume and makes it visible. The image argument picks the logo source. An
     * Integer is sent as a drawable resource with drawable flag 0, for example R.drawable.sa.
     * Anything else is cast to String and sent as a URL with flag 1, for example api.emblem(2019).
     * Any other type fails that cast.
     */
    ActivityController<CompetitionDetailActivity> controller(int id, String name, int pos, Object image) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompetitionDetailActivity.class)
                .putExtra("id", id).putExtra("name", name).putExtra("pos", pos);
        if (image instanceof Integer) {
            intent.putExtra("drawable", 0).putExtra("image", (Integer) image);
        } else {
            intent.putExtra("drawable", 1).putExtra("image", (String) image);
        }
        return Robolectric.buildActivity(CompetitionDetailActivity.class, intent).setup();
    }

    /**
     * Builds one standings row in the API's JSON shape. goalDifference is derived here as goalsFor
     * minus goalsAgainst, so 1 scored and 5 conceded gives -4, which is the value the difference
     * column must show. The crest is written as null.
     */
    static String row(int position, String team, int played, int won, int draw, int lost, int goalsFor, int goalsAgainst, int points) {
        return json("{'position':" + position + ",'team':{'shortName':'" + team + "','crest':null},'playedGames':" + played
                + ",'won':" + won + ",'draw':" + draw + ",'lost':" + lost + ",'points':" + points + ",'goalsFor':" + goalsFor
                + ",'goalsAgainst':" + goalsAgainst + ",'goalDifference':" + (goalsFor - goalsAgainst) + "}");
    }

    /**
     * Wraps rows in one REGULAR_SEASON TOTAL table with no group. json runs only on the prefix, so
     * the rows must already use double quotes, which row provides.
     */
    static String standings(String... rows) {
        return json("{'standings':[{'stage':'REGULAR_SEASON','type':'TOTAL','group':null,'table':[") + String.join(",", rows) + "]}]}";
    }

    /**
     * Returns the clickable view of the screen's tab at position; clicking it is how these tests
     * switch pages. getTabAt returns null for a position that does not exist, so such a call
     * throws.
     */
    static View tab(CompetitionDetailActivity activity, int position) {
        return ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(position).view;
    }

    /**
     * Opens two competitions one after the other. Each must show its own header, logo and starting
     * tab, and the second must never show data fetched for the first.
     */
    @Test
    public void headerAndOpeningTabAreTheOpenedCompetitionsOwn() throws Exception {
        api.on("/competitions/2021/standings", standings(row(1, "Arsenal", 1, 1, 0, 0, 2, 0, 3)));
        api.on("/competitions/2019/standings", standings(row(1, "Inter", 1, 1, 0, 0, 1, 0, 3)));
        api.on("/competitions/2019/scorers", json("{'scorers':[{'player':{'name':'Lautaro'},'team':{'shortName':'Inter'},'goals':1,'assists':0}]}"));
        // A 4x4 PNG is encoded in memory and served as the second competition's emblem, so the URL
        // logo path has a real image to decode.
        BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // Stored straight into answers, because on only takes a text body or a status code and
        // this body is binary.
        api.answers.put("/emblems/2019.png", new MockResponse().setBody(new Buffer().write(png.toByteArray())));

        // Position 0 with a drawable resource opens the standings tab. The logo is asserted right
        // after setup, so it must be set without waiting for the network.
        CompetitionDetailActivity first = open(2021, "Premier League | England", 0, R.drawable.pl);
        assertEquals("Premier League | England", ((TextView) first.findViewById(R.id.txtLeagueName)).getText().toString());
        assertNotNull(((ImageView) first.findViewById(R.id.imgLeague)).getDrawable());
        waitFor("the first competition's table", () -> screen(first).contains("Arsenal"));
        assertTrue(screen(first).containsAll(Arrays.asList("Standings", "Scorers", "Fixtures")));
        // The back button must finish the activity.
        first.findViewById(R.id.btnBack).performClick();
        assertTrue(first.isFinishing());

        // Position 1 with a URL logo: the scorers tab must be the selected one, and the logo
        // arrives from the mock server, hence the wait.
        CompetitionDetailActivity second = open(2019, "Serie A", 1, api.emblem(2019));
        assertEquals(1, ((TabLayout) second.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        waitFor("the scorers page", () -> screen(second).contains("Lautaro"));
        ImageView logo = second.findViewById(R.id.imgLeague);
        waitFor("the emblem from its URL", () -> logo.getDrawable() != null);
        assertTrue(screen(second).contains("Serie A"));
        tab(second, 0).performClick();
        // Switching to standings must replace the scorers page, so the scorer's name has to
        // disappear as well as the new table appear.
        waitFor("the second competition's table", () -> screen(second).contains("Inter") && !screen(second).contains("Lautaro"));
        // Nothing from the first activity's table may reach the second.
        assertFalse(screen(second).contains("Arsenal"));
        // Checks the exact order and count of requests, with emblem downloads filtered out by
        // calls. There is one standings call for the first screen, then scorers before standings
        // for the second, following the opened tab. No fixtures request may appear, because that
        // tab is never opened.
        assertEquals(Arrays.asList("/competitions/2021/standings" + SEASON, "/competitions/2019/scorers" + SEASON,
                "/competitions/2019/standings" + SEASON), api.calls());
    }

    /**
     * Only the first, TOTAL, table may be listed. Each team gets one row showing rank, name,
     * played, won, drawn, lost, goal difference and points.
     */
    @Test
    public void standingsShowTheFirstTableRowByRow() {
        // Two tables are served. The HOME table's team must not become a row, so exactly two rows
        // are expected.
        api.on("/competitions/2019/standings", json("{'standings':[{'type':'TOTAL','group':null,'table':["
                + row(1, "Inter", 3, 2, 1, 0, 6, 2, 7) + "," + row(2, "Roma", 3, 0, 1, 2, 1, 5, 1)
                + "]},{'type':'HOME','group':null,'table':[" + row(1, "Milan", 2, 2, 0, 0, 4, 0, 6) + "]}]}"));
        CompetitionDetailActivity activity = open(2019, "Serie A", 0, R.drawable.sa);
        waitFor("the table", () -> screen(activity).contains("Inter"));
        List<View> rows = rows(activity, R.id.singleStandingRec);
        assertEquals(2, rows.size());
        int[] ids = {R.id.txtSrNo, R.id.txtTeamName, R.id.txtPlayed, R.id.txtWon, R.id.txtDraw, R.id.txtLoss, R.id.txtDiffer, R.id.txtPoints};
        // The difference column comes from goalDifference: 6 minus 2 gives 4, and 1 minus 5 gives
        // -4.
        String[][] expected = {{"1", "Inter", "3", "2", "1", "0", "4", "7"}, {"2", "Roma", "3", "0", "1", "2", "-4", "1"}};
        // Compares all eight columns of both rows, looking each one up by its view id.
        for (int r = 0; r < 2; r++) {
            for (int i = 0; i < ids.length; i++) {
                assertEquals(expected[r][i], ((TextView) rows.get(r).findViewById(ids[i])).getText().toString());
            }
        }
    }

    /**
     * A standings answer split into groups must show the teams of every group, not only those of
     * the first table.
     */
    @Test
    public void groupedStandingsShowEveryGroupsTable() {
        api.on("/competitions/2000/standings", json("{'standings':[{'type':'TOTAL','group':'GROUP_A','table':["
                + row(1, "Netherlands", 3, 2, 1, 0, 5, 1, 7) + "," + row(2, "Senegal", 3, 2, 0, 1, 5, 4, 6)
                + "]},{'type':'TOTAL','group':'GROUP_B','table':[" + row(1, "England", 3, 2, 1, 0, 9, 2, 7) + "]}]}"));
        CompetitionDetailActivity activity = open(2000, "FIFA World Cup", 0, R.drawable.qatar);
        waitFor("every group's table", () -> screen(activity).containsAll(Arrays.asList("Netherlands", "Senegal", "England")));
        // The progress bar must be gone once the tables are shown.
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    /**
     * After a recreation that happens while the fixtures tab is open, the rebuilt screen must be
     * back on the intent's standings tab. Exactly one page may be visible, and fixtures must still
     * load when chosen again.
     */
    @Test
    public void aRecreatedScreenShowsOnlyItsOpenPage() {
        api.on("/competitions/2019/standings", standings(row(1, "Inter", 1, 1, 0, 0, 1, 0, 3)));
        api.on("/competitions/2019/matches", LocalApi.matches(api.match(2019, "TIMED", "Napoli", "Torino", null, null, "2024-05-11T16:00:00Z")));
        ActivityController<CompetitionDetailActivity> controller = controller(2019, "Serie A", 0, R.drawable.sa);
        waitFor("the table", () -> screen(controller.get()).contains("Inter"));
        tab(controller.get(), 2).performClick();
        waitFor("the fixtures", () -> screen(controller.get()).contains("Napoli"));

        // recreate destroys the activity and builds a new instance from the same intent, as on a
        // configuration change; controller.get() then returns the new instance.
        controller.recreate();
        CompetitionDetailActivity activity = controller.get();
        waitFor("the table again", () -> screen(activity).contains("Inter"));
        assertFalse(screen(activity).contains("Napoli"));
        ViewGroup pages = activity.findViewById(R.id.viewPager);
        // Counts the visible ViewPager children; the count must be exactly one, so no page from
        // before the recreation stays on screen.
        int shown = 0;
        for (int i = 0; i < pages.getChildCount(); i++) {
            shown += pages.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, shown);
        tab(activity, 2).performClick();
        waitFor("the fixtures again", () -> screen(activity).contains("Napoli") && !screen(activity).contains("Inter"));
    }

    /**
     * Destroys the screen while its three requests are still unanswered. Their late results,
     * including a malformed fixtures body, must produce no toast.
     */
    @Test
    public void answersArrivingAfterTheScreenIsGoneAreDropped() throws Exception {
        // Each answer holds back its headers for 300 ms, so the responses arrive only after the
        // activity is destroyed.
        api.answers.put("/competitions/2019/standings", new MockResponse().setHeadersDelay(300, TimeUnit.MILLISECONDS)
                .setBody(standings(row(1, "Inter", 1, 1, 0, 0, 1, 0, 3))));
        api.answers.put("/competitions/2019/scorers", new MockResponse().setHeadersDelay(300, TimeUnit.MILLISECONDS)
                .setBody(json("{'scorers':[{'player':{'name':'Lautaro'},'team':{'shortName':'Inter'},'goals':1,'assists':0}]}")));
        // The last test shows that a malformed fixtures body like this one produces a toast, so a
        // toast here would come from a result handled after destruction.
        api.answers.put("/competitions/2019/matches", new MockResponse().setHeadersDelay(300, TimeUnit.MILLISECONDS).setBody("{"));
        ActivityController<CompetitionDetailActivity> controller = controller(2019, "Serie A", 0, R.drawable.sa);
        // Opening tabs 1 and 2 starts the scorers and fixtures requests alongside the standings
        // request.
        tab(controller.get(), 1).performClick();
        tab(controller.get(), 2).performClick();
        // Runs pending main-thread work so the tab clicks take effect before the activity is
        // destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the activity through pause, stop and destroy while all three answers are still
        // delayed.
        controller.pause().stop().destroy();

        // Waits until the server has received all three requests, which proves they were sent.
        waitFor("the three requests", () -> api.calls().size() == 3);
        // Keeps draining the main looper for 1.5 s, five times the 300 ms delay, so every late
        // callback has had its chance to run.
        long until = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // No toast may come from the destroyed screen.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /**
     * Each scorer row must list rank, player, team, goals and assists in that order. The rank is
     * the 1-based list position, not a field of the answer.
     */
    @Test
    public void scorersShowPlayerTeamGoalsAndAssists() {
        api.on("/competitions/2019/scorers", json("{'scorers':[{'player':{'name':'Lautaro Martinez'},'team':{'shortName':'Inter'},'goals':5,'assists':2},"
                + "{'player':{'name':'Paulo Dybala'},'team':{'shortName':'Roma'},'goals':4,'assists':0}]}"));
        CompetitionDetailActivity activity = open(2019, "Serie A", 1, R.drawable.sa);
        waitFor("the scorers", () -> screen(activity).contains("Inter"));
        List<View> rows = rows(activity, R.id.scorerRec);
        assertEquals(Arrays.asList("1", "Lautaro Martinez", "Inter", "5", "2"), texts(rows.get(0)));
        assertEquals(Arrays.asList("2", "Paulo Dybala", "Roma", "4", "0"), texts(rows.get(1)));
    }

    /**
     * The fixtures page has its own inner tabs. The first shows TIMED and SCHEDULED matches with
     * kick-off times, the second shows FINISHED ones with scores, and switching back restores the
     * first.
     */
    @Test
    public void fixturesShowCurrentThenPreviousMatches() {
        api.on("/competitions/2019/matches", LocalApi.matches(
                api.match(2019, "FINISHED", "Inter", "Roma", 3, 1, "2024-05-04T14:00:00Z"),
                api.match(2019, "FINISHED", "Milan", "Lazio", 0, 0, "2024-05-05T18:45:00Z"),
                api.match(2019, "TIMED", "Napoli", "Torino", null, null, "2024-05-11T16:00:00Z"),
                api.match(2019, "SCHEDULED", "Genoa", "Parma", null, null, "2024-05-12T19:00:00Z")));
        CompetitionDetailActivity activity = open(2019, "Serie A", 2, R.drawable.sa);
        waitFor("current matches", () -> screen(activity).contains("Napoli"));
        List<String> current = screen(activity);
        // At UTC+05:30, 16:00 UTC reads 21:30 in both the full date-and-time label and the short
        // time. 19:00 UTC rolls past midnight to 00:30.
        assertTrue(current.containsAll(Arrays.asList("Sat 11 May 2024 21:30", "Napoli", "21:30", "Torino", "Genoa", "00:30", "Parma")));
        assertFalse(current.contains("Inter") || current.contains("Milan"));

        // Searching inside the ViewPager reaches the fixtures page's own tabs rather than the
        // screen's outer TabLayout, which has the same id.
        TabLayout tabs = activity.findViewById(R.id.viewPager).findViewById(R.id.tabLayout);
        tabs.getTabAt(1).view.performClick();
        List<String> previous = screen(activity);
        // 14:00 UTC reads 19:30 on the same day. 18:45 UTC plus 5:30 crosses midnight to 00:15, so
        // that match's label moves to the following day. Both scores are shown as separate texts.
        assertTrue(previous.containsAll(Arrays.asList("Sat 04 May 2024 19:30", "Inter", "3", "1", "Roma", "Mon 06 May 2024 00:15", "Milan", "0", "Lazio")));
        assertFalse(previous.contains("Napoli") || previous.contains("Genoa"));
        // Switching back is checked without waiting, because both inner lists come from the single
        // matches answer already loaded.
        tabs.getTabAt(0).view.performClick();
        assertTrue(screen(activity).contains("Napoli"));
        assertFalse(screen(activity).contains("Inter"));
    }

    /**
     * Covers three failure shapes. An empty standings list shows its empty text. A 404 for scorers
     * shows its empty text, and neither of these shows a toast. Malformed fixtures JSON shows its
     * empty text plus exactly one toast with text.
     */
    @Test
    public void failedAndEmptyAnswersShowTheEmptyTextAndFailuresAToast() {
        api.on("/competitions/2019/standings", "{\"standings\":[]}");
        // An error status, answered with LocalApi's small JSON error body.
        api.on("/competitions/2019/scorers", 404);
        api.on("/competitions/2019/matches", "{");
        CompetitionDetailActivity activity = open(2019, "Serie A", 0, R.drawable.sa);
        waitFor("no standings", () -> screen(activity).contains("No standings found"));
        tab(activity, 1).performClick();
        waitFor("no scorers", () -> screen(activity).contains("No scorers found"));
        // Neither the empty list nor the 404 may have produced a toast.
        assertEquals(0, ShadowToast.shownToastCount());
        tab(activity, 2).performClick();
        waitFor("no fixtures", () -> screen(activity).contains("No matches found"));
        // Only the unparsable body produces a toast.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
    }
}
