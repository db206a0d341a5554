/*
 * Holds the gallery's attachment filter: a set of media types plus optional lower and upper date
 * bounds, each with its own enable flag. matches applies the type check and then the two date
 * checks in turn, and setters change each part. The whole state travels in a Parcel, so it can be
 * passed as an intent extra.
 */
package activities.attachments.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;

import unnamed.FileTypes;
import unnamed.MediaType;
import unnamed.TimeFormatter;

public class AttachmentFilter implements Parcelable {

    /**
     * An empty set means no type restriction. setImages, setVideos and setOthers each add or
     * remove one entry.
     */
    private HashSet<MediaType> types = new HashSet<>();

    private boolean dateFromEnabled;

    private boolean dateToEnabled;

    private long dateFrom;

    private long dateTo;

    /**
     * The bounds default to one calendar day back from now up to now. Both enable flags start
     * false, so a new filter matches everything until a bound is enabled.
     */
    public AttachmentFilter() {
        final Date now = new Date();

        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        calendar.add(Calendar.DATE, -1);
        dateFrom = calendar.getTimeInMillis();
        dateTo = now.getTime();
    }

    private void updateType(MediaType type, boolean add) {
        if (add) {
            types.add(type);
        } else {
            types.remove(type);
        }
    }

    public long getDateFrom() {
        return dateFrom;
    }

    public long getDateTo() {
        return dateTo;
    }

    public boolean isDateFromEnabled() {
        return dateFromEnabled;
    }

    public boolean isDateToEnabled() {
        return dateToEnabled;
    }

    public boolean hasImages() {
        return types.contains(MediaType.IMAGES);
    }

    public boolean hasOthers() {
        return types.contains(MediaType.OTHERS);
    }

    public boolean hasVideos() {
        return types.contains(MediaType.VIDEOS);
    }

    public boolean matches(Attachment attachment) {
        if (!types.isEmpty()) {
            // FileTypes maps the MIME type to a media type, and an attachment whose mapped type is
            // not in the set is rejected.
            if (!types.contains(FileTypes.getMediaType(attachment.getMimeType()))) {
                return false;
            }
        }
        // Both bounds are inclusive: with dateFrom 1000, an attachment dated 1000 passes and one
        // dated 999 fails.
        if (isDateFromEnabled() && dateFrom > attachment.getDate()) {
            return false;
        }
        if (isDateToEnabled() && attachment.getDate() > dateTo) {
            return false;
        }
        return true;
    }

    public void setDateFrom(long dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateFromEnabled(boolean dateFromEnabled) {
        this.dateFromEnabled = dateFromEnabled;
    }

    public void setDateTo(long dateTo) {
        this.dateTo = dateTo;
    }

    public void setDateToEnabled(boolean dateToEnabled) {
        this.dateToEnabled = dateToEnabled;
    }

    public void setImages(boolean hasImages) {
        updateType(MediaType.IMAGES, hasImages);
    }

    public void setOthers(boolean hasOthers) {
        updateType(MediaType.OTHERS, hasOthers);
    }

    public void setVideos(boolean hasVideos) {
        updateType(MediaType.VIDEOS, hasVideos);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(" { ");
        // The array order follows HashSet iteration, not the order in which types were added.
        builder.append("types: ").append(Arrays.toString(types.toArray()));
        builder.append("; ");
        builder.append("isDateFromSet: ").append(dateFromEnabled);
        builder.append("; ");
        builder.append("isDateToSet: ").append(dateToEnabled);
        builder.append("; ");
        builder.append("dateFrom: ").append(TimeFormatter.formatDateTimeSeconds(dateFrom));
        builder.append("; ");
        builder.append("dateTo: ").append(TimeFormatter.formatDateTimeSeconds(dateTo));
        builder.append("; ");
        builder.append("}");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type set is written as one Serializable object, and each boolean as one byte where
        // nonzero means true. The read order in the Parcel constructor must match.
        dest.writeSerializable(this.types);
        dest.writeByte(this.dateFromEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.dateToEnabled ? (byte) 1 : (byte) 0);
        dest.writeLong(this.dateFrom);
        dest.writeLong(this.dateTo);
    }

    protected AttachmentFilter(Parcel in) {
        this.types = (HashSet<MediaType>) in.readSerializable();
        this.dateFromEnabled = in.readByte() != 0;
        this.dateToEnabled = in.readByte() != 0;
        this.dateFrom = in.readLong();
        this.dateTo = in.readLong();
    }

    public static final Creator<AttachmentFilter> CREATOR = new Creator<AttachmentFilter>() {
        @Override
        public AttachmentFilter createFromParcel(Parcel source) {
            return new AttachmentFilter(source);
        }

        @Override
        public AttachmentFilter[] newArray(int size) {
            return new AttachmentFilter[size];
        }
    };
}
