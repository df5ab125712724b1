/*
 * Shows one day's football fixtures grouped by competition, with a date selector and an ALL /
 * second / live filter. Every fetch goes through loadData, which reads the date from txtDate, asks
 * the activity-scoped view model for fixtures and observes the result. Each result is grouped into
 * FixtureModel entries for a new FixtureMultiAdapter. The last non-empty result is kept in model,
 * so the filter tabs can regroup it without a new request. Because loadData reads the date from
 * txtDate, every path that changes the day writes txtDate first and then calls loadData.
 */
package com.app.mobaryatliveappapkred.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.mobaryatliveappapkred.ConstantNew;
import com.app.mobaryatliveappapkred.R;
import com.app.mobaryatliveappapkred.adapter.FixtureMultiAdapter;
import com.app.mobaryatliveappapkred.databinding.FragmentMatchesBinding;
import com.app.mobaryatliveappapkred.fragment.models.FixtureModel;
import com.app.mobaryatliveappapkred.fragment.models.Match;
import com.app.mobaryatliveappapkred.fragment.models.MatchModel;
import com.app.mobaryatliveappapkred.fragment.viewModel.MatchesViewHolder;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FragmentMatches extends Fragment {

    /**
     * Current filter name, set only by the filter tab listener to "all", "top" or "live"; being
     * static, it is shared by every instance of this fragment and readable from other classes.
     */
    public static String type = "all";
    FragmentMatchesBinding binding;
    MatchesViewHolder viewModel;
    /**
     * Holds the text from getDateTime when today is shown, so it uses the "EEEE yyyy-MM-dd" layout
     * rather than ConstantNew.getDateCurrent's output.
     */
    String todayDate;
    /**
     * Day offset from today: -1, 0 and 1 match the Yesterday, Today and Tomorrow date tabs, while
     * the arrow buttons can move it beyond that range in either direction.
     */
    int dateCounter = 0;
    /**
     * Groups shown by the list; arrangeDataAll and arrangeDataLive refill this same object in
     * place, while loadData replaces it and builds a new adapter around the new list.
     */
    List<FixtureModel> fixtureModelList = new ArrayList<>();
    FixtureMultiAdapter adapter;
    /**
     * Last response with at least one match, or null after an empty or missing one; arrangeDataAll
     * and arrangeDataLive return early when it is null.
     */
    MatchModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentMatchesBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the same MatchesViewHolder instance and its fixtureList are
        // shared with anything else in that activity and outlive this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(MatchesViewHolder.class);

        // Runs after the binding exists because init touches its views and its first loadData call
        // needs txtDate and the view lifecycle owner.
        init();
        return binding.getRoot();
    }

    private void init() {

        // Tabs are added before the listener is attached, so the automatic selection of the first
        // tab does not run onTabSelected or any regrouping.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("ALL"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("=="));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("=="));

        // The first argument styles the first tab, so ALL appears selected to match the initial
        // "all" filter.
        setTabBG(R.drawable.tab_left_select, R.drawable.tab_right_unselect, R.drawable.tab_right_unselect);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 regroups the kept model with every match, position 1 only records
                // "top" and restyles the tabs, and position 2 shows live matches but only when
                // today is selected.
                if (binding.tabLayout.getSelectedTabPosition() == 0) {
                    type = "all";
                    setTabBG(R.drawable.tab_left_select, R.drawable.tab_right_unselect, R.drawable.tab_right_unselect);
                    // With model null, such as before the first response or after an empty one,
                    // arrangeDataAll returns without touching the list.
                    arrangeDataAll(model);
                } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                    type = "top";
                    setTabBG(R.drawable.tab_left_unselect, R.drawable.tab_right_select, R.drawable.tab_left_unselect);
                } else {
                    type = "live";
                    // Live filtering is allowed only for today; on any other day a toast is shown,
                    // type still becomes "live", and the tab backgrounds and list stay as they
                    // were.
                    if (dateCounter == 0) {
                        arrangeDataLive(model);
                        setTabBG(R.drawable.tab_left_unselect, R.drawable.tab_left_unselect, R.drawable.tab_right_select);
                    } else {
                        Toast.makeText(requireContext(), "Live Matches Available on Today", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Writes today's text into txtDate, which the final loadData call in init reads as its
        // fetch date.
        handleTodayDate();

        binding.tabLayoutDate.addTab(binding.tabLayoutDate.newTab().setText("Yesterday"));
        // Added with the selected flag while the date listener is not yet attached, so this
        // selection fetches nothing; the explicit loadData at the end of init does.
        binding.tabLayoutDate.addTab(binding.tabLayoutDate.newTab().setText("Today"), true);
        binding.tabLayoutDate.addTab(binding.tabLayoutDate.newTab().setText("Tomorow"));

        // Styles the date tabs from the current offset; for 0 the middle (Today) tab is shown as
        // selected.
        if (dateCounter == 0) {
            setTabBG1(R.drawable.tab_left_unselect, R.drawable.tab_right_select, R.drawable.tab_left_unselect);
        } else if (dateCounter == 1) {
            setTabBG1(R.drawable.tab_left_unselect, R.drawable.tab_left_unselect, R.drawable.tab_right_select);
        } else if (dateCounter == -1) {
            setTabBG1(R.drawable.tab_left_select, R.drawable.tab_right_unselect, R.drawable.tab_right_unselect);
        }

        // Moves one day back, shows that day's text and resets the filter to ALL; the matching
        // date tab is selected only when the new offset is -1, 0 or 1.
        binding.previousBtn.setOnClickListener(view -> {
            dateCounter--;
            binding.txtDate.setText(ConstantNew.getDateCurrent(dateCounter));
            // Forces the ALL filter, so each date change starts from the unfiltered list.
            binding.tabLayout.getTabAt(0).select();
            setTabBG1(R.drawable.tab_right_select, R.drawable.tab_left_unselect, R.drawable.tab_left_unselect);

            // For offsets -1, 0 and 1, selecting a different date tab also runs the date tab
            // listener, which sets dateCounter and txtDate for that tab itself.
            if (dateCounter == 0) {
                binding.tabLayoutDate.getTabAt(1).select();
                loadData();
                setTabBG1(R.drawable.tab_left_unselect, R.drawable.tab_right_select, R.drawable.tab_left_unselect);
            } else if (dateCounter == 1) {
                binding.tabLayoutDate.getTabAt(2).select();
                setTabBG1(R.drawable.tab_left_unselect, R.drawable.tab_left_unselect, R.drawable.tab_right_select);
                loadData();
            } else if (dateCounter == -1) {
                binding.tabLayoutDate.getTabAt(0).select();
                setTabBG1(R.drawable.tab_left_select, R.drawable.tab_right_unselect, R.drawable.tab_right_unselect);
                loadData();
            } else {
                // Outside -1..1 no date tab fits, so all three are drawn unselected; e.g. from -1
                // one press gives -2, which lands here.
                setTabBG1(R.drawable.tab_right_unselect, R.drawable.tab_right_unselect, R.drawable.tab_right_unselect);
                binding.txtDate.setText(ConstantNew.getDateCurrent(dateCounter));
                loadData();
            }
        });


        // Mirrors the previous button with the offset moving one day forward; e.g. from 1 one
        // press gives 2, which takes the last branch with all date tabs unselected.
        binding.nextDatebtn.setOnClickListener(view -> {
            dateCounter++;
            binding.txtDate.setText(ConstantNew.getDateCurrent(dateCounter));
            binding.tabLayout.getTabAt(0).select();

            setTabBG1(R.drawable.tab_right_select, R.drawable.tab_left_unselect, R.drawable.tab_left_unselect);


            if (dateCounter == 0) {
                binding.tabLayoutDate.getTabAt(1).select();
                loadData();
                setTabBG1(R.drawable.tab_left_unselect, R.drawable.tab_right_select, R.drawable.tab_left_unselect);
            } else if (dateCounter == 1) {
                binding.tabLayoutDate.getTabAt(2).select();
                loadData();
                setTabBG1(R.drawable.tab_left_unselect, R.drawable.tab_left_unselect, R.drawable.tab_right_select);
            } else if (dateCounter == -1) {
                binding.tabLayoutDate.getTabAt(0).select();
                loadData();
                setTabBG1(R.drawable.tab_left_select, R.drawable.tab_right_unselect, R.drawable.tab_right_unselect);
            } else {
                binding.txtDate.setText(ConstantNew.getDateCurrent(dateCounter));
                loadData();
                setTabBG1(R.drawable.tab_right_unselect, R.drawable.tab_right_unselect, R.drawable.tab_right_unselect);

            }
        });


        binding.tabLayoutDate.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Resets the filter to ALL before each date change, as the arrow buttons do.
                binding.tabLayout.getTabAt(0).select();
                setTabBG1(R.drawable.tab_right_select, R.drawable.tab_left_unselect, R.drawable.tab_left_unselect);

                if (binding.tabLayoutDate.getSelectedTabPosition() == 0) {

                    // Yesterday: the offset is pinned to -1 and txtDate is rewritten before
                    // loadData, because loadData reads its date from txtDate.
                    dateCounter = -1;
                    binding.txtDate.setText(ConstantNew.getDateCurrent(dateCounter));
                    loadData();
                    setTabBG1(R.drawable.tab_left_select, R.drawable.tab_right_unselect, R.drawable.tab_right_unselect);

                } else if (binding.tabLayoutDate.getSelectedTabPosition() == 1) {

                    // Today uses getDateTime rather than ConstantNew.getDateCurrent, so todayDate
                    // and txtDate both hold the "EEEE yyyy-MM-dd" text.
                    dateCounter = 0;
                    todayDate = getDateTime();
                    binding.txtDate.setText(todayDate);
                    loadData();
                    setTabBG1(R.drawable.tab_left_unselect, R.drawable.tab_right_select, R.drawable.tab_left_unselect);
                } else {

                    dateCounter = 1;
                    binding.txtDate.setText(ConstantNew.getDateCurrent(dateCounter));
                    loadData();
                    setTabBG1(R.drawable.tab_right_unselect, R.drawable.tab_right_unselect, R.drawable.tab_right_select);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Initial fetch for the date now in txtDate, done once all listeners are in place.
        loadData();
    }

    /**
     * Shows the progress bar and hides the list, requests fixtures for the date in txtDate, then
     * rebuilds the grouped list when the observed result arrives.
     */
    private void loadData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.recyMainfixture.setVisibility(View.GONE);

        // The date comes from the visible txtDate text passed through
        // ConstantNew.toCardDateFormat, so txtDate must be set to the wanted day before each call.
        viewModel.loadFixturesByDate(ConstantNew.toCardDateFormat(binding.txtDate.getText().toString()));
        // Observers registered by earlier calls are removed first, so each reload leaves exactly
        // one observer on fixtureList for this view lifecycle.
        viewModel.fixtureList.removeObservers(getViewLifecycleOwner());
        viewModel.fixtureList.observe(getViewLifecycleOwner(), model -> {

            // A null response, null match list or empty match list clears the kept model and shows
            // the empty view instead of the list.
            if (model == null || model.matches == null || model.matches.isEmpty()) {

                this.model = null;
                binding.empty.setVisibility(View.VISIBLE);
                binding.recyMainfixture.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);

                return;
            }

            this.model = model;

            // A fresh list is built for each response; the adapter created below is built around
            // this new object.
            fixtureModelList = new ArrayList<>();

            FixtureModel fixtureModel = null;
            List<Match> matchList = new ArrayList<>();
            int id = 0;

            // A single match becomes one group holding just that match, built from its
            // competition's id, name, code, type and emblem.
            if (model.matches.size() == 1) {
                Match match = new Match(model.matches.get(0).area,
                        model.matches.get(0).competition,
                        model.matches.get(0).season,
                        model.matches.get(0).id,
                        model.matches.get(0).utcDate,
                        model.matches.get(0).status,
                        model.matches.get(0).matchday,
                        model.matches.get(0).stage,
                        model.matches.get(0).group,
                        model.matches.get(0).lastUpdated,
                        model.matches.get(0).homeTeam,
                        model.matches.get(0).awayTeam,
                        model.matches.get(0).score,
                        model.matches.get(0).odds,
                        model.matches.get(0).referees);

                matchList.add(match);

                fixtureModel = new FixtureModel(
                        model.matches.get(0).competition.id,
                        model.matches.get(0).competition.name,
                        model.matches.get(0).competition.code,
                        model.matches.get(0).competition.type,
                        model.matches.get(0).competition.emblem,
                        matchList
                );

                fixtureModelList.add(fixtureModel);

            } else {

                // group consecutive matches by their competition
                for (int i = 0; i < model.matches.size(); i++) {
                    // Trace with competition ids 5, 5, 7: the first match starts a group for 5,
                    // the second joins it, and the third flushes the group for 5 and starts one
                    // for 7, which is added as the last match; result is two groups of two and one
                    // matches.
                    if (model.matches.get(i).getCompetition().getId() == id) {
                        Match match = new Match(model.matches.get(i).area,
                                model.matches.get(i).competition,
                                model.matches.get(i).season,
                                model.matches.get(i).id,
                                model.matches.get(i).utcDate,
                                model.matches.get(i).status,
                                model.matches.get(i).matchday,
                                model.matches.get(i).stage,
                                model.matches.get(i).group,
                                model.matches.get(i).lastUpdated,
                                model.matches.get(i).homeTeam,
                                model.matches.get(i).awayTeam,
                                model.matches.get(i).score,
                                model.matches.get(i).odds,
                                model.matches.get(i).referees);

                        matchList.add(match);

                        // A new FixtureModel is made for each match but wraps the same matchList,
                        // so the one finally added holds every match of the run.
                        fixtureModel = new FixtureModel(
                                model.matches.get(i).competition.id,
                                model.matches.get(i).competition.name,
                                model.matches.get(i).competition.code,
                                model.matches.get(i).competition.type,
                                model.matches.get(i).competition.emblem,
                                matchList
                        );

                        // The group is added when the last match joins it, since there is no later
                        // competition change to flush it.
                        if (i == model.getMatches().size() - 1) {
                            fixtureModelList.add(fixtureModel);
                        }

                    } else {

                        // A competition id different from the running one starts a new group, and
                        // the tracked id starts at 0 before the first match.
                        id = model.getMatches().get(i).getCompetition().getId();
                        // At index 0 there is no earlier group to flush; otherwise the previous
                        // group is added and a new match list is started so the two groups do not
                        // share one list.
                        if (i != 0 && fixtureModel != null) {
                            fixtureModelList.add(fixtureModel);
                            matchList = new ArrayList<>();
                        }

                        Match match = new Match(model.matches.get(i).area,
                                model.matches.get(i).competition,
                                model.matches.get(i).season,
                                model.matches.get(i).id,
                                model.matches.get(i).utcDate,
                                model.matches.get(i).status,
                                model.matches.get(i).matchday,
                                model.matches.get(i).stage,
                                model.matches.get(i).group,
                                model.matches.get(i).lastUpdated,
                                model.matches.get(i).homeTeam,
                                model.matches.get(i).awayTeam,
                                model.matches.get(i).score,
                                model.matches.get(i).odds,
                                model.matches.get(i).referees);

                        matchList.add(match);

                        fixtureModel = new FixtureModel(
                                model.matches.get(i).competition.id,
                                model.matches.get(i).competition.name,
                                model.matches.get(i).competition.code,
                                model.matches.get(i).competition.type,
                                model.matches.get(i).competition.emblem,
                                matchList
                        );


                        // If the last match starts its own group, that group is added here, since
                        // no later iteration would add it.
                        if (i == model.getMatches().size() - 1) {
                            fixtureModelList.add(fixtureModel);
                            fixtureModel = null;
                            matchList = new ArrayList<>();
                        }
                    }
                }
            }

            binding.empty.setVisibility(View.GONE);
            // A new adapter and layout manager are set on each response, and the progress bar is
            // hidden only after the list is in place.
            adapter = new FixtureMultiAdapter(fixtureModelList, requireActivity());
            binding.recyMainfixture.setVisibility(View.VISIBLE);
            binding.recyMainfixture.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyMainfixture.setAdapter(adapter);

            binding.progressBar.setVisibility(View.GONE);
        });
    }

    /**
     * Sets todayDate and txtDate to the current day in the getDateTime format.
     */
    private void handleTodayDate() {

        todayDate = getDateTime();
        binding.txtDate.setText(todayDate);
    }


    // sets the backgrounds of the three date tabs while keeping their padding
    @SuppressLint("RestrictedApi")
    private void setTabBG1(int backgr, int backgr1, int backgr2) {
        // The tab views are reached as children of the date TabLayout's first child; index 0 takes
        // backgr, index 1 backgr1 and index 2 backgr2.
        ViewGroup vg = (ViewGroup) binding.tabLayoutDate.getChildAt(0);
        View tabChanges = vg.getChildAt(0);
        View tabOverStandings = vg.getChildAt(1);
        View tabPreview = vg.getChildAt(2);
        // Each tab view is null-checked, so fewer than three tabs only skips the missing ones.
        if (tabChanges != null) {
            int paddingStart = tabChanges.getPaddingStart();
            int paddingTop = tabChanges.getPaddingTop();
            int paddingEnd = tabChanges.getPaddingEnd();
            int paddingBottom = tabChanges.getPaddingBottom();

            // Padding is read before and reapplied after the background change, because setting a
            // drawable background can replace a view's padding with the drawable's own padding.
            ViewCompat.setBackground(
                    tabChanges, AppCompatResources.getDrawable(tabChanges.getContext(), backgr));
            ViewCompat.setPaddingRelative(tabChanges, paddingStart, paddingTop, paddingEnd, paddingBottom);
        }
        if (tabPreview != null) {
            int paddingStart = tabPreview.getPaddingStart();
            int paddingTop = tabPreview.getPaddingTop();
            int paddingEnd = tabPreview.getPaddingEnd();
            int paddingBottom = tabPreview.getPaddingBottom();

            ViewCompat.setBackground(
                    tabPreview, AppCompatResources.getDrawable(tabPreview.getContext(), backgr2));
            ViewCompat.setPaddingRelative(
                    tabPreview, paddingStart, paddingTop, paddingEnd, paddingBottom);
        }
        if (tabOverStandings != null) {
            int paddingStart = tabOverStandings.getPaddingStart();
            int paddingTop = tabOverStandings.getPaddingTop();
            int paddingEnd = tabOverStandings.getPaddingEnd();
            int paddingBottom = tabOverStandings.getPaddingBottom();

            ViewCompat.setBackground(
                    tabOverStandings,
                    AppCompatResources.getDrawable(tabOverStandings.getContext(), backgr1));

            ViewCompat.setPaddingRelative(
                    tabOverStandings, paddingStart, paddingTop, paddingEnd, paddingBottom);
        }

    }

    // sets the backgrounds of the three filter tabs while keeping their padding
    @SuppressLint("RestrictedApi")
    private void setTabBG(int backgr, int backgr1, int backgr2) {
        // Same approach as setTabBG1 but for the filter TabLayout: children 0, 1 and 2 receive
        // backgr, backgr1 and backgr2.
        ViewGroup vg = (ViewGroup) binding.tabLayout.getChildAt(0);
        View tabChanges = vg.getChildAt(0);
        View tabOverStandings = vg.getChildAt(1);
        View tabPreview = vg.getChildAt(2);
        if (tabChanges != null) {
            int paddingStart = tabChanges.getPaddingStart();
            int paddingTop = tabChanges.getPaddingTop();
            int paddingEnd = tabChanges.getPaddingEnd();
            int paddingBottom = tabChanges.getPaddingBottom();

            ViewCompat.setBackground(
                    tabChanges, AppCompatResources.getDrawable(tabChanges.getContext(), backgr));

            ViewCompat.setPaddingRelative(tabChanges, paddingStart, paddingTop, paddingEnd, paddingBottom);
        }
        if (tabPreview != null) {
            int paddingStart = tabPreview.getPaddingStart();
            int paddingTop = tabPreview.getPaddingTop();
            int paddingEnd = tabPreview.getPaddingEnd();
            int paddingBottom = tabPreview.getPaddingBottom();

            ViewCompat.setBackground(
                    tabPreview, AppCompatResources.getDrawable(tabPreview.getContext(), backgr2));
            ViewCompat.setPaddingRelative(
                    tabPreview, paddingStart, paddingTop, paddingEnd, paddingBottom);
        }
        if (tabOverStandings != null) {
            int paddingStart = tabOverStandings.getPaddingStart();
            int paddingTop = tabOverStandings.getPaddingTop();
            int paddingEnd = tabOverStandings.getPaddingEnd();
            int paddingBottom = tabOverStandings.getPaddingBottom();

            ViewCompat.setBackground(
                    tabOverStandings,
                    AppCompatResources.getDrawable(tabOverStandings.getContext(), backgr1)
            );
            ViewCompat.setPaddingRelative(
                    tabOverStandings, paddingStart, paddingTop, paddingEnd, paddingBottom);
        }

    }

    private String getDateTime() {

        // Uses the device's current time with English weekday names: the full weekday, a space,
        // then four-digit year, month and day separated by hyphens.
        return new SimpleDateFormat("EEEE yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }


    /**
     * Rebuilds the groups from the kept model with every match, using the same
     * consecutive-competition grouping as loadData, and refreshes the existing adapter.
     */
    void arrangeDataAll(MatchModel model) {

        // A null model, such as before the first response or after an empty one, leaves the list
        // and adapter untouched.
        if (model == null) {
            return;
        }

        // The list is cleared in place rather than replaced, because the adapter created in
        // loadData was built around this same list object.
        fixtureModelList.clear();

        FixtureModel fixtureModel = null;
        List<Match> matchList = new ArrayList<>();
        int id = 0;

        if (model.matches.size() == 1) {
            Match match = new Match(model.matches.get(0).area,
                    model.matches.get(0).competition,
                    model.matches.get(0).season,
                    model.matches.get(0).id,
                    model.matches.get(0).utcDate,
                    model.matches.get(0).status,
                    model.matches.get(0).matchday,
                    model.matches.get(0).stage,
                    model.matches.get(0).group,
                    model.matches.get(0).lastUpdated,
                    model.matches.get(0).homeTeam,
                    model.matches.get(0).awayTeam,
                    model.matches.get(0).score,
                    model.matches.get(0).odds,
                    model.matches.get(0).referees);

            matchList.add(match);

            fixtureModel = new FixtureModel(
                    model.matches.get(0).competition.id,
                    model.matches.get(0).competition.name,
                    model.matches.get(0).competition.code,
                    model.matches.get(0).competition.type,
                    model.matches.get(0).competition.emblem,
                    matchList
            );

            fixtureModelList.add(fixtureModel);

        } else {

            for (int i = 0; i < model.matches.size(); i++) {
                // Same run-based grouping as in loadData: matches of one competition join the open
                // group, and a change of competition id flushes it and starts a new one.
                if (model.matches.get(i).getCompetition().getId() == id) {
                    Match match = new Match(model.matches.get(i).area,
                            model.matches.get(i).competition,
                            model.matches.get(i).season,
                            model.matches.get(i).id,
                            model.matches.get(i).utcDate,
                            model.matches.get(i).status,
                            model.matches.get(i).matchday,
                            model.matches.get(i).stage,
                            model.matches.get(i).group,
                            model.matches.get(i).lastUpdated,
                            model.matches.get(i).homeTeam,
                            model.matches.get(i).awayTeam,
                            model.matches.get(i).score,
                            model.matches.get(i).odds,
                            model.matches.get(i).referees);

                    matchList.add(match);

                    fixtureModel = new FixtureModel(
                            model.matches.get(i).competition.id,
                            model.matches.get(i).competition.name,
                            model.matches.get(i).competition.code,
                            model.matches.get(i).competition.type,
                            model.matches.get(i).competition.emblem,
                            matchList
                    );

                    if (i == model.getMatches().size() - 1) {
                        fixtureModelList.add(fixtureModel);
                    }

                } else {

                    id = model.getMatches().get(i).getCompetition().getId();
                    if (i != 0 && fixtureModel != null) {
                        fixtureModelList.add(fixtureModel);
                        matchList = new ArrayList<>();
                    }

                    Match match = new Match(model.matches.get(i).area,
                            model.matches.get(i).competition,
                            model.matches.get(i).season,
                            model.matches.get(i).id,
                            model.matches.get(i).utcDate,
                            model.matches.get(i).status,
                            model.matches.get(i).matchday,
                            model.matches.get(i).stage,
                            model.matches.get(i).group,
                            model.matches.get(i).lastUpdated,
                            model.matches.get(i).homeTeam,
                            model.matches.get(i).awayTeam,
                            model.matches.get(i).score,
                            model.matches.get(i).odds,
                            model.matches.get(i).referees);

                    matchList.add(match);

                    fixtureModel = new FixtureModel(
                            model.matches.get(i).competition.id,
                            model.matches.get(i).competition.name,
                            model.matches.get(i).competition.code,
                            model.matches.get(i).competition.type,
                            model.matches.get(i).competition.emblem,
                            matchList
                    );


                    if (i == model.getMatches().size() - 1) {
                        fixtureModelList.add(fixtureModel);
                        fixtureModel = null;
                        matchList = new ArrayList<>();
                    }
                }
            }
        }

        // An empty result hides the list but does not show the empty view; a non-empty one
        // notifies the adapter created in loadData.
        if (!fixtureModelList.isEmpty()) {
            adapter.notifyDataSetChanged();
            binding.recyMainfixture.setVisibility(View.VISIBLE);
        } else {
            binding.recyMainfixture.setVisibility(View.GONE);
        }
    }

    // keeps only matches that are currently being played
    void arrangeDataLive(MatchModel model) {

        // Returns without changes when no usable response has been kept.
        if (model == null) {
            return;
        }

        // Refilled in place so the adapter from loadData sees the filtered groups after
        // notifyDataSetChanged.
        fixtureModelList.clear();

        FixtureModel fixtureModel = null;
        List<Match> matchList = new ArrayList<>();
        int id = 0;

        if (model.matches.size() == 1) {

            // A match counts as live only when its status is IN_PLAY, PAUSED, EXTRA_TIME or
            // PENALTY_SHOOTOUT; for a single match that is not live, the list ends up empty.
            if (model.matches.get(0).status.equals("IN_PLAY") || model.matches.get(0).status.equals("PAUSED") || model.matches.get(0).status.equals("EXTRA_TIME") || model.matches.get(0).status.equals("PENALTY_SHOOTOUT")) {

                Match match = new Match(model.matches.get(0).area,
                        model.matches.get(0).competition,
                        model.matches.get(0).season,
                        model.matches.get(0).id,
                        model.matches.get(0).utcDate,
                        model.matches.get(0).status,
                        model.matches.get(0).matchday,
                        model.matches.get(0).stage,
                        model.matches.get(0).group,
                        model.matches.get(0).lastUpdated,
                        model.matches.get(0).homeTeam,
                        model.matches.get(0).awayTeam,
                        model.matches.get(0).score,
                        model.matches.get(0).odds,
                        model.matches.get(0).referees);

                matchList.add(match);

                fixtureModel = new FixtureModel(
                        model.matches.get(0).competition.id,
                        model.matches.get(0).competition.name,
                        model.matches.get(0).competition.code,
                        model.matches.get(0).competition.type,
                        model.matches.get(0).competition.emblem,
                        matchList
                );

                fixtureModelList.add(fixtureModel);
            }


        } else {

            for (int i = 0; i < model.matches.size(); i++) {
                if (model.matches.get(i).getCompetition().getId() == id) {

                    // Within the open competition run, only live matches are added; a non-live
                    // match leaves the group as it was.
                    if (model.matches.get(i).status.equals("IN_PLAY") || model.matches.get(i).status.equals("PAUSED") || model.matches.get(i).status.equals("EXTRA_TIME") || model.matches.get(i).status.equals("PENALTY_SHOOTOUT")) {

                        Match match = new Match(model.matches.get(i).area,
                                model.matches.get(i).competition,
                                model.matches.get(i).season,
                                model.matches.get(i).id,
                                model.matches.get(i).utcDate,
                                model.matches.get(i).status,
                                model.matches.get(i).matchday,
                                model.matches.get(i).stage,
                                model.matches.get(i).group,
                                model.matches.get(i).lastUpdated,
                                model.matches.get(i).homeTeam,
                                model.matches.get(i).awayTeam,
                                model.matches.get(i).score,
                                model.matches.get(i).odds,
                                model.matches.get(i).referees);

                        matchList.add(match);

                        fixtureModel = new FixtureModel(
                                model.matches.get(i).competition.id,
                                model.matches.get(i).competition.name,
                                model.matches.get(i).competition.code,
                                model.matches.get(i).competition.type,
                                model.matches.get(i).competition.emblem,
                                matchList
                        );
                    }

                    // The null check keeps a run that ends at the last match from adding anything
                    // when none of that run's matches were live.
                    if (i == model.getMatches().size() - 1 && fixtureModel != null) {
                        fixtureModelList.add(fixtureModel);
                    }

                } else {

                    id = model.getMatches().get(i).getCompetition().getId();
                    // When the competition changes, any group holding live matches is added, and
                    // fixtureModel is reset to null so a competition with no live matches adds no
                    // group; e.g. ids 5 live, 5 not live, 7 not live gives one group for 5 with
                    // one match.
                    if (i != 0 && fixtureModel != null) {
                        fixtureModelList.add(fixtureModel);
                        matchList = new ArrayList<>();
                        fixtureModel = null;
                    }

                    if (model.matches.get(i).status.equals("IN_PLAY") || model.matches.get(i).status.equals("PAUSED") || model.matches.get(i).status.equals("EXTRA_TIME") || model.matches.get(i).status.equals("PENALTY_SHOOTOUT")) {


                        Match match = new Match(model.matches.get(i).area,
                                model.matches.get(i).competition,
                                model.matches.get(i).season,
                                model.matches.get(i).id,
                                model.matches.get(i).utcDate,
                                model.matches.get(i).status,
                                model.matches.get(i).matchday,
                                model.matches.get(i).stage,
                                model.matches.get(i).group,
                                model.matches.get(i).lastUpdated,
                                model.matches.get(i).homeTeam,
                                model.matches.get(i).awayTeam,
                                model.matches.get(i).score,
                                model.matches.get(i).odds,
                                model.matches.get(i).referees);

                        matchList.add(match);

                        fixtureModel = new FixtureModel(
                                model.matches.get(i).competition.id,
                                model.matches.get(i).competition.name,
                                model.matches.get(i).competition.code,
                                model.matches.get(i).competition.type,
                                model.matches.get(i).competition.emblem,
                                matchList
                        );


                        // A live match that is last and starts its own competition run is added
                        // here, since no later iteration would flush it.
                        if (i == model.getMatches().size() - 1) {
                            fixtureModelList.add(fixtureModel);
                            fixtureModel = null;
                            matchList = new ArrayList<>();
                        }
                    }
                }
            }
        }

        // The list is shown only when at least one live group exists; otherwise it is hidden, and
        // the empty view is not shown.
        if (!fixtureModelList.isEmpty()) {
            binding.recyMainfixture.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            binding.recyMainfixture.setVisibility(View.GONE);
        }
    }

}
