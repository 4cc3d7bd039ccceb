/*
 * Holds the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.bravotor.nowyouseeme;

public final class Manifest {
  public static final class permission {
    public final static String C2D_MESSAGE = "com.bravotor.nowyouseeme.permission.C2D_MESSAGE";
  }
}
