package com.dornero.framework;

/**
 * 框架中model层的基类。
 */
public class FrameModel {
}
