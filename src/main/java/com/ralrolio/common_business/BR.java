/*
 * Integer ids that generated binding code uses for the layouts' variables.
 */
package com.ralrolio.common_business;

/** The variable ids of this module's binding layouts. */
public class BR {
  public static final int _all = 0;

  public static final int dialog = 1;

  public static final int fragment = 2;
}
