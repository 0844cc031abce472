/*
 * DialogFragment base whose onCreateView asks the subclass to inflate its root view, records it
 * with setLayout, data-binds that root and then creates the presenter. The view it returns is
 * whatever DialogFragment.onCreateView yields. onDestroy releases the binding.
 */
package com.dornero.framework.mvpvm.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornero.framework.DialogFragment;
import com.dornero.framework.mvpvm.presenter.MvpvmPresenter;

/**
 * 此Fragment层级已完成V、P、VM三层关联。开发者需要完成viewBinding()方法完成V层关联,initPresenter()完成P层关联。
 */
public abstract class MvpvmFragment<Binding extends ViewDataBinding,
        Presenter extends MvpvmPresenter> extends DialogFragment {

    private Binding binding;
    private Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setLayout has to come first because the next line binds whatever getLayout returns.
        setLayout(viewBinding(inflater, container, savedInstanceState));
        binding = DataBindingUtil.bind(getLayout());
        // The presenter is created after binding, so initPresenter and the presenter can already
        // use getBinding.
        presenter = initPresenter();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != binding) binding.unbind();
    }

    /**
     * Binds the given view as the new binding root.
     */
    public void setBinding(View view) {
        // Only the stored binding reference changes; the layout recorded in onCreateView stays as
        // it is.
        binding = DataBindingUtil.bind(view);
    }

    public Binding getBinding() {
        return binding;
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    public Presenter getPresenter() {
        return presenter;
    }

    /**
     * LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
     * onCreateView时的inflater, container, savedInstanceState三个参数
     */
    public abstract View viewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 设置presenter层级
     */
    public abstract Presenter initPresenter();
}
