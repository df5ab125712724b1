/*
 * Shows one competition with three tab pages (standings, scorers and fixtures) under a header
 * filled from the launching intent's extras. onCreate stores the competition id in the static
 * leagueId and clears each page fragment's static model before any page is built. Each page's
 * fragment is made on its first selection, tagged with its tab position, and from then on is only
 * hidden or shown. A recreated activity finds its restored pages by those tags.
 */
package com.app.mobaryatliveappapkred.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.app.mobaryatliveappapkred.R;
import com.app.mobaryatliveappapkred.databinding.ActivityCompetitionDetailBinding;
import com.app.mobaryatliveappapkred.fragment.FixtureCompititionFragment;
import com.app.mobaryatliveappapkred.fragment.ScorerFragment;
import com.app.mobaryatliveappapkred.fragment.StandingFragment;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

public class CompetitionDetailActivity extends AppCompatActivity {

    /**
     * Static, so it holds the id of the most recently created detail screen; it is 0 when the
     * intent has no "id" extra.
     */
    public static int leagueId;
    ActivityCompetitionDetailBinding binding;
    /**
     * Indexed by tab position: 0 standings, 1 scorers, 2 fixtures.
     */
    Fragment[] fragments = new Fragment[3];
    Fragment active;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompetitionDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // the fragments keep the last competition's data, start from nothing for this one
        leagueId = getIntent().getIntExtra("id", 0);
        StandingFragment.model = null;
        ScorerFragment.model = null;
        FixtureCompititionFragment.model = null;

        binding.txtLeagueName.setText(getIntent().getStringExtra("name"));
        // The "drawable" extra decides how "image" is read: 0 or absent means an int drawable
        // resource id, anything else means a URL string loaded by Glide.
        if (getIntent().getIntExtra("drawable", 0) == 0) {
            binding.imgLeague.setImageDrawable(ContextCompat.getDrawable(this, getIntent().getIntExtra("image", 0)));
        } else {
            Glide.with(this).load(getIntent().getStringExtra("image")).into(binding.imgLeague);
        }
        binding.btnBack.setOnClickListener(v -> finish());

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.standings)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.scorers)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.fixtures)));

        // Must be 0 to 2, since getTabAt gives null for any other position.
        int pos = getIntent().getIntExtra("pos", 0);
        // after a recreation the fragment manager has restored the pages: use them again
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = getFragmentManager().findFragmentByTag(String.valueOf(i));
            if (fragments[i] != null && !fragments[i].isHidden()) {
                active = fragments[i];
            }
        }
        binding.tabLayout.getTabAt(pos).select();
        showPage(pos);

        // Added after the first page is shown, so the select call above does not run showPage a
        // second time through this listener.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    // each page keeps its fragment and view, as the pages of a pager do
    private void showPage(int position) {
        // Hiding the old page and adding or showing the new one happen in one transaction; active
        // is updated at once even though the commit runs later.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (active != null) {
            transaction.hide(active);
        }
        if (fragments[position] == null) {
            if (position == 0) {
                fragments[position] = new StandingFragment();
            } else if (position == 1) {
                fragments[position] = new ScorerFragment();
            } else {
                fragments[position] = new FixtureCompititionFragment();
            }
            transaction.add(R.id.viewPager, fragments[position], String.valueOf(position));
        } else {
            transaction.show(fragments[position]);
        }
        transaction.commit();
        active = fragments[position];
    }
}
