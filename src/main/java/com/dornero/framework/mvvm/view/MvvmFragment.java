/*
 * DialogFragment base that takes its view from DialogFragment.onCreateView and falls back to the
 * subclass's viewBinding when that is null. It records the view with setLayout, data-binds it,
 * creates the model and returns that same view.
 */
package com.dornero.framework.mvvm.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornero.framework.DialogFragment;
import com.dornero.framework.FrameModel;
import com.dornero.framework.mvvm.model.MvvmModel;

/**
 * 此Fragment层级已完成V和M层关联。开发者需要完成viewBinding()方法完成V层关联,initModel()完成M层关联。
 */
public abstract class MvvmFragment<Binding extends ViewDataBinding> extends DialogFragment {

    private Binding binding;
    private MvvmModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // viewBinding is called only when the parent produced no view, so a view supplied by the
        // parent takes precedence.
        if (null == view) view = viewBinding(inflater, container, savedInstanceState);
        setLayout(view);
        // Binds getLayout, which the previous line has just set to the view that will be returned.
        binding = DataBindingUtil.bind(getLayout());
        model = initModel();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != binding) binding.unbind();
    }

    public void setBinding(View view) {
        binding = DataBindingUtil.bind(view);
    }

    public Binding getBinding() {
        return binding;
    }

    /**
     * The setter takes an MvvmModel, while getModel hands it out typed as a FrameModel.
     */
    public void setModel(MvvmModel model) {
        this.model = model;
    }

    public FrameModel getModel() {
        return model;
    }

    /**
     * LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
     * onCreateView时的inflater, container, savedInstanceState三个参数
     */
    public abstract View viewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 设置model层级
     */
    public abstract MvvmModel initModel();
}
