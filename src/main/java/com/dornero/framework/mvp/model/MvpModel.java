/*
 * Model base for the MVP layer that adds nothing to FrameModel.
 */
package com.dornero.framework.mvp.model;

import com.dornero.framework.FrameModel;

public class MvpModel extends FrameModel {
}
