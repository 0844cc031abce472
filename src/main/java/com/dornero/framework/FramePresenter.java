package com.dornero.framework;

/**
 * 框架中presenter层的基类。
 */
public class FramePresenter {
}
