package com.dornero.framework.shell;

/**
 * 底层activity 容器，最基本的容器，只是用来加载fragment
 */
public class ActivityFragmentJacket extends ActivityFragmentShell  {


}
