// Stand-in for androidx.appcompat.content.res.AppCompatResources (AndroidX is not served here):
// drawables come from the framework.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AppCompatResources {

    private AppCompatResources() {
    }

    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int resId) {
        // Context.getDrawable needs API 21, while AndroidX also serves older APIs.
        return context.getDrawable(resId);
    }
}
