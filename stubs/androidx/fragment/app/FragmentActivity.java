// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX is not served here): the framework's
// android.app.Activity, hosting android.app fragments, with one ViewModelStore per activity.
package androidx.fragment.app;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class FragmentActivity extends Activity implements ViewModelStoreOwner {

    /**
     * This store is lost when the activity is recreated, unlike AndroidX.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
