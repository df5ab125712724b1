/*
 * Home screen that puts the matches fragment into main_content at start. The matches and leagues
 * buttons swap between the two fragment instances it keeps for its whole lifetime.
 */
package com.app.mobaryatliveappapkred.activity;

import android.app.Fragment;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.mobaryatliveappapkred.R;
import com.app.mobaryatliveappapkred.fragment.FragmentMatches;
import com.app.mobaryatliveappapkred.fragment.LeagueFragment;

public class MainActivity extends AppCompatActivity {

    FragmentMatches fragmentMatches = new FragmentMatches();
    LeagueFragment leagueFragment = new LeagueFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        loadFragment(fragmentMatches);

        findViewById(R.id.matches).setOnClickListener(v -> loadFragment(fragmentMatches));
        findViewById(R.id.leagues).setOnClickListener(v -> loadFragment(leagueFragment));
    }

    private void loadFragment(Fragment fragment) {
        // Tapping the button of the page already shown does nothing, so a fragment is never
        // replaced by itself.
        if (fragment.isAdded()) {
            return;
        }
        getFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
    }
}
