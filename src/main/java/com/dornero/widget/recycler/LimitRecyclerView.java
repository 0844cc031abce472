/*
 * A RecyclerView that caps its measured size. A positive maxWidth or maxHeight replaces that
 * axis's spec with an AT_MOST bound; otherwise EXACTLY specs become AT_MOST bounds scaled by the
 * extend factors. All four limits are read once from XML in the constructor.
 */
package com.dornero.widget.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.dornero.widget.R;

public class LimitRecyclerView extends RecyclerView {
    private float maxWidth;
    private float maxHeight;
    private float extendWidth;
    private float extendHeight;



    public LimitRecyclerView(Context context) {
        this(context, null);
    }

    public LimitRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributeSet(context.obtainStyledAttributes(attrs, R.styleable.limitRecycler));
    }

    /**
     *
     * @param attrs 相关属性
     */
    private void readAttributeSet(TypedArray attrs) {
        maxWidth = attrs.getDimension(R.styleable.limitRecycler_maxWidth, 0);
        maxHeight = attrs.getDimension(R.styleable.limitRecycler_maxHeight, 0);
        // Extend values are plain multipliers, not dimensions; 0 means no scaling.
        extendWidth = attrs.getFloat(R.styleable.limitRecycler_extendWidth, 0);
        extendHeight = attrs.getFloat(R.styleable.limitRecycler_extendHeight, 0);
        // The array is recycled only after all four values are copied into fields.
        attrs.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {

        //宽度

        if(0.0f < maxWidth) {   //有最大宽设置 , 则使用最大宽
            widthSpec = MeasureSpec.makeMeasureSpec((int) maxWidth, MeasureSpec.AT_MOST);
        }

        if(0.0f < maxHeight) {   //有最大高设置 , 则使用最大高
            heightSpec = MeasureSpec.makeMeasureSpec((int) maxHeight, MeasureSpec.AT_MOST);
        }


        // Once either maximum is set, both extend factors are ignored, and an axis without a
        // maximum keeps its original spec.
        if(0.0f < maxWidth || 0.0f < maxHeight) {
            super.onMeasure(widthSpec, heightSpec);
        } else {
            super.onMeasure(size(extendWidth, widthSpec), size(extendHeight, heightSpec));
        }
    }


    /**
     * 比例缩放对应值
     * @param extend 缩放比例
     * @param spec 目前模式值与大小
     * @return 缩放后的模式与值
     */
    private int size(float extend, int spec) {
        if(MeasureSpec.EXACTLY == MeasureSpec.getMode(spec)) {  //设定完全大小
            float widthSize = MeasureSpec.getSize(spec);    //有大小设置, 则使用大小设置
            // An EXACTLY 400 spec with extend 1.5 becomes AT_MOST 600, and with extend 0 becomes
            // AT_MOST 400. AT_MOST and UNSPECIFIED specs are returned unchanged.
            spec = MeasureSpec.makeMeasureSpec((int) (0.0f < extend ? widthSize * extend : widthSize), MeasureSpec.AT_MOST);
        }

        return spec;
    }
}
