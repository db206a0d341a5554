/*
 * Draws the map frame: onDraw refreshes the host and updates shared state, then paints layers in a
 * fixed back-to-front order in which later calls cover earlier ones. The host supplies the
 * viewport and the flags. Until setHost is called, onDraw returns at once and frames show only the
 * background. Colours, text size and the debug label position are read from resources when the
 * view is built.
 */
package activities.map.modules.canvas.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;

import app.App;

import com.combat.vision.R;

import unnamed.CanvasUtils;
import unnamed.CompassOverlay;
import unnamed.GridOverlayRenderer;
import unnamed.GridRenderer;
import unnamed.GridType;
import unnamed.MapLayerManager;
import unnamed.OverlayRenderer;
import unnamed.RouteRenderer;
import unnamed.TrackRecorder;

/**
 * Поверхность для отрисовки карты.
 */
public class MapCanvas extends AbstractCanvas {


    private final MapLayerManager layerManager = new MapLayerManager();
    private final GridRenderer   gridRenderer  = new GridRenderer();

    private       MapCanvasHost   host;
    private       float           textSize        = App.getDimensionSize(R.dimen.map_text_size);
    private       int             textColor       = Color.rgb(51, 102, 0);
    private       int             backgroundColor = androidx.core.content.ContextCompat.getColor(
            getContext(), R.color.map_background);
    /**
     * Places the label one image-button width from the left, with its baseline one text height
     * from the top so the text fits below the edge.
     */
    private       PointF          labelPos        = new PointF(
            getContext().getResources().getDimension(R.dimen.image_button_size),
            textSize);


    public MapCanvas(Context context) {
        super(context);
    }

    public MapCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public MapCanvas(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public MapLayerManager getLayerManager() { return layerManager; }

    public void setHost(MapCanvasHost host) { this.host = host; }

    /**
     * Применяет тип сетки из настроек.
     */
    public void updateGrid() {
        // Reads the grid type preference only when called, so it must be called again after that
        // preference changes.
        gridRenderer.setFormat(
                GridType.fromPreference(App.getPreferences().unitsMapGridType).getFormat());
    }

    /* ══════════════════════════════════════════════════════════
       Переопределённые методы
       ══════════════════════════════════════════════════════════ */

    @Override
    public void drawLabel() {
        // The render thread draws this in debug mode after the frame; drawTextScaled truncates the
        // float size.
        drawTextScaled(labelPos.x, labelPos.y, getStatsText(),
                textSize, textColor, 0, 255);
    }

    @Override
    public int getBackgroundColor() { return backgroundColor; }

    @Override
    public void onDraw() {
        // If the host, its map or the state manager is missing, nothing is drawn and only the
        // background fill shows.
        if (host == null || host.getMap() == null || App.getStateManager() == null)
            return;

        host.refresh();

        // The first argument is true once the map's zoom level reaches localModeZoom, for example
        // level 14 with localModeZoom 12; the zoom is passed negated.
        CanvasUtils.updateState(
                host.getMap().getZoomLevel() >= App.getPreferences().localModeZoom,
                -host.getZoom());

        App.getStateManager().update(host.getMap());
        // Base layers are drawn first, so everything after them, including the night dimming, lies
        // on top.
        layerManager.draw(this);

        // Ночной режим
        applyNightMode();

        // Drawn after the night dimming, so this and every later item is not darkened by it.
        GridOverlayRenderer.drawGrid(this, host.getMap());

        // Сетка
        if (App.getPreferences().showGrid
                && host.getMap().getZoomLevel() >= 6) {
            // The detailed grid is drawn only from zoom level 6 upward and only when enabled in
            // preferences.
            gridRenderer.draw(this, host.getMap(), host.getSettings());
        }

        // Трек
        if (TrackRecorder.getInstance().isEnabled()) {
            RouteRenderer.drawRoutes(this, host.getMap());
        }

        // Слои 1–7
        App.getStateManager().drawLayer(this, host.getMap(), 1);
        App.getStateManager().drawLayer(this, host.getMap(), 2);
        App.getStateManager().drawLayer(this, host.getMap(), 3);
        App.getStateManager().drawLayer(this, host.getMap(), 4);
        App.getStateManager().drawLayer(this, host.getMap(), 5);
        App.getStateManager().drawLayer(this, host.getMap(), 6);
        App.getStateManager().drawLayer(this, host.getMap(), 7);

        // Компас
        if (host.isLabelVisible()) {
            // The compass, and then the overlays, are drawn last, so they appear above all map
            // layers.
            CompassOverlay.drawCompass(host, this, host.getMap());
        }

        // Оверлеи
        OverlayRenderer.drawOverlays(host, this, host.getMap());
    }

    private void applyNightMode() {
        if (App.getPreferences().useNightMode
                && App.getPreferences().nightLevel > 0) {
            // Covers the whole canvas with black; alpha is nightLevel × 40, so level 2 gives 80 of
            // 255.
            drawRoundRect(0, 0,
                    canvas.getWidth(), canvas.getHeight(),
                    0, Color.rgb(0, 0, 0), true,
                    (byte) (App.getPreferences().nightLevel * 40));
        }
    }
}
