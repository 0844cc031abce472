/*
 * Placeholder view-model class for the MVVM layer; it has no members.
 */
package com.dornero.framework.mvvm.viewModel;

public class MvvmViewModel {
}
