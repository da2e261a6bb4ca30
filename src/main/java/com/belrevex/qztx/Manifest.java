/*
 * Holds permission name strings as compile-time constants in a nested permission class, so code
 * can refer to them as Manifest.permission fields.
 */
package com.belrevex.qztx;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "replaceByBelrevexPackageName.permission.C2D_MESSAGE";
        public static final String MIPUSH_RECEIVE = "replaceByBelrevexPackageName.permission.MIPUSH_RECEIVE";
        public static final String MESSAGE = "replaceByBelrevexPackageName.push.permission.MESSAGE";
        public static final String XGPUSH_RECEIVE = "replaceByBelrevexPackageName.permission.XGPUSH_RECEIVE";
    }
}
