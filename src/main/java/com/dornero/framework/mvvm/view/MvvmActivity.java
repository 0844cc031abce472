/*
 * Activity base whose onCreate sets the content view from layoutId through data binding and then
 * gets the model from initModel. onDestroy releases the binding. Unlike the MVPVM activity, it
 * holds a FrameModel instead of a presenter.
 */
package com.dornero.framework.mvvm.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornero.framework.FrameActivity;
import com.dornero.framework.FrameModel;

/**
 * 此Activity层级已完成V、M层关联。开发者需要完成layoutId()方法完成V层关联,initModel()完成M层关联。
 */
public abstract class MvvmActivity<Binding extends ViewDataBinding> extends FrameActivity {

    private Binding binding;
    private FrameModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is made before initModel runs, so model setup can already read views through
        // getBinding.
        binding = DataBindingUtil.setContentView(this, layoutId());
        model = initModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != binding) binding.unbind();
    }

    /**
     * Replaces the whole content view with the layout resId and stores that layout's binding.
     */
    public void setBinding(int resId) {
        binding = DataBindingUtil.setContentView(this, resId);
    }

    public Binding getBinding() {
        return binding;
    }

    public void setModel(FrameModel model) {
        this.model = model;
    }

    public FrameModel getModel() {
        return model;
    }

    /**
     * layout布局文件id
     */
    public abstract int layoutId();

    /**
     * 设置model层级
     */
    public abstract FrameModel initModel();

    /**
     * viewBinding layout根布局
     */
    public abstract View viewBinding();
}
