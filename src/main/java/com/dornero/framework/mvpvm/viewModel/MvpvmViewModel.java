/*
 * Placeholder view-model class for the MVPVM layer; it has no members.
 */
package com.dornero.framework.mvpvm.viewModel;

public class MvpvmViewModel {
}
