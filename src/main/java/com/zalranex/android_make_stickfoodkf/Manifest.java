/*
 * Holds the custom C2D_MESSAGE permission name string under this package.
 */
package com.zalranex.android_make_stickfoodkf;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.zalranex.android_make_stickfoodkf.permission.C2D_MESSAGE";
    }
}
