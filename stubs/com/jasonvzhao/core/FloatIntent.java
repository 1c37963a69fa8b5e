// Stand-in for the com.jasonvzhao.core floating-view library (a DoKit-style float view kit), which no registry serves.
package com.jasonvzhao.core;

public class FloatIntent {
    public final Class<? extends AbsFloatView> targetClass;

    public FloatIntent(Class<? extends AbsFloatView> targetClass) {
        this.targetClass = targetClass;
    }
}
