package com.dornero.framework;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 所有fragment的基类，持有根布局；既可以放进容器，也可以作为对话框显示。
 */
public class DialogFragment extends androidx.fragment.app.DialogFragment {
    private View layout;

    /**
     * 返回子类已设置的根布局，没有时返回null，本类不加载任何布局。
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view must not reuse the detached one.
        layout = null;
    }

    public void setLayout(View layout) {
        this.layout = layout;
    }

    public View getLayout() {
        return layout;
    }

    /**
     * 对话框停靠：gravity位置，offset为y方向偏移（如导航栏高度）；嵌入显示时dialog为null，不做处理。
     */
    public void gravityShift(Dialog dialog, int gravity, int offset) {
        if (null == dialog || null == dialog.getWindow()) return;
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.y = offset;
        window.setAttributes(params);
    }
}
