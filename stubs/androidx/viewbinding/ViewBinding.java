// Stand-in for the unserved androidx view-binding runtime (androidx.viewbinding): the interface every binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
