// Stand-in for the com.jasonvzhao.core floating-view library (a DoKit-style float view kit), which no registry serves.
package com.jasonvzhao.core;

/** Activities that implement this never show the global float views. */
public interface IgnoreShowDokitViewActivity {
}
