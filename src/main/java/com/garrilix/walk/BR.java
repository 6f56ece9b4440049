/*
 * Variable ids used by data binding. _all, 0, stands for every variable at once.
 */
package com.garrilix.walk;

/** The variable ids of this module's binding layouts. */
public class BR {
  public static final int _all = 0;

  public static final int hongBaoMessage = 1;
}
