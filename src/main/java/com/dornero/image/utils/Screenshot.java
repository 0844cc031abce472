package com.dornero.image.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class Screenshot {

    /**
     * 截取滚动视图的全部内容，不只是屏幕上可见的部分
     *
     * @return 宽为视图宽度、高为子视图高度之和的位图，底色为视图背景(无背景时为白色)
     */
    public static Bitmap scrollViewScreenShot(NestedScrollView view) {
        int height = 0;
        for (int i = 0; i < view.getChildCount(); i++) {
            height += view.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            // The background normally covers only the visible window; stretch it over the content.
            Rect bounds = background.copyBounds();
            background.setBounds(0, 0, bitmap.getWidth(), height);
            background.draw(canvas);
            background.setBounds(bounds);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        // The children are drawn one by one, so neither the scroll position nor the window clips them.
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            canvas.save();
            canvas.translate(child.getLeft(), child.getTop());
            child.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
