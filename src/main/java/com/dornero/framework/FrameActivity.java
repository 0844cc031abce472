package com.dornero.framework;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * 所有activity的基类：加载中对话框和无网络对话框。
 */
public class FrameActivity extends AppCompatActivity {
    private Dialog loading;
    private Dialog network;

    /**
     * 显示加载中对话框，text为提示文字，color为进度条颜色；已显示时只更新文字和颜色。
     */
    public void displayLoading(@StringRes int text, @ColorRes int color) {
        if (null == loading) {
            loading = new Dialog(this);
            loading.setContentView(R.layout.dialog_frame_loading);
            loading.setCanceledOnTouchOutside(false);
            loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) loading.findViewById(R.id.textLoading)).setText(text);
        ((ProgressBar) loading.findViewById(R.id.progressLoading))
                .setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(this, color)));
        if (!loading.isShowing() && !isFinishing()) loading.show();
    }

    /**
     * 关闭加载中对话框，没有显示时什么也不做。
     */
    public void hideLoading() {
        if (null != loading && loading.isShowing()) loading.dismiss();
    }

    /**
     * 显示无网络对话框：标题、内容和确定按钮，按钮关闭对话框。
     */
    public void displayNetworkDialog(@StringRes int title, @StringRes int message, @StringRes int button) {
        if (null != network && network.isShowing() || isFinishing()) return;
        network = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, null)
                .show();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (null != network && network.isShowing()) network.dismiss();
        super.onDestroy();
    }
}
