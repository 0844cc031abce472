/*
 * Model base for the MVPVM layer that adds nothing to FrameModel.
 */
package com.dornero.framework.mvpvm.model;

import com.dornero.framework.FrameModel;

public class MvpvmModel extends FrameModel {
}
