// Stand-in for androidx.lifecycle.ViewModel (AndroidX is not served here): UI state kept per activity.
package androidx.lifecycle;

public abstract class ViewModel {
}
