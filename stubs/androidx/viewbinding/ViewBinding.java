// Stand-in for androidx.viewbinding.ViewBinding (the viewbinding library is served only from
// Google's Maven repository, which this build cannot reach): the one member the bindings use.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
