/*
 * Shows a dialog with a hand-drawn color picker at fixed pixel positions: a hue strip across the
 * top, a 256-pixel saturation and brightness square below it, and OK and cancel swatches at the
 * bottom. The inner view keeps the current hue and the selected color. Touching the strip changes
 * the hue and rebuilds the gradient table, touching the square picks a color from that table, and
 * both repaint. OK and cancel report through the same listener, and the dialog's wrapper forwards
 * the result with its own key and then dismisses.
 */
package utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.combat.vision.R;

public class ColorPickerDialog extends Dialog {
    /**
     * Side of the gradient square in pixels; the gradient table is 256 wide and INTERNAL_HEIGHT
     * rows tall, and drawing and touch coordinates are offset from it by fixed margins.
     */
    private static final int INTERNAL_HEIGHT = 256;

    private ColorListener listener;
    /**
     * Handed back unchanged with the chosen color so the caller can tell which setting the pick
     * belongs to.
     */
    private String key;
    private int initialColor;
    /**
     * Color drawn on the cancel swatch and reported as the result when cancel is tapped.
     */
    private int cancelColor;

    public ColorPickerDialog(Context context, ColorListener listener, String key, int initialColor, int cancelColor) {
        super(context);
        this.listener = listener;
        this.key = key;
        this.initialColor = initialColor;
        this.cancelColor = cancelColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, so it sits between super.onCreate and setting the view.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The view always passes an empty key, so this wrapper swaps in the dialog's key and
        // dismisses the dialog after forwarding.
        ColorListener callHandler = new ColorListener() {
            @Override
            public void onColorSelected(String key, int color) {
                // pass to external listener
                ColorPickerDialog.this.listener.onColorSelected(ColorPickerDialog.this.key, color);
                ColorPickerDialog.this.dismiss();
            }
        };

        setContentView(new ColorPickerView(getContext(), callHandler, this.initialColor, this.cancelColor));
    }

    /**
     * Interface called by ColorPickerView
     */
    public interface ColorListener {
        void onColorSelected(String key, int color);
    }

    /**
     * Custom View class
     */
    private static class ColorPickerView
            extends View {
        private Paint paint;
        /**
         * Row-major 256 × 256 table of the square for the current hue; entry y * 256 + x holds
         * column x of row y.
         */
        private int[] gradientColors = new int[INTERNAL_HEIGHT * 256];
        private float hue = 0;
        /**
         * 256 / 42 is integer division, so each of the six segments steps j by 6 from 0 to 252,
         * which gives 43 entries per segment and 6 × 43 = 258 slots.
         */
        private int[] hueColors = new int[256 + 2];
        private int selectedColor;
        /**
         * Last touch inside the gradient square, in view coordinates; both start at 0, which
         * onDraw treats as no marker.
         */
        private int selectedX = 0;
        private int selectedY = 0;
        private Context context;
        private ColorListener listener;
        private int cancelColor;


        ColorPickerView(Context context, ColorListener listener, int initialColor, int cancelColor) {

            super(context);

            this.context = context;
            this.listener = listener;
            this.cancelColor = cancelColor;

            // Split initial color
            final float[] tmpHv = new float[3];
            // Only the hue of the initial color drives the gradient; no marker is shown for it,
            // although selectedColor starts as the full initial color.
            Color.colorToHSV(initialColor, tmpHv);
            this.hue = tmpHv[0];
            // Runs before hueColors is filled below, which is why currentHueColor computes its
            // color itself instead of reading the array.
            this.rebuildGradient();
            this.selectedColor = initialColor;

            // Create hue to use
            int i = 0;
            for (float j = 0; j < 256; j += 256 / 42) { // Red (#f00) to pink (#f0f)
                hueColors[i] = Color.rgb(255, 0, (int) j);
                i++;
            }
            for (float j = 0; j < 256; j += 256 / 42) { // Pink (#f0f) to blue (#00f)
                hueColors[i] = Color.rgb(255 - (int) j, 0, 255);
                i++;
            }
            for (float j = 0; j < 256; j += 256 / 42) { // Blue (#00f) to light blue (#0ff)
                hueColors[i] = Color.rgb(0, (int) j, 255);
                i++;
            }
            for (float j = 0; j < 256; j += 256 / 42) { // Light blue (#0ff) to green (#0f0)
                hueColors[i] = Color.rgb(0, 255, 255 - (int) j);
                i++;
            }
            for (float j = 0; j < 256; j += 256 / 42) { // Green (#0f0) to yellow (#ff0)
                hueColors[i] = Color.rgb((int) j, 255, 0);
                i++;
            }
            for (float j = 0; j < 256; j += 256 / 42) { // Yellow (#ff0) to red (#f00)
                hueColors[i] = Color.rgb(255, 255 - (int) j, 0);
                i++;
            }

            // Create paint (brush) object
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Centered alignment lets onDraw pass each swatch's midpoint as the text x.
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(10);
        }

        /**
         * Return selected hue color
         *
         * @return int hue
         */
        private int currentHueColor() {
            // Calculate gradient color
            int xx = 255 - (int) (hue * 255 / 360);
            // Maps the hue onto strip index xx = 255 - hue * 255 / 360, so hue 0 gives 255 and hue
            // 180 gives 128. It then replays the six segments used for hueColors, so for xx in
            // 0..257 the result equals hueColors[xx]; hue 0 lands 40 steps into the last segment,
            // giving rgb(255, 15, 0).
            int i = 0;
            for (float j = 0; j < 256; j += 256 / 42) { // Red (#f00) to pink (#f0f)
                if (i == xx) {
                    return Color.rgb(255, 0, (int) j);
                }
                i++;
            }
            for (float j = 0; j < 256; j += 256 / 42) { // Pink (#f0f) to blue (#00f)
                if (i == xx) {
                    return Color.rgb(255 - (int) j, 0, 255);
                }
                i++;
            }
            for (float j = 0; j < 256; j += 256 / 42) { // Blue (#00f) to light blue (#0ff)
                if (i == xx) {
                    return Color.rgb(0, (int) j, 255);
                }
                i++;
            }
            for (float j = 0; j < 256; j += 256 / 42) { // Light blue (#0ff) to green (#0f0)
                if (i == xx) {
                    return Color.rgb(0, 255, 255 - (int) j);
                }
                i++;
            }
            for (float j = 0; j < 256; j += 256 / 42) { // Green (#0f0) to yellow (#ff0)
                if (i == xx) {
                    return Color.rgb((int) j, 255, 0);
                }
                i++;
            }
            for (float j = 0; j < 256; j += 256 / 42) { // Yellow (#ff0) to red (#f00)
                if (i == xx) {
                    return Color.rgb(255, 255 - (int) j, 0);
                }
                i++;
            }
            // Reached only when xx lies outside 0..257, for example after a strip touch near its
            // right end such as x = 260, which yields a negative hue.
            return Color.RED;

        }

        /**
         * Rebuilds the color gradient for the current hue
         */
        private void rebuildGradient() {
            // Row 0 fades from white at x = 0 to the hue color at x = 255, each channel being 255
            // - (255 - c) * x / 255; for pure red at x = 128, green and blue become 255 - 128 =
            // 127. Every later row scales its row-0 color by (255 - y) / 255, so row 255 is black.
            int x1 = currentHueColor();

            int[] colors = new int[256];
            int i = 0;

            for (int y = 0; y < INTERNAL_HEIGHT; y++) {
                for (int x = 0; x < 256; x++) {
                    if (y == 0) {
                        gradientColors[i] = Color.rgb(255 - ((255 - Color.red(x1)) * x / 255), 255 - ((255 - Color.green(x1)) * x / 255), 255 - ((255 - Color.blue(x1)) * x / 255));
                        colors[x] = gradientColors[i];
                    } else {
                        gradientColors[i] = Color.rgb(Color.red(colors[x]) * (255 - y) / 255, Color.green(colors[x]) * (255 - y) / 255, Color.blue(colors[x]) * (255 - y) / 255);
                    }
                    i++;
                }
            }

        }

        @Override
        protected void onDraw(Canvas canvas) {

            // Draw main color picker elements

            final int left = 10;
            final int hueTop = 0;
            final int hueBottom = 40;
            final int gradientTop = 50;
            final int gradientBottom = gradientTop + INTERNAL_HEIGHT;
            final int buttonTop = gradientBottom + 10;
            final int buttonBottom = buttonTop + 40;

            // Same strip index as currentHueColor; that column is drawn as a thicker black line to
            // mark the hue.
            int xx = 255 - (int) (hue * 255 / 360);
            for (int x = 0; x < 256; x++) {
                if (xx != x) {
                    paint.setColor(hueColors[x]);
                    paint.setStrokeWidth(1);
                } else {
                    paint.setColor(Color.BLACK);
                    paint.setStrokeWidth(3);
                }
                canvas.drawLine(left + x, hueTop, left + x, hueBottom, paint);
            }

            // Draws the square column by column: y here runs over columns, and gradientColors[y]
            // for y < 256 is the row-0 color of column y. A vertical shader shades it down to
            // black instead of drawing the table pixel by pixel.
            for (int y = 0; y < INTERNAL_HEIGHT; y++) {
                int[] colors = new int[]{gradientColors[y], Color.BLACK};
                LinearGradient verticalShader = new LinearGradient(0, gradientTop, 0, gradientBottom, colors, null, Shader.TileMode.REPEAT);
                paint.setShader(verticalShader);

                int x = y;
                canvas.drawLine(left + x, gradientTop, left + x, gradientBottom, paint);
            }
            paint.setShader(null);

            // Draw select point circle
            if (selectedX != 0 && selectedY != 0) {
                // Drawn only after a touch in the square has moved both coordinates away from 0.
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.BLACK);
                canvas.drawCircle(selectedX, selectedY, 10, paint);
            }

            // Draw selected color
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(selectedColor);
            // The swatches sit 10 px below the square, from y = 316 to 356, with OK spanning x 10
            // to 138 and cancel 138 to 266; onTouchEvent tests the same bounds.
            canvas.drawRect(left, buttonTop, 138, buttonBottom, paint);

            // Draw "Ok" on selected color

            if (Color.red(selectedColor) + Color.green(selectedColor) + Color.blue(selectedColor) < 128 * 3) {
                // A dark swatch (channel sum under 384, so an average below 128) gets white text
                // and a light one black.
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.BLACK);
            }
            // 74 is the midpoint of 10 to 138, and the baseline at 340 sits 24 px into the 40 px
            // swatch.
            canvas.drawText(context.getString(R.string.dialog_ok), 74, buttonTop + 24, paint);

            // Draw cancel color
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(cancelColor);
            canvas.drawRect(138, buttonTop, 266, buttonBottom, paint);

            // Draw "cancel" on cancel color

            if (Color.red(cancelColor) + Color.green(cancelColor) + Color.blue(cancelColor) < 128 * 3) {
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.BLACK);
            }
            canvas.drawText(context.getString(R.string.dialog_cancel), 202, buttonTop + 24, paint);
        }

        /**
         * 276 × 366 pixels: 256 plus a 10 px margin on each side, and 90 more rows for the hue
         * strip and the swatches.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec,
                                 int heightMeasureSpec) {
            // Fixed color picker dialog size, independent of the measure specs
            setMeasuredDimension(INTERNAL_HEIGHT + 10 + 10, INTERNAL_HEIGHT + 10 + 10 + 90);
        }

        /**
         * Only ACTION_DOWN is examined, and each region is tested in turn with strict bounds;
         * returning true for every event keeps the rest of the gesture coming to this view.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float x = event.getX();
                float y = event.getY();

                // Check hue click
                int left = 10;
                int right = 266;
                int top = 0;
                int bottom = 40;

                if (x > left && x < right && y > top && y < bottom) {
                    // Maps the raw touch x straight to a hue, so x = 255 gives hue 0 and x = 15
                    // gives about 339.
                    hue = (255 - x) * 360 / 255;
                    // Rebuild gradient
                    this.rebuildGradient();

                    // Update selected color
                    int gradientX = selectedX - left;
                    // Re-reads the color under the existing marker from the rebuilt table; before
                    // any touch in the square the marker is (0, 0), which gives index -50 * 256 -
                    // 10 = -12810 and leaves selectedColor unchanged.
                    int gradientY = selectedY - 50;
                    int gradientI = (gradientY * INTERNAL_HEIGHT) + gradientX;
                    if (gradientI > 0 && gradientI < gradientColors.length) {
                        selectedColor = gradientColors[gradientI];
                    }
                    invalidate();
                }

                // Check gradient click
                left = 10;
                right = 266;
                top = 50;
                bottom = 306;

                if (x > left && x < right && y > top && y < bottom) {

                    selectedX = (int) x;
                    selectedY = (int) y;

                    // Update selected color
                    int gradientX = selectedX - left;
                    int gradientY = selectedY - top;
                    // Example: a touch at (20, 100) gives gradientX 10, gradientY 50 and index 50
                    // * 256 + 10 = 12810.
                    int gradientI = (gradientY * INTERNAL_HEIGHT) + gradientX;
                    if (gradientI > 0 && gradientI < gradientColors.length) {
                        selectedColor = gradientColors[gradientI];
                        invalidate();
                    }

                }

                // Check OK click
                left = 10;
                right = 138;
                top = INTERNAL_HEIGHT + 60;
                bottom = INTERNAL_HEIGHT + 100;

                // OK reports the current selectedColor; the empty key is replaced by the dialog's
                // wrapper.
                if (x > left && x < right && y > top && y < bottom) {
                    // External listener will dismiss dialog
                    listener.onColorSelected("", selectedColor);
                }

                // Check cancel click
                left = 138;
                right = 266;
                top = INTERNAL_HEIGHT + 60;
                bottom = INTERNAL_HEIGHT + 100;

                // Cancel goes through the same callback and reports cancelColor rather than a
                // separate cancel event.
                if (x > left && x < right && y > top && y < bottom) {
                    // External listener will dismiss dialog
                    listener.onColorSelected("", this.cancelColor);
                }
            }
            return true;
        }
    }
}
