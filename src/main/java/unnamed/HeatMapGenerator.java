package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Build;

import activities.map.modules.canvas.core.MapViewport;

import androidx.core.app.NotificationCompat;

import app.App;

import com.combat.vision.R;

import java.util.HashMap;
import java.util.Map;

public class HeatMapGenerator {

    private static HeatMapGenerator instance;

    public static HeatMapGenerator getInstance() {
        if (instance == null) {
            instance = new HeatMapGenerator();
        }
        return instance;
    }

    private static final int NOTIFICATION_ID = IdGenerator.nextId();
    private boolean enabled;
    private Map<Integer, Map<Integer, Integer>> heightMap;
    private AsyncTask task;
    private double threshold;
    private NotificationManager notificationManager;
    private int tileSize;

    private synchronized void storeResult(Map<Integer, Map<Integer, Integer>> result, int tileSize) {
        this.tileSize = tileSize;
        this.heightMap = result;
    }

    public boolean hasResult() {
        return heightMap != null;
    }

    public void generate(final MapViewport viewport) {
        if (!isEnabled()) {
            return;
        }
        if (task != null) {
            task.cancel(true);
        }
        task = new AsyncTask<Void, Integer, Boolean>() {

            private NotificationCompat.Builder builder;

            private void dismissNotification() {
                notificationManager.cancel(NOTIFICATION_ID);
                builder = null;
            }

            @Override
            protected Boolean doInBackground(Void... args) {
                int tileSize = (viewport.getWidth() > viewport.getHeight() ? viewport.getWidth() : viewport.getHeight()) / 256;
                int half = tileSize / 2;
                Map<Integer, Map<Integer, Double>> heightMap = new HashMap<Integer, Map<Integer, Double>>();
                double max = 0;
                int lastStep = 0;
                for (int y = 0; y < viewport.getHeight(); y += tileSize) {
                    Map<Integer, Double> temp = new HashMap<>();
                    for (int x = 0; x < viewport.getWidth(); x += tileSize) {
                        if (isCancelled()) {
                            return false;
                        }
                        Double result = App.getDeclinationCalculator().getModelDeclination(viewport.screenToGeo(new PointF(x + half, y + half)));
                        if (Double.isNaN(result) || result <= threshold) {
                            result = 0d;
                        } else {
                            result = result - threshold;
                        }
                        temp.put(x, result);
                        if (result > max) {
                            max = result;
                        }
                    }
                    heightMap.put(y, temp);
                    int step = (int) (((float) (y + 1) / (float) viewport.getHeight()) * 100F);
                    if (step - lastStep > 5) {
                        lastStep = step;
                        publishProgress(step);
                    }
                }
                Map<Integer, Map<Integer, Integer>> colorMap = new HashMap<Integer, Map<Integer, Integer>>();
                for (int y = 0; y < viewport.getHeight(); y += tileSize) {
                    Map<Integer, Integer> temp = new HashMap<>();
                    for (int x = 0; x < viewport.getWidth(); x += tileSize) {
                        if (isCancelled()) {
                            return false;
                        }
                        Double result = heightMap.get(y).get(x);
                        int color = 0;
                        if (result > 0) {
                            float[] hsv = new float[]{(float) (((max - result) / max) * 240), 1f, 1f};
                            color = Color.HSVToColor(hsv);
                        }
                        temp.put(x, color);
                    }
                    colorMap.put(y, temp);
                }
                storeResult(colorMap, tileSize);
                return !isCancelled();
            }

            @Override
            protected void onCancelled(Boolean result) {
                dismissNotification();
            }

            @Override
            protected void onPostExecute(Boolean result) {
                if (result) {
                    viewport.getCanvas().redraw();
                }
                dismissNotification();
                task = null;
            }

            @Override
            protected void onProgressUpdate(Integer... step) {
                builder.setContentText(step[0] + "%");
                builder.setProgress(100, step[0], false);
                notificationManager.notify(NOTIFICATION_ID, builder.build());
            }

            @Override
            protected void onPreExecute() {
                storeResult(null, 0);
                if (notificationManager == null) {
                    notificationManager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        String id = "heightmap";
                        String name = App.getInstance().getString(R.string.notification_channel_name_heat_map);
                        NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
                        notificationChannel.setSound(null, null);
                        notificationChannel.enableLights(true);
                        notificationChannel.setLightColor(Color.BLUE);
                        notificationChannel.setShowBadge(true);
                        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }
                builder = new NotificationCompat.Builder(App.getInstance(), "heightmap");
                builder.setContentTitle(App.getResourceString(R.string.heatmap_warning));
                builder.setSmallIcon(android.R.drawable.stat_sys_warning);
                builder.setContentText("0%");
                builder.setProgress(100, 0, false);
                builder.setOngoing(true);
                notificationManager.notify(NOTIFICATION_ID, builder.build());
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public int getValue(int x, int y) {
        Map<Integer, Map<Integer, Integer>> result = heightMap;
        if (result != null) {
            return result.get(y).get(x);
        }
        return 0;
    }

    public int getTileSize() {
        return tileSize;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled && task != null) {
            task.cancel(true);
            task = null;
        }
    }

}
