// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX is not served here): a FragmentActivity
// with the framework's theme and action bar.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * No support action bar, unlike AndroidX.
 */
public class AppCompatActivity extends FragmentActivity {
}
