/*
 * Turns a set of impacts or a list of targets into bundles with projected integer positions,
 * serializes the list with FileUtils.toJson2, and wraps it in an intent carrying the matching
 * import action. Call forImpacts or forTargets before toIntent, because they set the action, extra
 * name and payload that toIntent reads. Calling one after the other replaces all three values.
 */
package utils.interoperability.burst;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import objects.model.ObjBurst;
import objects.model.ObjShape;
import objects.model.LocatedObject;

import unnamed.PointD;
import unnamed.GeoProjector;
import unnamed.FileUtils;
import unnamed.CoordinatePair;
import unnamed.DoublePair;

public class ImportIntentBuilder {
    private String action;
    private String extraName;
    private String payload;

    public static ImportIntentBuilder create() {
        return new ImportIntentBuilder();
    }

    public Intent toIntent() {
        // The payload string goes out as the only extra. The new-task flag lets the intent be
        // started from a context that is not an activity.
        return new Intent(action).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(extraName, payload);
    }

    public ImportIntentBuilder forImpacts(Set<ObjBurst> impacts) {
        List<ImpactBundle> list = new ArrayList<ImpactBundle>();
        for (ObjBurst impact : impacts) {
            PointD point = impact.getLocation();
            // The coordinate pair gets y first, then x. The projected pair's first and second
            // values become the bundle's x and y.
            DoublePair pixel = GeoProjector.project(new CoordinatePair(point.y, point.x));

            ImpactBundle.Builder builder = ImpactBundle.newBuilder();
            // Target id and name are set only when the impact has a target; otherwise those bundle
            // fields stay null.
            if (impact.getTarget() != null) {
                builder.setTargetGuid(String.valueOf(impact.getTarget().getId()));
                builder.setTargetName(impact.getTarget().getLabel());
            }
            builder.setGuid(String.valueOf(impact.getId()));
            builder.setName(impact.getLabel());
            // The casts truncate toward zero, so 12.9 becomes 12 and -3.7 becomes -3.
            builder.setX((int) pixel.first);
            builder.setY((int) pixel.second);
            builder.setIntensity((int) impact.getAltitude());

            list.add(builder.build());
        }
        this.action = "syn.YKROP.bp.full.action.IMPORT_IMPACTS";
        this.extraName = "impacts";
        // An empty set still yields an empty list, and that list is serialized into the payload.
        this.payload = FileUtils.toJson2(list, true);
        return this;
    }

    public ImportIntentBuilder forTargets(List<LocatedObject> targets) {
        List<TargetBundle> list = new ArrayList<TargetBundle>();
        for (LocatedObject target : targets) {
            PointD point = target.getLocation();
            DoublePair pixel = GeoProjector.project(new CoordinatePair(point.y, point.x));

            TargetBundle.Builder builder = TargetBundle.newBuilder();
            builder.setGuid(String.valueOf(target.getId()));
            builder.setName(target.getLabel());
            builder.setX((int) pixel.first);
            builder.setY((int) pixel.second);
            builder.setStrength((int) target.getAltitude());
            // Only ObjShape targets supply a width and a shape kind, taken from the shape's width
            // and height. Any other target gets 0 for both.
            builder.setWidth(target instanceof ObjShape ? (int) ((ObjShape) target).getWidth() : 0);
            builder.setShapeKind(target instanceof ObjShape ? (int) ((ObjShape) target).getHeight() : 0);
            // The heading is passed as a double with no cast, so unlike the other numeric fields
            // it keeps its fraction.
            builder.setAzimuth(target.getHeading());

            list.add(builder.build());
        }
        this.action = "syn.YKROP.bp.full.action.IMPORT_TARGETS";
        this.extraName = "targets";
        this.payload = FileUtils.toJson2(list, true);
        return this;
    }
}
