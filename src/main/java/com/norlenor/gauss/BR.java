/*
 * Gives each bindable variable name a fixed integer ID. The binding classes compare these IDs in
 * setVariable and pass them to notifyPropertyChanged, so listeners can tell which value changed.
 */
package com.norlenor.gauss;

public class BR {
  /**
   * ID 0 stands apart from the named variables, which run from 1 to 19 in alphabetical order of
   * their names.
   */
  public static final int _all = 0;

  public static final int code = 1;

  public static final int count = 2;

  public static final int error = 3;

  public static final int errorIcon = 4;

  public static final int filletLeftBottom = 5;

  public static final int filletLeftTop = 6;

  public static final int filletRightBottom = 7;

  public static final int filletRightTop = 8;

  public static final int icon = 9;

  public static final int idCard = 10;

  public static final int name = 11;

  public static final int placeHolder = 12;

  public static final int placeHolderIcon = 13;

  public static final int progress = 14;

  public static final int receiver = 15;

  public static final int serviceProvider = 16;

  public static final int skipMemorycache = 17;

  public static final int telephone = 18;

  public static final int url = 19;
}
