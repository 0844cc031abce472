package com.dornero.widget.renderer;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.dornero.widget.AudioData;
import com.dornero.widget.FFTData;

/**
 * 可视化渲染器基类：render 备好点数组后交给子类的 onRender 绘制
 */
public abstract class Renderer {
    /**
     * Four floats (x0, y0, x1, y1) per line, room for one line per FFT byte.
     */
    protected float[] mFFTPoints;

    public abstract void onRender(Canvas canvas, AudioData data, Rect rect);

    public abstract void onRender(Canvas canvas, FFTData data, Rect rect);

    public final void render(Canvas canvas, FFTData data, Rect rect) {
        if (mFFTPoints == null || mFFTPoints.length < data.bytes.length * 4) {
            mFFTPoints = new float[data.bytes.length * 4];
        }
        onRender(canvas, data, rect);
    }
}
