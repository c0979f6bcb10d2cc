/*
 * Holds the permission-name constant C2D_MESSAGE under Manifest.permission for this package.
 */
package com.ralmetra;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.melbelix.frontpage.gcm.permission.C2D_MESSAGE";
    }
}
