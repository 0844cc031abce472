/*
 * Activity base whose onCreate sets the content view from layoutId through data binding and then
 * creates the presenter through initPresenter. onDestroy releases the binding. Subclasses reach
 * both through the getters, and the setters let them replace either one later.
 */
package com.dornero.framework.mvpvm.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornero.framework.FrameActivity;
import com.dornero.framework.mvpvm.presenter.MvpvmPresenter;

/**
 * 此Activity层级已完成V、P、VM三层关联。开发者需要完成layoutId()方法完成V层关联,initPresenter()完成P层关联。
 */
public abstract class MvpvmActivity<Binding extends ViewDataBinding,
        Presenter extends MvpvmPresenter> extends FrameActivity {

    private Binding binding;
    private Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate and before initPresenter, so the presenter can already
        // reach the inflated views through getBinding.
        binding = DataBindingUtil.setContentView(this, layoutId());
        presenter = initPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // binding is still null if onCreate never reached the setContentView call.
        if (null != binding) binding.unbind();
    }

    /**
     * Replaces the whole content view with resId and stores the binding of the new layout.
     */
    public void setBinding(int resId) {
        binding = DataBindingUtil.setContentView(this, resId);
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
     * layout布局文件id
     */
    public abstract int layoutId();

    /**
     * 设置presenter层级
     */
    public abstract Presenter initPresenter();

    /**
     * viewBinding layout根布局
     */
    public abstract View viewBinding();
}
