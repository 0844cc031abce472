/*
 * Model base for the MVVM layer that adds nothing to FrameModel.
 */
package com.dornero.framework.mvvm.model;

import com.dornero.framework.FrameModel;

public class MvvmModel extends FrameModel {
}
