/*
 * Robolectric tests that drive MainActivity against a LocalApi stub and read what is on screen
 * through LocalApi's static helpers. setUp starts the stub and registers a response for /matches
 * before each test, and tearDown stops it, so each test gets a fresh stub and its own call log.
 * The first test launches through the package's launcher intent and switches between the matches
 * and leagues screens with the bottom bar. The second test opens the leagues list, checks its rows
 * and follows one row's three buttons into CompetitionDetailActivity.
 */
package com.app.mobaryatliveappapkred;

import static com.app.mobaryatliveappapkred.LocalApi.rows;
import static com.app.mobaryatliveappapkred.LocalApi.screen;
import static com.app.mobaryatliveappapkred.LocalApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.mobaryatliveappapkred.activity.CompetitionDetailActivity;
import com.app.mobaryatliveappapkred.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Recreated in setUp for each test; calls() gives the request paths the activity sent to it,
     * which the first test compares with an exact list.
     */
    LocalApi api;

    @Before
    public void setUp() throws Exception {
        api = new LocalApi().start();
        // The first test waits for Arsenal to appear after launch, so this response must supply
        // the matches shown on the opening screen.
        api.on("/matches", api.today());
    }

    @After
    public void tearDown() throws Exception {
        api.stop();
    }

    @Test
    public void opensOnMatchesAndTheBarSwitchesScreens() {
        // Resolving the launcher intent checks that the manifest makes MainActivity the entry
        // point, rather than trusting a build by class name.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.app.mobaryatliveappapkred");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The header must show this date string for offset 0, so it is computed the same way the
        // screen is checked against.
        String today = ConstantNew.getDateCurrent(0);
        // Matches fill in after the stub answers, so the test polls the screen for a team name
        // before asserting on the rest.
        waitFor("today's matches", () -> screen(activity).contains("Arsenal"));
        assertTrue(screen(activity).containsAll(Arrays.asList(today, "Yesterday", "Today", "Tomorow", "ALL", "Matches", "Leagues")));
        // Exactly one request reached the stub, carrying the day for offset 0, so the opening
        // screen loads the current day's matches once.
        assertEquals(Arrays.asList("/matches?date=" + LocalApi.day(0)), api.calls());

        // Switching to leagues must replace the matches screen: the league list appears, and
        // neither the date nor the team stays visible.
        activity.findViewById(R.id.leagues).performClick();
        List<String> leagues = screen(activity);
        assertTrue(leagues.contains("Spanish Laliga | Spain"));
        assertFalse(leagues.contains(today));
        assertFalse(leagues.contains("Arsenal"));

        // The matches screen fills in again after the switch back, so the wait is repeated before
        // the date and the absence of leagues are checked.
        activity.findViewById(R.id.matches).performClick();
        waitFor("matches again", () -> screen(activity).contains("Arsenal"));
        assertTrue(screen(activity).contains(today));
        assertFalse(screen(activity).contains("Spanish Laliga | Spain"));
    }

    @Test
    public void leaguesListExpandsARowAndItsButtonsOpenTheCompetition() {
        // No launch intent is needed here, and the leagues rows are read right after the click
        // without any wait.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.leagues).performClick();
        List<View> rows = rows(activity, R.id.leagueRec);
        List<String> titles = new ArrayList<>();
        for (View row : rows) {
            titles.add(((TextView) row.findViewById(R.id.leagueTitle)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.imageLeague)).getDrawable());
        }
        // The twelve titles must appear in exactly this order; the row index used below depends on
        // it.
        assertEquals(Arrays.asList("UEFA Champions League", "Premier League | England", "Spanish Laliga | Spain",
                "Ligue 1 | France", "Serie A | Italy", "Bundesliga | Germany", "Eredivisie | Netherlands", "FIFA World Cup",
                "European Championship", "Primeira Liga | Portugal", "Campeonato Brasileiro Série A | Brazil",
                "Championship | England 2 division"), titles);

        // Index 4 is the Serie A | Italy row in the order asserted above.
        View serieA = rows.get(4);
        View buttons = serieA.findViewById(R.id.mainView);
        // Each row starts collapsed and each click toggles its button panel; the third click
        // leaves the panel open so its buttons can be clicked.
        assertEquals(View.GONE, buttons.getVisibility());
        serieA.performClick();
        assertEquals(View.VISIBLE, buttons.getVisibility());
        serieA.performClick();
        assertEquals(View.GONE, buttons.getVisibility());
        serieA.performClick();

        // The array order matches the pos extra: standings 0, scorers 1, fixtures 2, which is
        // checked against the loop index.
        int[] buttonIds = {R.id.btnStandings, R.id.btnScorer, R.id.btnFixtures};
        for (int pos = 0; pos < 3; pos++) {
            serieA.findViewById(buttonIds[pos]).performClick();
            // Robolectric records started activities instead of launching them, and
            // getNextStartedActivity takes one per call, so each pass reads only the intent its
            // own click started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(CompetitionDetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("Serie A | Italy", intent.getStringExtra("name"));
            assertEquals(pos, intent.getIntExtra("pos", -1));
            // Every button passes the same competition id 2019, a drawable extra of 0 and the
            // row's image R.drawable.sa; only pos differs.
            assertEquals(2019, intent.getIntExtra("id", 0));
            assertEquals(0, intent.getIntExtra("drawable", -1));
            assertEquals(R.drawable.sa, intent.getIntExtra("image", 0));
        }
    }
}
