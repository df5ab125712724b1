// Stand-in for androidx.lifecycle.ViewModelProvider (AndroidX is not served here): get(Class) gives the
// owner's instance of that class, made with its no-argument constructor the first time.
package androidx.lifecycle;

import androidx.annotation.NonNull;

public class ViewModelProvider {

    private static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    private final ViewModelStore store;

    public ViewModelProvider(@NonNull ViewModelStoreOwner owner) {
        store = owner.getViewModelStore();
    }

    @NonNull
    public <T extends ViewModel> T get(@NonNull Class<T> modelClass) {
        String key = DEFAULT_KEY + ":" + modelClass.getName();
        ViewModel viewModel = store.get(key);
        if (modelClass.isInstance(viewModel)) {
            return modelClass.cast(viewModel);
        }
        T created;
        try {
            created = modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
        store.put(key, created);
        return created;
    }
}
