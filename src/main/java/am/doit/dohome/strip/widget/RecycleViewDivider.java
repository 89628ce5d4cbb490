/*
 * Draws separators between the items of a RecyclerView with a linear layout, using either a
 * drawable or a solid painted rectangle. Each constructor chains to the two-argument one, which
 * checks the orientation and loads the theme's list divider. The longer constructors then replace
 * that drawable or swap it for a Paint. getItemOffsets reserves mDividerHeight pixels under every
 * child, and onDraw paints one strip per visible child, picking the strip direction from the
 * orientation.
 */
package am.doit.dohome.strip.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Single-entry attribute list, so the theme lookup in the constructor finds the divider
     * drawable at index 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * Set only by the line-width constructor; the draw methods paint with it only when it is
     * non-null.
     */
    private Paint mPaint;
    private Drawable mDivider;
    /**
     * Thickness of the strip in pixels. It stays 2 when the theme drawable is used; otherwise it
     * comes from the custom drawable's intrinsic height or the given line width.
     */
    private int mDividerHeight = 2;
    private int mOrientation;

    public RecycleViewDivider(Context context, int orientation) {
        // Any other value is rejected here, so the switch in onDraw always hits one of its two
        // cases.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;

        // Resolves the current theme's list divider; the TypedArray is recycled right after the
        // read because it is a pooled object.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * 自定义分割线
     *
     * @param context
     * @param orientation 列表方向
     * @param drawableId  分割线图片
     */
    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        this(context,orientation);
        // Replaces the theme drawable that the chained constructor loaded.
        mDivider = ContextCompat.getDrawable(context,drawableId);
        mDividerHeight = mDivider.getIntrinsicHeight();
    }

    /**
     * 绘制线
     *
     * @param context     context
     * @param orientation 方向
     * @param lineWidth   线宽
     * @param color       颜色
     */

    public RecycleViewDivider(Context context, int orientation, int lineWidth, int color) {
        this(context, orientation);
        // Drops the theme drawable so that only the painted rectangle is drawn.
        mDivider = null;
        mDividerHeight = lineWidth;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Always reserves space below the child, even for a HORIZONTAL list where drawVertical
        // paints to the right of it, so the painted strip and the reserved gap differ there.
        outRect.set(0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // ItemDecoration.onDraw runs before the item views are drawn, so the strips sit underneath
        // the items.
        super.onDraw(c, parent, state);
        // The orientation is the list's: a VERTICAL list gets horizontal lines under each child and
        // a HORIZONTAL list gets vertical bars beside it.
        switch (mOrientation) {
            case LinearLayoutManager.VERTICAL:
                drawHorizontal(c, parent);
                break;
            case LinearLayoutManager.HORIZONTAL:
                drawVertical(c, parent);
                break;
        }
    }


    //绘制横向 item 分割线
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child with bottom 100, bottomMargin 4 and a divider height of 2 gets a
            // line from y 104 to 106, spanning the parent's width inside its padding.
            final int top = child.getBottom() + layoutParams.bottomMargin;
            final int bottom = top + mDividerHeight;
            // Each constructor leaves at most one of the drawable and the paint non-null, so at
            // most one of these two branches draws.
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            if (mPaint != null) {
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    //绘制纵向 item 分割线
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Mirror of drawHorizontal: the bar starts at the child's right edge plus its right
            // margin, is mDividerHeight wide, and runs the padded height of the parent.
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            if (mPaint != null) {
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

}
