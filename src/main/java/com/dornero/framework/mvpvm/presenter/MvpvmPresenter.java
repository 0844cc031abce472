package com.dornero.framework.mvpvm.presenter;

import com.dornero.framework.FramePresenter;

/**
 * mvpvm模式中的presenter组件。
 */
public class MvpvmPresenter extends FramePresenter {
}
