package com.dornero.framework.mvp.presenter;

import com.dornero.framework.FramePresenter;

/**
 * mvp模式中的presenter组件。
 */
public class MvpPresenter extends FramePresenter {
}
