package com.dornero.framework.shell;

/**
 * 非底层activity容器，带透明状态栏和右侧菜单
 */
public class ActivityFragmentCover extends ActivityFragmentVest  {


}
