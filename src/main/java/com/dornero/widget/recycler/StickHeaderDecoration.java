/*
 * Draws group headers and dividers for a RecyclerView whose adapter implements StickHeaderEvent.
 * getItemOffsets reserves space above each row: the header height for rows the adapter marks as
 * group starts, the divider height for the rest. onDraw paints a header band with the group name
 * into that space for header rows and divider lines for the others. onDrawOver then paints a
 * pinned header for the first visible position, pushing it up when the next row starts a new
 * group. Build collects defaults and options for the constructor, and the layout manager is cast
 * to LinearLayoutManager.
 */
package com.dornero.widget.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornero.widget.utils.Printf;

public class StickHeaderDecoration extends RecyclerView.ItemDecoration{
    /**
     * Fractions added to the text position: horizontalRepel is a share of the first visible
     * child's width, verticalRepel a share of the header height; both default to 0 in Build.
     */
    private float verticalRepel;
    private float horizontalRepel;
    private float mItemHeaderHeight;
    private Paint mTextPaint;
    private Paint mItemHeaderPaint;
    private Paint mLinePaint;
    private Rect mTextRect;
    private Drawable drawable;
    private float dividerHeight;
    /**
     * dividingLineScale sets the divider length as a fraction of the right edge x, and
     * dividingLineRepel shifts the divider right by that fraction of the space left over.
     */
    private float dividingLineScale;
    private float dividingLineRepel;

    public StickHeaderDecoration(Drawable drawable, float height,float textSize,float horizontalRepel,float verticalRepel,float dividerHeight, float dividingLineScale,
                                  float dividingLineRepel,int headerColor, int textColor, int lineColor) {
        this.drawable=drawable;
        mItemHeaderHeight = height;
        this.horizontalRepel=horizontalRepel;
        this.verticalRepel=verticalRepel;
        this.dividerHeight=dividerHeight;
        this.dividingLineScale=dividingLineScale;
        this.dividingLineRepel=dividingLineRepel;

        mTextRect = new Rect();
        mItemHeaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mItemHeaderPaint.setColor(headerColor);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(textColor);

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float bottom = fontMetrics.bottom;
        float top = fontMetrics.top;
        bottom = fontMetrics.bottom;
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(lineColor);

    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Both draw passes return early unless the adapter implements StickHeaderEvent and has
        // items, so the casts below cannot fail.
        if (!(parent.getAdapter() instanceof StickHeaderEvent) || parent.getAdapter().getItemCount() <= 0) {
            return;
        }

        // The offset comes from the first visible child's width rather than the RecyclerView's;
        // e.g. a width of 1000 with horizontalRepel 0.05 gives 50 px.
        float offsetX=getWidth(parent)*horizontalRepel;
        float offsetY=mItemHeaderHeight*verticalRepel;

        int minLeft;
        int maxRight;

        RecyclerView.Adapter adapter = parent.getAdapter();
        int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = parent.getChildAt(index);

            int position = parent.getChildLayoutPosition(child);
            boolean isItemHeader = ((StickHeaderEvent) adapter).isItemHeader(position);
            minLeft = parent.getPaddingLeft();
            maxRight = parent.getWidth() - parent.getPaddingRight();
            if (isItemHeader) {
                // The band fills the gap that getItemOffsets reserved, running from one header
                // height above the child's top down to that top.
                canvas.drawRect(minLeft, child.getTop() - mItemHeaderHeight, maxRight, child.getTop(), mItemHeaderPaint);
                mTextPaint.getTextBounds(((StickHeaderEvent) adapter).groupName(position), 0, ((StickHeaderEvent) adapter).groupName(position).length(), mTextRect);
                // The baseline is the band's middle plus half the text bounds height, which
                // centres the glyphs; e.g. header 48, text height 20 and child top 148 give
                // 148-48+24+10 = 134 before offsetY.
                canvas.drawText(((StickHeaderEvent) adapter).groupName(position),
                        minLeft+offsetX+horizontalOffset(mTextRect) , child.getTop() - mItemHeaderHeight+mItemHeaderHeight/2+mTextRect.height()/2+offsetY,
                        mTextPaint);

            }else {
                // Draw the dividing line
                drawHorizontal(canvas,parent);
            }
        }
    }
    /**
     * Draws a divider under each attached child, in the dividerHeight gap reserved above the next
     * row. Its length is scaleLeft = right*dividingLineScale, and leftW shifts it by
     * dividingLineRepel of the remainder; e.g. right 1000, scale 0.8 and repel 0.5 give scaleLeft
     * 800, leftW 100 and a line from left+100 to 900.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int scaleLeft=((int)((right*dividingLineScale)));
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = params.bottomMargin + child.getBottom();
            final float bottom = top + dividerHeight;
            Printf.outError("height",bottom+"===================");
            final float leftW= (float)(dividingLineRepel*(right-scaleLeft));
            // A drawable, when set, is drawn instead of the plain rectangle in lineColor.
            if (drawable != null) {
                drawable.setBounds(left+(int)leftW, top, (int)leftW+scaleLeft, (int)bottom);
                drawable.draw(c);
            } else if (mLinePaint != null){

                c.drawRect(left+leftW, top, leftW+scaleLeft, bottom,mLinePaint);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getAdapter() instanceof StickHeaderEvent) || parent.getAdapter().getItemCount() <= 0) {
            return;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();

        int minLeft;
        int maxRight;

        // Only the first visible position counts here: its group name goes on the pinned header,
        // and whether the next position is a header decides whether the band is being pushed off.
        int firstVisibleItem = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        View childView = parent.findViewHolderForAdapterPosition(firstVisibleItem).itemView;
        boolean needGroupHeader = ((StickHeaderEvent) adapter).isItemHeader(firstVisibleItem + 1);

        int paddingTop = parent.getPaddingTop();
        minLeft = parent.getPaddingLeft();
        maxRight = parent.getWidth() - parent.getPaddingRight();

        int currentPosition = firstVisibleItem;
        float width=childView.getMeasuredWidth();
        float offsetX=horizontalRepel*width;
        float offsetY=verticalRepel*mItemHeaderHeight;

        if (needGroupHeader) {
            // Once the first child's bottom is above the header height, the band ends there; e.g.
            // height 48 and child bottom 30 end the band at paddingTop+30 and lift the text by 18.
            float bottomY = Math.min(mItemHeaderHeight, childView.getBottom());
            canvas.drawRect(minLeft, childView.getTop() + paddingTop - mItemHeaderHeight, maxRight, paddingTop + bottomY, mItemHeaderPaint);
            mTextPaint.getTextBounds(((StickHeaderEvent) adapter).groupName(currentPosition), 0, ((StickHeaderEvent) adapter).groupName(currentPosition).length(), mTextRect);
            canvas.drawText(((StickHeaderEvent) adapter).groupName(currentPosition),
                    minLeft+offsetX+horizontalOffset(mTextRect) , paddingTop+ mItemHeaderHeight/2+mTextRect.height()/2-(mItemHeaderHeight-bottomY)+offsetY, mTextPaint);

        } else {
            // With no new group next, the band stays at the top padding at full height.
            canvas.drawRect(minLeft, paddingTop, maxRight, paddingTop + mItemHeaderHeight, mItemHeaderPaint);
            mTextPaint.getTextBounds(((StickHeaderEvent) adapter).groupName(currentPosition), 0, ((StickHeaderEvent) adapter).groupName(currentPosition).length(), mTextRect);
            canvas.drawText(((StickHeaderEvent) adapter).groupName(currentPosition),
                    minLeft+offsetX+horizontalOffset(mTextRect) , paddingTop+ mItemHeaderHeight/2+mTextRect.height()/2+offsetY, mTextPaint);
        }
        canvas.save();
    }

    /**
     * With any other adapter, outRect is not modified.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Header rows get the header height as top space. Other rows get the divider height.
        if (parent.getAdapter() instanceof StickHeaderEvent){
            RecyclerView.Adapter adapter = parent.getAdapter();

            int position = parent.getChildLayoutPosition(view);
            boolean isItemHeader = ((StickHeaderEvent) adapter).isItemHeader(position);
            if (isItemHeader) {
                // The heights are floats but the offsets are ints, so they are rounded; e.g. 47.6
                // becomes 48.
                outRect.top = Math.round(mItemHeaderHeight);
            } else {
                outRect.top = Math.round(dividerHeight);
            }
        }

    }

    //水平方向的偏移量
    private float horizontalOffset(Rect rect){
        // Moves the text by a fraction of its own width: below 0.5 it adds width*repel, and from
        // 0.5 up it subtracts it; with repel 0.5 and text width 80 the text starts 40 px left of
        // the child's midpoint, so it is centred.
        float offsetX;
        float width=rect.width();
        offsetX=width*horizontalRepel;
        if (horizontalRepel>=0.5F){
            offsetX=-offsetX;
        }
        return offsetX;
    }

    /**
     * Reads the width of the view at the first visible position reported by the
     * LinearLayoutManager.
     */
    private int getWidth(RecyclerView recyclerView){
        int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        View childView = recyclerView.findViewHolderForAdapterPosition(firstVisibleItem).itemView;
        return childView.getWidth();
    }

    /**
     * Same lookup as getWidth, but returns the measured height.
     */
    private int getHeight(RecyclerView recyclerView){
        int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        View childView = recyclerView.findViewHolderForAdapterPosition(firstVisibleItem).itemView;
        return childView.getMeasuredHeight();
    }


    /**
     * Converts dp to pixels using the display density, and adding 0.5 makes the int cast round;
     * e.g. 10 dp at density 2.75 gives 28.
     */
    private int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 实现StickHeaderEvent接口的Adapter所需方法
     */
    public interface StickHeaderEvent {
        /**
         * 头部名称
         */
        String groupName(int position);

        /**
         * 是否显示头部
         */
        boolean isItemHeader(int position);
    }

    /**
     * Defaults: no drawable, a 1 px divider, repel values of 0, a full-length divider, a white
     * header, black text and a gray line. build() passes these in the constructor's parameter
     * order.
     */
    public static class Build{
        private Context context;
        private Drawable drawable;
        private float textSize;
        private float height;
        private float horizontalRepel;
        private float verticalRepel;
        private float dividerHeight;
        private float dividingLineScale;
        private float dividingLineRepel;
        private int headerColor;
        private int textColor;
        private int lineColor;

        /**
         * height and textSize given here are used as pixel values.
         */
        public Build(Context context,float height,float textSize) {
            this.context = context;
            drawable=null;
            this.height=height;
            this.textSize=textSize;
            this.dividerHeight=1;
            this.horizontalRepel=0F;
            this.verticalRepel=0F;
            this.dividingLineScale=1;
            this.dividingLineRepel=0;
            headerColor=Color.WHITE;
            textColor=Color.BLACK;
            lineColor=Color.GRAY;
        }

        /**
         * Resolves the drawable from a resource id using the stored context.
         */
        public Build setDrawable(int  id){
            drawable = ContextCompat.getDrawable(context,id);
            return this;
        }

        public Build setDrawable(Drawable drawable){
            this.drawable=drawable;
            return this;
        }

        /**
         * Replaces the header height with a dimension resource, converted to pixels by
         * getDimension.
         */
        public Build setHeight(int dimenResId){
            this.height=context.getResources().getDimension(dimenResId);
            return this;

        }

        //水平方向的偏移量
        public Build setHorizontalRepel(float horizontalRepel){
            this.horizontalRepel=horizontalRepel;
            return this;

        }
        //垂直方向的偏移量
        public Build setVerticalRepel(float verticalRepel){
            this.verticalRepel=verticalRepel;
            return this;
        }

        public Build setDividerHeight(float dividerHeight){
            this.dividerHeight=dividerHeight;
            return this;
        }

        /**
         * An int argument selects this overload and is treated as a dimension resource id, not
         * pixels, so setDividerHeight(2) and setDividerHeight(2f) behave differently.
         */
        public Build setDividerHeight(int dividerHeight){
            this.dividerHeight=context.getResources().getDimension(dividerHeight);
            return this;
        }
        //分割线长度 比例
        public Build setDividingLineScale(float dividingLineScale){
            this.dividingLineScale=dividingLineScale;
            return this;
        }

        public Build setDividingLineRepel(float dividingLineRepel){
            this.dividingLineRepel=dividingLineRepel;
            return this;
        }

        public Build setHeaderColor(int color){
            headerColor=color;
            return this;

        }

        public Build setTextColor(int color){
            textColor=color;
            return this;
        }

        public Build setLineColor(int lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        public StickHeaderDecoration build(){
            return  new StickHeaderDecoration(drawable,height,textSize
                    ,horizontalRepel,verticalRepel,dividerHeight,dividingLineScale,dividingLineRepel,headerColor,textColor,lineColor);
        }
    }
}
