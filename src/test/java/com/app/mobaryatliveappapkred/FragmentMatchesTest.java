/*
 * Robolectric tests for the main screen's match list. The list requests one day's matches from
 * LocalApi by date and shows one card per competition, with a nested row for each match. Day tabs,
 * previous and next arrows and a live mode change what is shown. setUp pins the time zone,
 * registers seven matches for today, and registers one finished match that answers every other
 * date through LocalApi's bare-path fallback. Tests start MainActivity, wait for a known team to
 * appear, then tap and compare card titles with their row counts.
 */
package com.app.mobaryatliveappapkred;

import static com.app.mobaryatliveappapkred.LocalApi.day;
import static com.app.mobaryatliveappapkred.LocalApi.rows;
import static com.app.mobaryatliveappapkred.LocalApi.screen;
import static com.app.mobaryatliveappapkred.LocalApi.texts;
import static com.app.mobaryatliveappapkred.LocalApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.mobaryatliveappapkred.activity.CompetitionDetailActivity;
import com.app.mobaryatliveappapkred.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class FragmentMatchesTest {

    LocalApi api;
    MainActivity activity;
    TimeZone zone;

    @Before
    public void setUp() throws Exception {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        api = new LocalApi().start();
        // Today's date is answered with the seven matches from LocalApi.today.
        api.on("/matches?date=" + day(0), api.today());
        // Any other date falls back to this bare-path answer with one finished match, because
        // dispatch drops the query when no exact path matches.
        api.on("/matches", LocalApi.matches(api.match(2021, "FINISHED", "Leeds", "Hull", 3, 0, day(0) + "T12:00:00Z")));
    }

    @After
    public void tearDown() throws Exception {
        api.stop();
        TimeZone.setDefault(zone);
    }

    /**
     * Builds and sets up MainActivity, then waits until firstTeam is on screen, which means
     * today's list has loaded.
     */
    MainActivity start(String firstTeam) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(firstTeam, () -> screen(activity).contains(firstTeam));
        return activity;
    }

    /**
     * Describes each card as its title, a space, and the number of match rows laid out in its
     * nested list; a card with three matches ends in 3.
     */
    List<String> cards() {
        List<String> cards = new ArrayList<>();
        for (View card : rows(activity, R.id.recyMainfixture)) {
            cards.add(((TextView) card.findViewById(R.id.leagueTitle)).getText() + " " + rows(card, R.id.recyFixtures).size());
        }
        return cards;
    }

    /**
     * Clickable view of a tab in the TabLayout with the given id: tabLayoutDate holds the days and
     * tabLayout the list mode, where position 2 is live.
     */
    View tab(int layout, int position) {
        return ((TabLayout) activity.findViewById(layout)).getTabAt(position).view;
    }

    /**
     * Clicks view, then waits for a request for today plus offset. Only paths recorded after mark
     * are searched, so an identical earlier request cannot satisfy the wait. The date label must
     * then read ConstantNew.getDateCurrent(offset).
     */
    void tapAndExpectDay(View view, int offset) {
        int mark = api.paths.size();
        view.performClick();
        String path = "/matches?date=" + day(offset);
        waitFor(path, () -> api.paths.subList(mark, api.paths.size()).contains(path));
        assertEquals(ConstantNew.getDateCurrent(offset), ((TextView) activity.findViewById(R.id.txtDate)).getText().toString());
    }

    /**
     * Day tabs 0, 1 and 2 are yesterday, today and tomorrow, and each arrow moves one day from the
     * day shown. Every tap must request exactly that day.
     */
    @Test
    public void dayTabsAndArrowsAskForTheirDayAndMatchesAreGroupedByCompetition() {
        start("Arsenal");
        // Today's matches are grouped by competition into three cards with 2, 3 and 2 rows, in
        // that order.
        assertEquals(Arrays.asList("Premier League 2", "Serie A 3", "UEFA Champions League 2"), cards());

        tapAndExpectDay(tab(R.id.tabLayoutDate, 0), -1);
        // Yesterday gets the fallback answer: one card with one row.
        waitFor("the other day's match", () -> cards().equals(Arrays.asList("Premier League 1")) && screen(activity).contains("Leeds"));
        // From yesterday, previous goes two days back and next returns to yesterday; later taps go
        // forward to tomorrow and the day after, then back.
        tapAndExpectDay(activity.findViewById(R.id.previousBtn), -2);
        tapAndExpectDay(activity.findViewById(R.id.nextDatebtn), -1);
        // The mode tab at position 1 must stay enabled while a day other than today is shown.
        assertTrue(tab(R.id.tabLayout, 1).isEnabled());
        tapAndExpectDay(tab(R.id.tabLayoutDate, 2), 1);
        tapAndExpectDay(activity.findViewById(R.id.nextDatebtn), 2);
        tapAndExpectDay(activity.findViewById(R.id.previousBtn), 1);
        tapAndExpectDay(tab(R.id.tabLayoutDate, 1), 0);
        // Back on today, the original grouping must return.
        waitFor("today's groups", () -> cards().equals(Arrays.asList("Premier League 2", "Serie A 3", "UEFA Champions League 2")));
    }

    /**
     * Live mode keeps only IN_PLAY, PAUSED, EXTRA_TIME and PENALTY_SHOOTOUT matches and hides
     * FINISHED, TIMED and SCHEDULED ones. On another day it shows a toast and leaves that day's
     * list.
     */
    @Test
    public void liveKeepsOnlyLiveMatchesAndOnlyToday() {
        start("Arsenal");
        tab(R.id.tabLayout, 2).performClick();
        List<String> live = screen(activity);
        assertTrue(live.containsAll(Arrays.asList("Spurs", "Inter", "Lazio", "Madrid")));
        for (String team : Arrays.asList("Arsenal", "Milan", "Porto")) {
            assertFalse(team, live.contains(team));
        }
        // After filtering, the cards keep their order with 1, 2 and 1 rows.
        assertEquals(Arrays.asList("Premier League 1", "Serie A 2", "UEFA Champions League 1"), cards());

        tab(R.id.tabLayout, 0).performClick();
        // Leaving live mode must restore all seven rows at once, with no request awaited.
        assertEquals(Arrays.asList("Premier League 2", "Serie A 3", "UEFA Champions League 2"), cards());

        tapAndExpectDay(tab(R.id.tabLayoutDate, 0), -1);
        waitFor("yesterday's match", () -> screen(activity).contains("Leeds"));
        tab(R.id.tabLayout, 2).performClick();
        // On yesterday, live mode only shows this toast, and yesterday's match stays on screen.
        assertEquals("Live Matches Available on Today", ShadowToast.getTextOfLatestToast());
        assertTrue(screen(activity).contains("Leeds"));
    }

    /**
     * A row shows the home team, then the away team last. In between comes the score for a
     * finished match, the score around LIVE for one in play, or the kick-off time for a TIMED
     * match. 14:00 UTC reads 19:30 at UTC+05:30.
     */
    @Test
    public void matchCardsShowKickOffTimeOrScoreByStatus() {
        start("Arsenal");
        List<View> premier = rows(rows(activity, R.id.recyMainfixture).get(0), R.id.recyFixtures);
        List<View> serieA = rows(rows(activity, R.id.recyMainfixture).get(1), R.id.recyFixtures);
        assertEquals(Arrays.asList("Arsenal", "2", "1", "Chelsea"), texts(premier.get(0)));
        assertEquals(Arrays.asList("Spurs", "1", "LIVE", "0", "Everton"), texts(premier.get(1)));
        assertEquals(Arrays.asList("Milan", "19:30", "Roma"), texts(serieA.get(2)));
    }

    /**
     * Each clickable part of a card must open CompetitionDetailActivity for that card's
     * competition, with tabs 0, 0, 1 and 2 in turn. These parts are the card itself and its
     * standings, scorers and fixtures buttons. Each intent also passes the emblem URL with
     * drawable flag 1.
     */
    @Test
    public void aCardsButtonsOpenItsCompetitionOnTheirTab() {
        start("Arsenal");
        // The second card, which holds competition 2019.
        View card = rows(activity, R.id.recyMainfixture).get(1);
        int[] buttons = {R.id.rooCard, R.id.btnStanding, R.id.btnScorer, R.id.btnFixture};
        int[] positions = {0, 0, 1, 2};
        for (int i = 0; i < buttons.length; i++) {
            card.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent from its own click.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(CompetitionDetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("Serie A", intent.getStringExtra("name"));
            assertEquals(positions[i], intent.getIntExtra("pos", -1));
            assertEquals(2019, intent.getIntExtra("id", 0));
            assertEquals(1, intent.getIntExtra("drawable", 0));
            assertEquals(api.emblem(2019), intent.getStringExtra("image"));
        }
    }

    /**
     * A day answered with an error status, a malformed body or an empty list must show the empty
     * view, hiding the list and the progress bar. A day with matches must hide the empty view.
     */
    @Test
    public void failedAndEmptyDaysShowTheEmptyText() {
        // These replace setUp's answer for today and add answers for two other dates; tomorrow
        // still gets the fallback.
        api.on("/matches?date=" + day(0), 500);
        api.on("/matches?date=" + day(2), "{");
        api.on("/matches?date=" + day(-1), "{\"matches\":[]}");
        // Built directly instead of with start, because today has no team to wait for.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View empty = activity.findViewById(R.id.empty);
        View list = activity.findViewById(R.id.recyMainfixture);
        View progress = activity.findViewById(R.id.progressBar);
        waitFor("empty after an error status", () -> empty.getVisibility() == View.VISIBLE && screen(activity).contains("No matches found")
                && progress.getVisibility() == View.GONE);
        tapAndExpectDay(tab(R.id.tabLayoutDate, 2), 1);
        waitFor("a day with matches", () -> empty.getVisibility() == View.GONE && screen(activity).contains("Leeds"));
        tapAndExpectDay(activity.findViewById(R.id.nextDatebtn), 2);
        waitFor("empty after a failed call", () -> empty.getVisibility() == View.VISIBLE && list.getVisibility() == View.GONE);
        tapAndExpectDay(activity.findViewById(R.id.previousBtn), 1);
        waitFor("a day with matches", () -> empty.getVisibility() == View.GONE);
        tapAndExpectDay(tab(R.id.tabLayoutDate, 0), -1);
        waitFor("empty for no matches", () -> empty.getVisibility() == View.VISIBLE && list.getVisibility() == View.GONE);
        // Switching the mode tabs away and back on the empty day must keep the list hidden and
        // must not bring back another day's rows.
        tab(R.id.tabLayout, 1).performClick();
        tab(R.id.tabLayout, 0).performClick();
        assertEquals(View.GONE, list.getVisibility());
        assertFalse(screen(activity).contains("Leeds"));
    }
}
