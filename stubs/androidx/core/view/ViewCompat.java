// Stand-in for androidx.core.view.ViewCompat (AndroidX is not served here): hands on to the framework's View.
package androidx.core.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewCompat {

    protected ViewCompat() {
    }

    public static void setBackground(@NonNull View view, @Nullable Drawable background) {
        view.setBackground(background);
    }

    public static void setPaddingRelative(@NonNull View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}
