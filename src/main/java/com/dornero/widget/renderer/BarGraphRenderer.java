/*
 * Renders FFT data as vertical lines, one for every mDivisions bytes, and ignores waveform data.
 * Each line's length comes from the decibel magnitude of a byte pair and is drawn down from rect's
 * top or up from its bottom into the mFFTPoints array inherited from Renderer.
 */
package com.dornero.widget.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.dornero.widget.AudioData;
import com.dornero.widget.FFTData;

	public class BarGraphRenderer extends Renderer {
		private int mDivisions;
		private Paint mPaint;
		private boolean mTop;

		public BarGraphRenderer(int divisions, Paint paint, boolean top) {
			super();
			mDivisions = divisions;
			mPaint = paint;
			mTop = top;
		}

		@Override
		public void onRender(Canvas canvas, AudioData data, Rect rect) {
			// Do nothing, we only display fft data
		}

		@Override
		public void onRender(Canvas canvas, FFTData data, Rect rect) {
			for (int i = 0; i < data.bytes.length / mDivisions; i++) {
				mFFTPoints[i * 4] = i * 4 * mDivisions;
				mFFTPoints[i * 4 + 2] = i * 4 * mDivisions;
				byte rfk = data.bytes[mDivisions * i];
				byte ifk = data.bytes[mDivisions * i + 1];
				// The squared magnitude of the pair at mDivisions*i; e.g. 3 and 4 give 25,
				// (int)(10*log10 25) = 13, so the line length is 2*13-10 = 16.
				float magnitude = (rfk * rfk + ifk * ifk);
				int dbValue = (int) (10 * Math.log10(magnitude));

				if (mTop) {
					mFFTPoints[i * 4 + 1] = 0;
					mFFTPoints[i * 4 + 3] = (dbValue * 2 - 10);
				} else {
					mFFTPoints[i * 4 + 1] = rect.height();
					mFFTPoints[i * 4 + 3] = rect.height() - (dbValue * 2 - 10);
				}
			}
			canvas.drawLines(mFFTPoints, mPaint);
		}

	}
