// Stand-in for androidx.viewbinding.ViewBinding (Android Gradle plugin's view binding runtime, not on
// Maven Central): the interface the generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
