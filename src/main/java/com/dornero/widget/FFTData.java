package com.dornero.widget;

/**
 * 频谱数据，如 Visualizer 的 getFft 所得：实部与虚部成对排列
 */
public class FFTData {
    public byte[] bytes;

    public FFTData(byte[] bytes) {
        this.bytes = bytes;
    }
}
