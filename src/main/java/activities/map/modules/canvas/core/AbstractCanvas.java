/*
 * Draws shapes, text and bitmaps onto the canvas that DrawSurfaceView locks for the current frame,
 * so these methods only work while that canvas is non-null, which in practice means from within
 * onDraw. Every drawing method resets one shared Paint and then sets colour, alpha, stroke width
 * and style before drawing, so no setting carries over from one shape to the next. Stroke widths
 * come from lineWidth, which setLineWidth or setLineWidthDP change for all later shapes. Text
 * measuring uses a separate Paint so that drawTextStyled can measure text without losing the
 * outline settings held in the shared one.
 */
package activities.map.modules.canvas.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import java.util.List;

import unnamed.ImageUtils;

public abstract class AbstractCanvas extends DrawSurfaceView {

    /**
     * Stroke width in pixels, shared by every outlined shape and line; changing it affects only
     * later draws.
     */
    private float lineWidth = 1.0f;
    private Paint paint = new Paint();
    /**
     * Kept apart from paint because drawTextStyled calls measureText after setting up the contrast
     * paint and before drawing its backing rectangle with that paint.
     */
    private Paint measurePaint = new Paint();

    // ── Рисование текста ──────────────────────────────────────────────────────

    public void drawTextAt(PointF position, String str, int textSize, int color, int alpha) {
        // Style 0 draws plain text with no outline and no backing.
        drawTextStyled(position.x, position.y, str, textSize, color, 0, alpha);
    }

    public void drawTextAtStyled(PointF position, String str, int textSize, int color, int style, int alpha) {
        drawTextStyled(position.x, position.y, str, textSize, color, style, alpha);
    }

    // ── Изображения и измерения ───────────────────────────────────────────────

    /** Нарисовать изображение в прямоугольнике с заданной прозрачностью. */
    public void drawBitmapWithAlpha(Bitmap bitmap, RectF rectF, int alpha) {
        // A null bitmap is skipped and nothing is drawn.
        if (bitmap != null) {
            this.paint.reset();
            this.paint.setAlpha(alpha);
            this.paint.setFilterBitmap(true);
            // A null source rect takes the whole bitmap and scales it to fill rectF; filtering
            // smooths that scaling.
            this.canvas.drawBitmap(bitmap, null, rectF, this.paint);
        }
    }

    /** Вернуть ширину строки (x) и размер шрифта (y). */
    public PointF measureText(String str, float textSize) {
        this.measurePaint.reset();
        this.measurePaint.setTextSize(textSize);
        // Only the width is measured; y just echoes the requested size, so measureText("abc", 20)
        // gives (width of "abc", 20).
        return new PointF(this.measurePaint.measureText(str), textSize);
    }

    // ── Состояние холста ─────────────────────────────────────────────────────

    public void restoreCanvas() {
        // Must pair with an earlier saveCanvas; Android's Canvas throws if restore is called more
        // often than save.
        this.canvas.restore();
    }

    public void rotateCanvas(float degrees, float pivotX, float pivotY) {
        // The rotation applies to every later draw until the matching restoreCanvas, so wrap it in
        // saveCanvas and restoreCanvas.
        this.canvas.rotate(degrees, pivotX, pivotY);
    }

    public void saveCanvas() {
        this.canvas.save();
    }

    public void save() { saveCanvas(); }

    public void restore() { restoreCanvas(); }

    public void rotate(float degrees, float pivotX, float pivotY) { rotateCanvas(degrees, pivotX, pivotY); }

    /** Rectangle with rounded corners of the given radius; see {@link #drawRoundRect}. */
    public void drawRect(float left, float top, float right, float bottom, int radius, int color, boolean filled, int alpha) {
        // The eight-argument overload draws rounded corners and can either fill or stroke; the
        // six-argument int overload always fills with square corners.
        drawRoundRect(left, top, right, bottom, radius, color, filled, alpha);
    }

    public void drawText(float x, float y, String str, float textSize, int color, int style, int alpha) {
        drawTextScaled(x, y, str, textSize, color, style, alpha);
    }

    // ── Рисование фигур ───────────────────────────────────────────────────────

    /** Нарисовать дугу окружности с центром (cx, cy). */
    public void drawArc(float cx, float cy, float radius, float startAngle, float sweepAngle, int color, boolean filled, boolean useCenter, int alpha) {
        this.paint.reset();
        this.paint.setColor(color);
        this.paint.setAlpha(alpha);
        this.paint.setStrokeWidth(this.lineWidth);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        // Bounding square of the circle: centre (100, 50) with radius 20 gives (80, 30, 120, 70);
        // angles are in degrees, clockwise from the positive x axis.
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        // With useCenter and fill this draws a pie slice; without useCenter, a filled arc is
        // closed by the chord between its ends.
        this.canvas.drawArc(oval, startAngle, sweepAngle, useCenter, this.paint);
    }

    /** Нарисовать закрашенный прямоугольник. */
    public void drawRect(int left, int top, int right, int bottom, int color, int alpha) {
        this.paint.reset();
        this.paint.setColor(color);
        this.paint.setAlpha(alpha);
        this.paint.setStyle(Paint.Style.FILL);
        this.canvas.drawRect(left, top, right, bottom, this.paint);
    }

    /**
     * The circle's centre is (f, f2); filled selects FILL, otherwise only the outline is stroked
     * at lineWidth.
     */
    public void drawCircle(float f, float f2, float radius, int color, boolean filled, int alpha) {
        this.paint.reset();
        this.paint.setColor(color);
        this.paint.setAlpha(alpha);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(this.lineWidth);
        this.paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        this.canvas.drawCircle(f, f2, radius, this.paint);
    }

    /** Нарисовать кривую, при необходимости пунктиром. */
    public void drawCurve(float f, float f2, float endX, float endY, int color, boolean dashed, int alpha) {
        Path path = new Path();
        path.moveTo(f, f2);
        // The control point equals the start point, so the curve runs along the straight segment
        // from start to end.
        path.quadTo(f, f2, endX, endY);
        this.paint.reset();
        this.paint.setColor(color);
        this.paint.setAlpha(alpha);
        this.paint.setStrokeWidth(this.lineWidth);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        if (dashed) {
            // Draws 10 px dashes with 10 px gaps, starting at the beginning of the path; the next
            // reset clears the effect.
            this.paint.setPathEffect(new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f));
        }
        this.canvas.drawPath(path, this.paint);
    }

    /** Нарисовать изображение в указанной позиции с прозрачностью. */
    public void drawBitmapAt(Bitmap bitmap, float left, float top, int alpha) {
        if (bitmap != null) {
            this.paint.reset();
            this.paint.setAlpha(alpha);
            this.paint.setAntiAlias(true);
            this.paint.setFilterBitmap(true);
            // Draws at the bitmap's own size with its top-left corner at (left, top), unlike
            // drawBitmapWithAlpha, which scales into a rect.
            this.canvas.drawBitmap(bitmap, left, top, this.paint);
        }
    }

    // ── Вспомогательные утилиты ───────────────────────────────────────────────

    /** Контрастный цвет обводки для цвета текста: белый, чёрный или 0 для прочих цветов. */
    public int textContrastColor(int color) {
        // Only exact matches of these opaque colour constants map to a contrast colour; the same
        // hue with a different alpha falls through to 0.
        switch (color) {
            case Color.BLACK:
            case Color.RED:
            case Color.BLUE:
                return Color.WHITE;
            case Color.YELLOW:
            case Color.GREEN:
            case Color.CYAN:
            case Color.WHITE:
                return Color.BLACK;
            default:
                return 0;
        }
    }

    /** Вариант {@link #drawTextStyled} с дробным размером шрифта. */
    public void drawTextScaled(float left, float top, String str, float scale, int color, int style, int alpha) {
        // The size is truncated, not rounded: 14.7 becomes 14.
        drawTextStyled(left, top, str, (int) scale, color, style, alpha);
    }

    public AbstractCanvas(Context context) {
        super(context);
    }

    public AbstractCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractCanvas(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public void setLineWidthDP(float dp) {
        // Stores the width after converting dp to pixels with ImageUtils.dpToPx.
        this.lineWidth = ImageUtils.dpToPx(dp);
    }

    /** Нарисовать сегмент линии. */
    public void drawLine(float f, float f2, float f3, float f4, int color, int alpha) {
        this.paint.reset();
        this.paint.setColor(color);
        this.paint.setAlpha(alpha);
        this.paint.setStrokeWidth(this.lineWidth);
        this.paint.setAntiAlias(true);
        // No style is set after the reset; Canvas.drawLine always strokes, at lineWidth.
        this.canvas.drawLine(f, f2, f3, f4, this.paint);
    }

    /** Нарисовать линию между двумя точками. */
    public void drawLineBetween(PointF p1, PointF p2, int color, int alpha) {
        drawLine(p1.x, p1.y, p2.x, p2.y, color, alpha);
    }

    /** Нарисовать эллипс или окружность. */
    public void drawOval(float left, float top, float right, float bottom, int color, boolean filled, int alpha) {
        this.paint.reset();
        this.paint.setColor(color);
        this.paint.setAlpha(alpha);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(this.lineWidth);
        this.paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        this.canvas.drawOval(new RectF(left, top, right, bottom), this.paint);
    }

    /** Нарисовать закрашенный или контурный многоугольник. */
    public void drawPolygon(List<PointF> points, int color, boolean filled, int alpha) {
        // Fewer than two points, including an empty list, draws nothing; two points give a single
        // segment that is closed back on itself.
        if (points.size() < 2) return;
        this.paint.reset();
        this.paint.setColor(color);
        this.paint.setAlpha(alpha);
        this.paint.setStrokeWidth(this.lineWidth);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        Path path = new Path();
        path.moveTo(points.get(0).x, points.get(0).y);
        // The loop begins again at the first point, repeating the moveTo position; close() adds
        // the final segment back to it.
        for (PointF p : points) {
            path.lineTo(p.x, p.y);
        }
        path.close();
        this.canvas.drawPath(path, this.paint);
    }

    /** Нарисовать прямоугольник со скруглёнными углами. */
    public void drawRoundRect(float left, float top, float right, float bottom, int radius, int color, boolean filled, int alpha) {
        this.paint.reset();
        this.paint.setColor(color);
        this.paint.setAlpha(alpha);
        this.paint.setStrokeWidth(this.lineWidth);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        // The one int radius is used for both x and y, so the corners are circular arcs.
        this.canvas.drawRoundRect(new RectF(left, top, right, bottom), (float) radius, (float) radius, this.paint);
    }

    /**
     * Нарисовать текст. style 1 — контур контрастным цветом (только при alpha 255),
     * style 2 — подложка контрастного цвета под текстом.
     */
    public void drawTextStyled(float x, float y, String str, int textSize, int textColor, int style, int alpha) {
        // The first pass draws the contrast outline or backing with the shared paint; the second
        // pass resets the paint and draws the text itself on top.
        this.paint.reset();
        this.paint.setTextSize((float) textSize);
        // Because setAlpha replaces only the alpha byte, a contrast colour of 0 is drawn as black
        // at the capped alpha.
        this.paint.setColor(textContrastColor(textColor));
        // Capped at 100 of 255 so the outline or backing stays fainter than the text: alpha 255
        // gives 100, and alpha 60 stays 60.
        this.paint.setAlpha(alpha > 100 ? 100 : alpha);
        // The outline is drawn only for fully opaque text; four copies offset 2 px left, right, up
        // and down form a halo around the final text.
        if (style == 1 && alpha == 255) {
            // Контур контрастным цветом
            canvas.drawText(str, x - 2.0f, y, this.paint);
            canvas.drawText(str, x + 2.0f, y, this.paint);
            canvas.drawText(str, x, y - 2.0f, this.paint);
            canvas.drawText(str, x, y + 2.0f, this.paint);
        }
        // An empty string gets no backing, which would otherwise be a box only 3 px wide.
        if (style == 2 && !str.equals("")) {
            float width = measureText(str, textSize).x;
            // The box runs from one text height above the baseline plus 2 px down to 3 px below
            // the baseline: x=10, y=30, size 20 and width 50 give (9, 12, 62, 33) with 4 px
            // corners.
            this.canvas.drawRoundRect(new RectF(x - 1.0f, (y - ((float) textSize)) + 2.0f, width + x + 2.0f, 3.0f + y), 4.0f, 4.0f, this.paint);
        }
        this.paint.reset();
        // The text is drawn last, after the outline or backing, so it sits on top; anti-aliasing
        // is turned on only for this pass.
        this.paint.setColor(textColor);
        this.paint.setAlpha(alpha);
        this.paint.setAntiAlias(true);
        this.paint.setTextSize((float) textSize);
        this.canvas.drawText(str, x, y, this.paint);
    }
}
