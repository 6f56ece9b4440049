/*
 * Integer ids for bindable variables, which the binding classes use to route setVariable calls and
 * change notices.
 */
package com.garrilix.ccjx;

public class BR {
  public static final int _all = 0;

  public static final int click = 2;

  public static final int vm = 8;
}
