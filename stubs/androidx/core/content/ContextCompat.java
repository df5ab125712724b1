// Stand-in for androidx.core.content.ContextCompat (AndroidX is not served here): drawables come from the framework.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContextCompat {

    protected ContextCompat() {
    }

    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int id) {
        // Context.getDrawable needs API 21, while AndroidX also serves older APIs.
        return context.getDrawable(id);
    }
}
