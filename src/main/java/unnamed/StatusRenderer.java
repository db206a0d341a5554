/*
 * Fills a unit's status views. populateIcons rebuilds a row of icons from the unit's images, plus
 * counters for reserve and level2. bindStats writes formatted figures into three text views of a
 * given view. The add methods only forward to these two. Any figure that comes back negative is
 * shown as "?" instead of being formatted.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.combat.vision.R;

import java.util.List;

import objects.model.ObjMobileUnit;
import objects.model.ObjUnitUser;

public class StatusRenderer {
    public static void populateIcons(Context ctx, LinearLayout sideIcons, ObjMobileUnit unit) {
        // Clearing first means each call rebuilds the row from scratch and keeps no icons from an
        // earlier call.
        sideIcons.removeAllViews();
        final List<Bitmap> icons = UnitImages.getUnitImages(unit, ctx);
        if (icons != null && !icons.isEmpty()) {
            for(Bitmap bmp : icons) {
                ImageView img = new ImageView(ctx);
                img.setImageBitmap(bmp);
                sideIcons.addView(img);
            }
        }
        // Only ObjUnitUser carries these counters. Each one is added only when its value is above
        // zero, as an icon followed by the number as text.
        if (unit instanceof ObjUnitUser && ((ObjUnitUser) unit).getReserve() > 0) {
            ImageView icon = new ImageView(ctx);
            icon.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_health));
            sideIcons.addView(icon);

            TextView reserve = new TextView(ctx);
            reserve.setText(((ObjUnitUser) unit).getReserve() + "");
            sideIcons.addView(reserve);
        }
        if (unit instanceof ObjUnitUser && ((ObjUnitUser) unit).getLevel2() > 0) {
            ImageView icon = new ImageView(ctx);
            icon.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_heartbeat));
            sideIcons.addView(icon);

            TextView level2 = new TextView(ctx);
            level2.setText(((ObjUnitUser) unit).getLevel2() + "");
            sideIcons.addView(level2);
        }
    }

    public static void addStatusIcons(Context ctx, LinearLayout sideIcons, ObjMobileUnit unit) {
        populateIcons(ctx, sideIcons, unit);
    }

    public static void addUserIcons(Context ctx, View view, ObjUnitUser unit) {
        bindStats(ctx, view, unit);
    }

    public static void bindStats(Context ctx, View view, ObjUnitUser unit) {
        String battery = "?";
        if (unit.getTargetIndex() >= 0) {
            battery = unit.getTargetIndex() + "";
        }

        // Time since the last modification. The millisecond difference is divided as a long, so
        // 90,900 ms becomes 90 seconds before rounding. A timestamp in the future gives a negative
        // value and "?".
        int seconds = Math.round((System.currentTimeMillis() - unit.getModifiedTimestamp()) / 1000L);
        String sync = "?";
        if (seconds >= 0) {
            sync = TimeFormatter.formatDuration(seconds);
        }

        String morale = "?";
        if (unit.getMorale() >= 0) {
            morale = TimeFormatter.formatDuration(unit.getMorale());
        }

        String accuracy = "?";
        if (unit.getAccuracy() >= 0) {
            accuracy = UnitFormatter.formatDistance(ctx, unit.getAccuracy(), UnitMode.DifferentUnits);
        }

        String timeout = "?";
        if (unit.getTimeout() >= 0) {
            timeout = TimeFormatter.formatDuration(unit.getTimeout());
        }

        TextView txtBatt = (TextView) view.findViewById(R.id.txtBatt);
        // The battery view shows getTargetIndex followed by a percent sign, so a negative value
        // appears as "?%".
        txtBatt.setText(battery + "%");

        TextView txtSync = (TextView) view.findViewById(R.id.txtSync);
        txtSync.setText(sync + "/" + morale);

        TextView txtReporting = (TextView) view.findViewById(R.id.config_gps_timeout_textview);
        txtReporting.setText(accuracy + "/" + timeout);
    }
}
