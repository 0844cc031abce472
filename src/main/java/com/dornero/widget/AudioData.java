package com.dornero.widget;

/**
 * 波形数据，如 Visualizer 的 getWaveForm 所得
 */
public class AudioData {
    public byte[] bytes;

    public AudioData(byte[] bytes) {
        this.bytes = bytes;
    }
}
