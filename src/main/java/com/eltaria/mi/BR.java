package com.eltaria.mi;

/**
 * Ids of the bindable properties and layout variables, as DataBinderMapperImpl.InnerBrLookup lists
 * them. _all (0) stands for "every property changed".
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int clickHome = 2;

  public static final int onclick = 3;

  public static final int otherPersonViewModel = 4;

  public static final int userInfo = 5;

  public static final int view = 6;

  public static final int viewModel = 7;

  public static final int viewModelHome = 8;

  public static final int viewmodel = 9;
}
