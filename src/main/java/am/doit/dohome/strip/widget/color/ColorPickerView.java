/*
 * Draws a touch colour picker in one of four styles (a full hue and saturation plate, or a stroked
 * ring for hue, for white to yellow, or for white to black) and turns touches into a selected ARGB
 * colour. onLayout derives the centre, ring width, thumb size and usable radius from the view
 * size. onDraw paints the cached gradient shader and then the thumb, whose position is recomputed
 * from selectColor on each draw. Touches flow through canCapture, touchUpdate and caleWheelColor,
 * which map a point's angle and distance to HSV. changePickStyle resets the selection and clears
 * the cached shader, and onColorChanged is throttled by triggerInterval while dragging.
 */
package am.doit.dohome.strip.widget.color;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.widget.color.StripColor.ColorStyle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 颜色选择盘
 */
public class ColorPickerView extends View {
    private static final String TAG = "View.Picker";

    /**
     * Tolerance used by touchMove to decide whether a drag that began on the thumb has actually
     * moved.
     */
    private static final double FLOAT_ZERO = 0.000001d;

    /**
     * Hue stops for the sweep gradient, ending on red again so the ring closes without a seam; the
     * sweep runs clockwise on screen while touchRadian measures angles counterclockwise, so this
     * reversed hue order puts under the finger the same hue caleWheelColor returns.
     */
    public static final int[] COLOR_RGB = {
            Color.RED, Color.MAGENTA,
            Color.BLUE, 0xff00ffff,
            Color.GREEN, Color.YELLOW,
            Color.RED
    };

    public static final int[] COLOR_CCT = {Color.WHITE, Color.YELLOW};
    public static final int[] COLOR_WB = {Color.WHITE, Color.BLACK};
    /**
     * Radial mask for the plate: opaque white at the centre fading to transparent white at the
     * rim, laid over the hue sweep so saturation grows with distance, as caleWheelColor assumes.
     */
    public static final int[] COLOR_MASK = {Color.WHITE, 0x00ffffff};

    public static final int COLOR_MARK_RING_COLOR = Color.WHITE;
    public static final int CCT_MARK_RING_COLOR = Color.GREEN;
    public static final int WB_MARK_RING_COLOR = Color.GREEN;

    public interface OnColorPickerViewListener {
        void onStartTrackingTouch();

        void onStopTrackingTouch();

        void onColorChanged(int type, int color);
    }

    private OnColorPickerViewListener listener;                         // 颜色选择监听器

    /**
     * Fraction of the half-size of the view's smaller side used as the outer radius; the
     * constructor clamps it to 0..1.
     */
    private float radiusPercent = 1.f;                 // 半径比例
    /**
     * Ring thickness as a fraction of that same half-size; unlike radiusPercent it is not clamped.
     */
    private float ringPercent = 0.25f;                  // 圆环宽度比例

    private float centerX = 0.f;                        // 中点x
    private float centerY = 0.f;                        // 中点y
    /**
     * Set in onLayout as the outer radius of the plate or ring, already reduced by markRadius so a
     * thumb on the rim stays inside the view.
     */
    private float radius = 0.f;                         // 半径（去除环宽）
    private float ringWidth = 0.f;                      // 圆环宽度

    private Paint paintStyle = null;                    // 样式绘制画笔
    private Shader shader = null;                       // 取色环/RGB取色盘着色器

    private Paint paintMark = null;                     // 标记绘制画笔
    private int colorMarkColorRing = COLOR_MARK_RING_COLOR;                   // 颜色环标记颜色
    private int colorMarkCctRing = Color.WHITE;                       // 冷暖光标记颜色
    private int colorMarkWbRing = Color.WHITE;                         // 黑白环标记颜色
    /**
     * Starting values only; onLayout overwrites both from the ring width.
     */
    private float markWidth = 4.f;                      // 标注宽度
    private float markRadius = 48.f;                    // 标注半径

    private boolean showMark = true;                    // 是否显示标注
    private boolean showPreview = true;                 // 是否显示颜色预览
    private boolean triggerEnable = false;              // 颜色改变是否触发事件 默认为false

    /**
     * Starts at -1, which is not a style, so the constructor's changePickStyle call is not skipped
     * by its same-style check, even for COLOR_PLATE (0); onDraw draws nothing while it stays
     * negative.
     */
    @ColorStyle
    private int style = -1;                              // 取色器风格
    private int[] colors = null;                        // 取色环颜色数组
    /**
     * Current pick as ARGB; drawMark derives the thumb position from it, so changing it moves the
     * thumb on the next draw.
     */
    private int selectColor = Color.RED;                      // 选中颜色

    private int triggerInterval = 0;                    // 监听回调时间间隔
    /**
     * Time of the last onColorChanged call, or of touch down; a move notifies only once
     * triggerInterval milliseconds have passed since it.
     */
    private long lastTrigger = 0;                       // 最近触发监听的时间

    private boolean moving = false;                     // 是否在滑动
    private boolean touching = false;                   // 是否正在触摸
    /**
     * True when ACTION_DOWN lands on the thumb; touchMove then waits for real motion before
     * treating the gesture as a drag, and a tap on the thumb leaves the colour unchanged.
     */
    private boolean firstTouchInThumb = false;          // 第一次触摸是在滑块上
    /**
     * Thumb centre as last drawn; touchInThumb and touchMove compare touches against it.
     */
    private float thumbCenterX = 0.f;
    private float thumbCenterY = 0.f;

    private float downX = 0.f;                          // 按下坐标x
    private float downY = 0.f;                          // 按下坐标y

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // The paints must exist before changePickStyle below, which sets the style paint's mode.
        this.init();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorPickerView);

        // Only radiusPercent is clamped; ringPercent and the other attributes are taken as given,
        // with a default throttle of 200 ms and touch handling on.
        this.radiusPercent = Math.max(Math.min(typedArray.getFloat(R.styleable.ColorPickerView_cpvRadiusPercent, this.radiusPercent), 1.0f), 0.f);
        this.ringPercent = typedArray.getFloat(R.styleable.ColorPickerView_cpvRingPercent, this.ringPercent);
        this.colorMarkColorRing = typedArray.getColor(R.styleable.ColorPickerView_cpvColorMarkRingColor, this.colorMarkColorRing);
        this.colorMarkCctRing = typedArray.getColor(R.styleable.ColorPickerView_cpvCctMarkRingColor, CCT_MARK_RING_COLOR);
        this.colorMarkWbRing = typedArray.getColor(R.styleable.ColorPickerView_cpvWbMarkRingColor, WB_MARK_RING_COLOR);
        @ColorStyle int style = typedArray.getInt(R.styleable.ColorPickerView_cpvStyle, ColorStyle.COLOR_PLATE);
        this.triggerInterval = typedArray.getInt(R.styleable.ColorPickerView_cpvTriggerInterval, 200);

        this.showMark = typedArray.getBoolean(R.styleable.ColorPickerView_cpvShowMark, true);
        this.showPreview = typedArray.getBoolean(R.styleable.ColorPickerView_cpvShowPreview, true);
        this.triggerEnable = typedArray.getBoolean(R.styleable.ColorPickerView_cpvTriggerEnable, true);

        typedArray.recycle();

        // Applied last so the chosen style's default selection and colour array replace the field
        // defaults.
        this.changePickStyle(style);
    }

    private void init() {
        // 绘制样式画笔
        this.paintStyle = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paintStyle.setDither(true);
        this.paintStyle.setAntiAlias(true);
        this.paintStyle.setColor(Color.WHITE);
        this.paintStyle.setStyle(Paint.Style.FILL);

        // 绘制标记画笔
        this.paintMark = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paintMark.setDither(true);
        this.paintMark.setAntiAlias(true);
        this.paintMark.setColor(Color.WHITE);
        this.paintMark.setStyle(Paint.Style.FILL);
    }

    /**
     * Drawing is skipped until the view has a size and a style; the base is chosen by style with
     * the plate as fallback, and the thumb is drawn last so it sits on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (this.getWidth() == 0 || this.getHeight() == 0)
            return;

        if (this.style < 0)
            return;

        // 绘制取色环 或 颜色盘
        if (this.isWbStyle()) {
            this.drawWbRing(canvas);
        } else if (this.isColorRingStyle()) {
            this.drawColorRing(canvas);
        } else if (this.isCctStyle()) {
            this.drawCctRing(canvas);
        } else {
            this.drawColorPlate(canvas);
        }

        // 绘制标记
        this.drawMark(canvas);
    }

    /**
     * Maps a touch angle in radians (0..2π, counterclockwise from the right, as touchRadian
     * returns) and a distance ratio to a colour for the current style. For the plate, a touch
     * straight up at half the radius gives h 90, s 0.5, v 1, a pale yellow-green.
     */
    private int caleWheelColor(double radian, double ratio) {
        float h, s, v;
        switch (this.style) {
            case ColorStyle.COLOR_RING: {
                // 颜色取色环
                h = (float) (360. * radian / (Math.PI * 2));
                s = 1.f;
                v = 1.f;
                break;
            }

            case ColorStyle.CCT_RING: {
                // 色温环
                h = 60.f;
                // Hue is fixed at yellow and saturation falls from 1 to 0 around the circle, so
                // the blue channel comes out near 255 × radian / 2π, which drawMark reads back as
                // the angle; radian π gives s 0.5 and blue about 128.
                s = (float) (1 - radian / (Math.PI * 2));
                v = 1.f;
                break;
            }

            case ColorStyle.WB_RING: {
                // 黑白环
                h = 360.f;
                s = 0;
                // Grey ring: value rises with the angle, so every channel, blue included, is about
                // 255 × radian / 2π; drawMark inverts this the same way.
                v = (float) (radian / (Math.PI * 2));
                break;
            }

            case ColorStyle.COLOR_PLATE:
            default: {
                // 颜色取色盘
                h = (float) (360. * radian / (Math.PI * 2));
                s = (float) Math.min(ratio, 1.);
                v = 1.f;
                break;
            }
        }

        // 得到颜色
        return Color.HSVToColor(new float[]{h, s, v});
    }

    /**
     * Places the thumb from selectColor alone: on the plate the angle is the hue and the distance
     * is saturation × radius, while ring thumbs sit on the ring's midline. With the 400×400 layout
     * traced in onLayout, yellow on the plate (h 60, s 1) puts the thumb at centre + (87.5,
     * −151.6).
     */
    private void drawMark(Canvas canvas) {
        // 是否显示取色标记
        if (!this.showMark)
            return;

        int color = this.selectColor;

        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        float h = hsv[0];
        float s = hsv[1];
        float r = this.radius;

        // A fully transparent colour (0) converts to saturation 0, which would park a plate thumb
        // at the centre; it is moved to the rim instead.
        s = (color == 0 ? 1.f : s);

        // 修正颜色环环宽
        if (this.style != ColorStyle.COLOR_PLATE) {
            // 环形
            r -= this.ringWidth * 0.5f;

            // 非彩色环时角度由蓝色分量计算
            if (this.style != ColorStyle.COLOR_RING) {
                // Recovers the angle from the blue channel, inverting caleWheelColor for the
                // white-to-yellow and grey rings: blue 128 gives about 180.7°, the left side.
                h = (color & 0xff) / 255.f * 360.f;
            }

            // Ring thumbs stay on the midline whatever the colour's saturation.
            s = 1.f;
        }

        // 绘制标记
        this.paintMark.setStrokeWidth(this.markWidth);
        this.paintMark.setStyle(Paint.Style.STROKE);

        this.paintMark.clearShadowLayer();

        int markColor;
        // Colour styles draw the outline in colorMarkColorRing but glow black; the other rings use
        // their configured colour for both.
        if (this.isColorStyle()) {
            markColor = Color.BLACK;
            this.paintMark.setColor(this.colorMarkColorRing);
        } else if (this.style == ColorStyle.CCT_RING) {
            markColor = this.colorMarkCctRing;
            this.paintMark.setColor(markColor);
        } else {
            markColor = this.colorMarkWbRing;
            this.paintMark.setColor(markColor);
        }

        double r1 = h * Math.PI / 180;

        this.thumbCenterX = (float) (this.centerX + s * r * Math.cos(r1));
        // The sine is subtracted because screen y grows downward while the angle runs
        // counterclockwise.
        this.thumbCenterY = (float) (this.centerY - s * r * Math.sin(r1));

        // 绘制阴影
        if (this.touching) {
            // While a finger is down the outline gets a glow almost as wide as the thumb; it is
            // cleared again before the fill.
            this.paintMark.setShadowLayer(this.markRadius - this.markWidth + 1, 0, 0, markColor);
        }

        // 环线
        canvas.drawCircle(this.thumbCenterX, this.thumbCenterY,
                this.markRadius - this.markWidth * 0.5f, this.paintMark);

        // 绘制填充颜色
        this.paintMark.setStyle(Paint.Style.FILL);
        this.paintMark.setColor(color);
        this.paintMark.clearShadowLayer();
        canvas.drawCircle(this.thumbCenterX, this.thumbCenterY,
                this.markRadius - this.markWidth, this.paintMark);
    }

    private void drawCctRing(Canvas canvas) {
        this.drawRing(canvas, COLOR_CCT);
    }

    private void drawWbRing(Canvas canvas) {
        this.drawRing(canvas, COLOR_WB);
    }

    private void drawColorRing(Canvas canvas) {
        this.drawRing(canvas, COLOR_RGB);
    }

    /**
     * The shader is built once and cached until changePickStyle or a new layout clears it. The
     * given colours are used only when no colour array has been set yet.
     */
    private void drawRing(Canvas canvas, int[] color) {
        if (this.shader == null) {
            if (this.colors == null) {
                this.colors = color;
            }

            this.shader = new SweepGradient(this.centerX, this.centerY, this.colors, null);
        }

        this.paintStyle.setStyle(Paint.Style.STROKE);
        // A stroke as wide as the ring, drawn on radius − ringWidth/2, covers exactly the band
        // from radius − ringWidth to radius that canCapture accepts.
        this.paintStyle.setStrokeWidth(this.ringWidth);
        this.paintStyle.setColor(Color.WHITE);
        this.paintStyle.setShader(this.shader);

        // 绘制环
        canvas.drawCircle(this.centerX, this.centerY, this.radius - this.ringWidth * 0.5f, this.paintStyle);

        // 是否显示颜色预览
        if (!this.showPreview) {
            return;
        }

        // Preview disc at 55% of the ring's inner radius; with radius 175 and ring width 50 that
        // is 68.75.
        float r = (this.radius - this.ringWidth) * 0.55f;

        // 画颜色预览
        int c = this.selectColor;
        this.paintStyle.setStyle(Paint.Style.FILL);
        this.paintStyle.setColor(c);
        // The shader is removed so the preview is a flat fill of selectColor.
        this.paintStyle.setShader(null);
        canvas.drawCircle(this.centerX, this.centerY, r, this.paintStyle);
    }

    /**
     * Fills the whole disc; the composed shader is built once per style or layout and cached in
     * the same field drawRing uses.
     */
    private void drawColorPlate(Canvas canvas) {
        float r = this.radius;
        SweepGradient sg;
        RadialGradient rg;

        if (this.shader == null) {
            if (this.colors == null) {
                this.colors = COLOR_RGB;
            }

            rg = new RadialGradient(this.centerX, this.centerY, r, COLOR_MASK, null, Shader.TileMode.CLAMP);
            sg = new SweepGradient(this.centerX, this.centerY, this.colors, null);

            // SRC_OVER lays the white-to-clear mask over the hue sweep, so the centre is white and
            // the rim fully saturated.
            this.shader = new ComposeShader(sg, rg, PorterDuff.Mode.SRC_OVER);
        }

        this.paintStyle.setStyle(Paint.Style.FILL);
        this.paintStyle.setColor(Color.BLACK);
        this.paintStyle.setShader(this.shader);

        canvas.save();
        canvas.drawCircle(this.centerX, this.centerY, r, this.paintStyle);
        canvas.restore();
    }

    /**
     * Sizes everything from the view bounds. Example for 400×400 with default percents: r 200,
     * ringWidth 50, markRadius 25, markWidth 2.5, radius 200 − 25 = 175.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int w = right - left;
        int h = bottom - top;

        this.centerX = w * 0.5f;
        this.centerY = h * 0.5f;
        // The cached shader holds the old centre and radius.
        if (changed) {
            this.shader = null;
        }

        float r = Math.min(this.centerX, this.centerY);
        this.ringWidth = r * this.ringPercent;      // 更新环宽

        // The thumb's diameter equals the ring width, and its outline is a tenth of its radius.
        this.markRadius = this.ringWidth * 0.5f;
        this.markWidth = this.markRadius * 0.1f;     // 更新标记宽度

        // 净宽
        this.radius = r * this.radiusPercent - this.markRadius;
    }

    /**
     * @param x  点击x坐标
     * @param y  点击y坐标
     * @param px 中点x坐标
     * @param py 中点y坐标
     * @return 点击点相对中点的弧度
     */
    private double touchRadian(float x, float y, float px, float py) {
        // Turns the screen-space atan2 (y down) into a counterclockwise angle in (0, 2π]: straight
        // above the centre gives π/2, straight below 3π/2, and straight right 2π rather than 0,
        // the end of each ring's range.
        double l = Math.atan2(y - py, x - px);

        return l < 0 ? Math.abs(l) : 2 * Math.PI - l;
    }

    private boolean canCapture(float x, float y) {
        // Squared distances are compared, so no square root is needed.
        double r = this.radius * this.radius;

        // 点击坐标到中点距离
        double dis = Math.pow(x - this.centerX, 2) + Math.pow(y - this.centerY, 2);

        // The plate accepts any point inside radius; ring styles accept only the band between
        // radius − ringWidth and radius.
        if (this.style == ColorStyle.COLOR_PLATE) {
            return dis <= r;
        }

        // 內环半径
        double ir = Math.pow(this.radius - this.ringWidth, 2);

        // 仅圆环区域可触摸
        return dis <= r && dis >= ir;
    }

    private void touchUpdate(float x, float y) {
        // 距离计算时x,y最小为0
        float cx = Math.max(0, x);
        // Negative coordinates from a finger dragged past the top or left edge are clamped to 0
        // for the distance only; the angle still uses the raw point.
        float cy = Math.max(0, y);

        double radian = this.touchRadian(x, y, this.centerX, this.centerY);
        double dis = Math.sqrt(Math.pow(cx - this.centerX, 2) + Math.pow(cy - this.centerY, 2));

        // Distance as a fraction of radius, capped at 1 so dragging beyond the plate keeps full
        // saturation while the angle keeps tracking.
        dis /= this.radius;

        // 取色盘
        this.selectColor = this.caleWheelColor(radian, Math.min(dis, 1.f));
    }

    private void touchDown(float x, float y) {
        // Because the clock starts at touch down, the first onColorChanged of a drag fires only
        // once triggerInterval has passed.
        this.lastTrigger = System.currentTimeMillis();

        if (null != this.listener) {
            this.listener.onStartTrackingTouch();
        }
    }

    /**
     * Each counted move recomputes and redraws the colour, but the listener hears of it at most
     * once per triggerInterval.
     */
    private void touchMove(float x, float y) {
        this.moving = true;

        if (this.firstTouchInThumb) {
            float dis = (float) Math.sqrt(Math.pow(x - this.thumbCenterX, 2) + Math.pow(y - this.thumbCenterY, 2));
            float downDis = (float) Math.sqrt(Math.pow(this.downX - this.thumbCenterX, 2) + Math.pow(this.downY - this.thumbCenterY, 2));

            // A drag that began on the thumb counts as moving only once its distance from the
            // thumb centre differs from the down point's; after that firstTouchInThumb is cleared
            // and every later move counts.
            this.moving = (Math.abs(downDis - dis) > FLOAT_ZERO);
        }

        if (this.moving) {
            this.firstTouchInThumb = false;

            this.touchUpdate(x, y);
            this.invalidate();

            if (this.listener != null) {
                long now = System.currentTimeMillis();

                // With the default 200 ms, moves 50 and 150 ms after the last notification are
                // drawn but not reported; one at 210 ms is reported and restarts the clock.
                if ((now - this.lastTrigger) >= this.triggerInterval) {
                    this.lastTrigger = now;
                    this.listener.onColorChanged(this.style, this.selectColor);
                }
            }
        }
    }

    @Override
    public boolean performClick() {
        // With triggering enabled the click is reported as handled even when no click listener
        // ran.
        if (this.triggerEnable) {
            super.performClick();

            return true;
        }

        return super.performClick();
    }

    private boolean touchInThumb(float x, float y) {
        double dist = Math.sqrt(Math.pow(x - this.thumbCenterX, 2) + Math.pow(y - this.thumbCenterY, 2));

        return dist < this.markRadius;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With triggering disabled the view does no picking and leaves touches to default View
        // handling.
        if (!this.triggerEnable) {
            return super.onTouchEvent(event);
        }

        float x = event.getX();
        float y = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Touches outside the plate or ring band are not consumed here and fall through to
                // default handling.
                if (this.canCapture(x, y)) {
                    // 按下时请求不要拦截事件
                    this.getParent().requestDisallowInterceptTouchEvent(true);

                    // Records whether and where the press hit the thumb, for touchMove's motion
                    // test.
                    this.firstTouchInThumb = this.touchInThumb(x, y);
                    this.downX = x;
                    this.downY = y;

                    this.touching = true;
                    this.moving = false;
                    this.touchDown(x, y);

                    return true;
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // Every move is consumed and passed to touchMove.
                this.touchMove(x, y);

                return true;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                final boolean up = event.getActionMasked() == MotionEvent.ACTION_UP;
                // 未滑动，且不在滑块上 (a cancelled gesture picks nothing)
                if (up && !this.moving && !this.touchInThumb(x, y)) {
                    // A tap off the thumb picks the colour under the finger on release; this path
                    // redraws but does not call onColorChanged.
                    this.touchUpdate(x, y);
                    this.invalidate();
                }

                this.touching = false;

                if (this.listener != null) {
                    this.listener.onStopTrackingTouch();
                }

                this.lastTrigger = 0;
                // Hands event interception back to the parent, undoing the request made at down.
                this.getParent().requestDisallowInterceptTouchEvent(false);

                if (up) {
                    this.performClick();
                }

                break;
            }

            default: {
                break;
            }
        }

        return super.onTouchEvent(event);
    }

    // 更新选中颜色值
    public void updateSelectColor(int color) {
        // Sets the pick without notifying the listener; the thumb moves to match on the next draw,
        // and on the white-to-yellow and grey rings only the blue channel decides its angle.
        this.selectColor = color;
        this.invalidate();
    }

    public void setListener(OnColorPickerViewListener listener) {
        this.listener = listener;
    }

    public void changePickStyle(@ColorStyle int style) {
        // Choosing the current style again keeps the selection; any other style discards it,
        // resets selectColor and colors to that style's defaults and drops the cached shader so
        // the next draw rebuilds it.
        if (this.style == style) {
            return;
        }
        this.shader = null;

        this.style = style;

        // 颜色更新
        switch (this.style) {
            case ColorStyle.COLOR_RING: {
                // 颜色取色环
                this.selectColor = Color.RED;
                this.colors = COLOR_RGB;
                this.paintStyle.setStyle(Paint.Style.STROKE);

                break;
            }

            case ColorStyle.CCT_RING: {
                // 色温环
                this.selectColor = Color.YELLOW;
                this.colors = COLOR_CCT;
                this.paintStyle.setStyle(Paint.Style.STROKE);

                break;
            }

            case ColorStyle.WB_RING: {
                // 黑白环
                this.selectColor = Color.WHITE;
                this.colors = COLOR_WB;
                this.paintStyle.setStyle(Paint.Style.STROKE);

                break;
            }

            case ColorStyle.COLOR_PLATE:
            default:
                // 颜色盘
                this.selectColor = Color.RED;
                this.colors = COLOR_RGB;
                this.paintStyle.setStyle(Paint.Style.FILL);
        }
        this.invalidate();
    }

    public int getSelectColor() {
        return this.selectColor;
    }

    public int getStyle() {
        return style;
    }

    public boolean isColorStyle() {
        // The plate and the hue ring both count as colour styles; drawMark uses this to choose the
        // black glow.
        return this.style == ColorStyle.COLOR_PLATE || this.style == ColorStyle.COLOR_RING;
    }

    public boolean isCctStyle() {
        return this.style == ColorStyle.CCT_RING;
    }

    public boolean isColorRingStyle() {
        return this.style == ColorStyle.COLOR_RING;
    }

    public boolean isWbStyle() {
        return this.style == ColorStyle.WB_RING;
    }
}
