/*
 * DialogFragment base that creates its presenter in onCreateView by calling the subclass's
 * initPresenter. DialogFragment then builds and returns the view.
 */
package com.dornero.framework.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornero.framework.DialogFragment;
import com.dornero.framework.mvp.presenter.MvpPresenter;

/**
 * 此Fragment层级已完成V和P层关联。开发者需要完成initPresenter()完成P层关联。
 */
public abstract class MvpFragment<Presenter extends MvpPresenter> extends DialogFragment {
    private Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is set before super.onCreateView runs, so code reached from there can
        // already use getPresenter; before this line it is null.
        presenter = initPresenter();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    public Presenter getPresenter() {
        return presenter;
    }

    /**
     * 设置presenter层级
     */
    public abstract Presenter initPresenter();
}
