/*
 * Checks under Robolectric that AppGameInfo takes its version from the app's package record and
 * its installation id from ExternalData. A null version name, or a package that is not installed,
 * gives an empty version string instead of an error.
 */
package com.unity3d.mediation.gameinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;

import com.unity3d.mediation.ExternalData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppGameInfoTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ExternalData data = new ExternalData("install-1");

    @Test
    public void readsAppVersion() {
        // getInternalMutablePackageInfo edits the shadow package manager's own record for this
        // app, so the version the code under test reads is set without installing anything.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.2.1";

        AppGameInfo info = new AppGameInfo(app, data);

        assertEquals("3.2.1", info.getAppVersion());
        assertEquals("install-1", info.getInstallationId());
    }

    @Test
    public void missingVersionOrPackageGivesEmptyVersion() {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = null;
        assertEquals("", new AppGameInfo(app, data).getAppVersion());

        // This wrapper reports a package name that the shadow package manager has no record of, so
        // the lookup for it fails. The test expects an empty version, not an exception.
        ContextWrapper unknownPackage = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.example.not.installed";
            }
        };
        assertEquals("", new AppGameInfo(unknownPackage, data).getAppVersion());
    }
}
