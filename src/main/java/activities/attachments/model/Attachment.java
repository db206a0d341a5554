/*
 * Models one attachment file. It is built either from a device Uri, which supplies the path, or
 * from a server AttachmentInfo, and it travels between components by Parcel or by Java
 * serialization. Once an attachment has a nonzero id, its file lives under the profile's
 * attachments path at <id>/<fileName>; with id 0, getFile uses the source path instead. saveStream
 * and copyToStorage fill that storage file, and isAvailable and isComplete report on it. The view
 * and share intents expose the file through AttachmentFileProvider, and isAvailable may call
 * recoverFile to move a misplaced file into place.
 */
package activities.attachments.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

import unnamed.ResponseProtos;
import unnamed.FileUtils;
import unnamed.UriUtils;

public class Attachment implements Serializable, Parcelable {

    /**
     * Fixes the Java serialization stream id; changing it makes instances serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = -6623939382368076246L;

    private long attachmentId;

    private String title;

    private String path;

    private long date;

    private String fileName;

    private String mimeType;

    /**
     * Expected byte length, which isComplete compares with the file's actual length.
     */
    private long size;

    /**
     * When UriUtils yields no path, every field keeps its default: id 0, null names and zero date
     * and size. The content resolver's MIME type is preferred, and the type is guessed from the
     * file name only when the resolver returns null.
     */
    public Attachment(Context context, Uri uri, boolean useFileLastModifiedTime) {
        path = UriUtils.getPath(context, uri);
        if (path != null) {
            final File file = new File(path);
            if (useFileLastModifiedTime) {
                date = file.lastModified();
            } else {
                date = System.currentTimeMillis();
            }
            fileName = file.getName();
            mimeType = context.getContentResolver().getType(uri);
            if (mimeType == null) {
                mimeType = FileUtils.getMimeType(file.getName());
            }
            size = file.length();
        }
    }

    /**
     * Handles a plain file sitting where the <id> directory should be. The file is renamed to
     * "<dir>.tmp", the directory is created, and the file is moved in as <dir>/<fileName>. The &&
     * chain stops at the first failed step and returns false; if the directory path is missing or
     * already a directory, nothing is touched and false is returned.
     */
    private boolean recoverFile() {
        final File directory = getStorageDirectory();
        final File file = getStorageFile();
        if (directory.exists() && directory.isFile()) {
            final File tmp = new File(getStorageDirectory().getAbsolutePath() + ".tmp");
            return directory.renameTo(tmp)
                    && FileUtils.ensureExists(file.getParentFile().getAbsolutePath())
                    && tmp.renameTo(file);
        }
        return false;
    }

    private File getStorageFile() {
        // Example: attachments path /p, id 12 and name a.jpg give /p/12/a.jpg. A name such as
        // ../x.jpg resolves to /p/x.jpg, outside /p/12, and is rejected below.
        final File file = new File(App.getProfileStore().getAttachmentsPath() + "/" + getAttachmentId() + "/" + getFileName());
        if (!isWithin(getStorageDirectory(), file)) {
            throw new IllegalStateException("Attachment file name points outside its directory: " + getFileName());
        }
        return file;
    }

    private static boolean isWithin(File directory, File file) {
        try {
            // The trailing separator stops a sibling path such as /p/123/a from counting as inside
            // /p/12. A failed canonical lookup counts as outside, so getStorageFile throws.
            final String base = directory.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private File getStorageDirectory() {
        return new File(App.getProfileStore().getAttachmentsPath() + "/" + getAttachmentId());
    }

    public boolean deleteLocal() {
        final File file = getStorageFile();
        // Returns false when the file is missing. The directory delete succeeds only when nothing
        // else is left in it.
        return file.exists() && file.delete() && file.getParentFile().delete();
    }

    public String getDisplayName() {
        if (title != null && !title.isEmpty()) {
            return title;
        }
        return fileName;
    }

    public File getFile() {
        // Id 0 means the attachment has no storage slot, so the path taken from the Uri is used.
        return getAttachmentId() != 0 ? getStorageFile() : getSourceFile();
    }

    public Intent createViewIntent(Context context) {
        final File file = getFile();
        if (file.exists()) {
            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // The content Uri plus the read grant let the receiving app open the file without
            // direct file-system access. Null is returned when the file is absent.
            intent.setDataAndType(AttachmentFileProvider.toContentUri(context, file), mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return intent;
        }
        return null;
    }

    public Intent createShareIntent(Context context) {
        File file = getFile();
        if (file.exists()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, AttachmentFileProvider.toContentUri(context, file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType(mimeType);
            return intent;
        }
        return null;
    }

    public long getAttachmentId() {
        return attachmentId;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getFileName() {
        return fileName;
    }

    public File getSourceFile() {
        return new File(path);
    }

    public long getDate() {
        return date;
    }

    /**
     * Returns true if file exists or may be recovered.
     * @return true if file exists or may be recovered.
     */
    public boolean isAvailable() {
        // Because recoverFile may rename and move files on disk, this check can change storage as
        // a side effect.
        return getFile().exists() || recoverFile();
    }

    public boolean isComplete() {
        // A missing file has length 0, so it counts as complete only when the expected size is 0
        // or below.
        return getFile().length() >= size;
    }

    /**
     * Copies the source into storage through saveStream, with no .part file and no listener. The
     * source is deleted only when asked and when the copy reached the source's length. If the
     * source already is the storage file, nothing is copied and the flag is returned unchanged.
     */
    public boolean copyToStorage(boolean deleteSourceFile) throws IOException {
        final File sourceFile = getSourceFile();
        if (!getStorageFile().equals(sourceFile)) {
            boolean moved;
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(sourceFile);
                moved = saveStream(inputStream, sourceFile.length(), false, null);
            } finally {
                if (inputStream != null)
                    inputStream.close();
            }
            // Short-circuit: with deleteSourceFile false, neither the copy result nor the delete
            // is evaluated.
            return deleteSourceFile && moved && sourceFile.delete();
        }
        return deleteSourceFile;
    }

    public boolean saveStream(InputStream source, long size, boolean saveAsPart, ProgressListener listener) throws IOException {
        boolean moved = false;

        final File destFile = new File(getStorageFile().getAbsolutePath() + (saveAsPart ? ".part" : ""));
        final File parentFile = destFile.getParentFile();

        // The result is not checked; a missing parent directory surfaces as an IOException when
        // the output stream is opened.
        FileUtils.ensureExists(parentFile.getAbsolutePath());

        OutputStream outputStream = null;
        long loaded = 0;
        // set when copying stopped on an unchecked exception rather than an I/O error
        boolean interrupted = false;
        try {
            outputStream = new FileOutputStream(destFile);
            final byte data[] = new byte[4096];
            int count;
            int progress = 0;
            // Reads 4096-byte chunks. The listener gets its last returned value and the running
            // byte total, and its new return value is passed back on the next call.
            while ((count = source.read(data)) != -1) {
                outputStream.write(data, 0, count);

                // publishing the progress....
                loaded += count;
                if (listener != null) {
                    progress = listener.onProgress(progress, loaded);
                }
            }
            outputStream.flush();

            moved = true;
        } catch (RuntimeException | Error e) {
            interrupted = true;
            throw e;
        } finally {
            if (outputStream != null)
                outputStream.close();

            // After an unchecked exception with the expected length, or with an unknown size, a
            // .part file is still promoted. An I/O error or a wrong length deletes the written
            // file. A complete copy of the right length is kept.
            if (!moved && interrupted && (size <= -1 || loaded == size)) {
                if (saveAsPart) {
                    destFile.renameTo(getStorageFile());
                }
            } else if (!moved || (size > -1 && loaded != size)) {
                destFile.delete();
            }
        }

        // Reached only after the copy loop finished, because any exception propagates out of the
        // finally block. This length check mirrors the one there.
        moved = moved && (size <= -1 || loaded == size);

        if (moved && saveAsPart) {
            // The rename result becomes the return value, so a failed rename reports false even
            // though the data sits in the .part file.
            moved = destFile.renameTo(getStorageFile());
        }

        return moved;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAttachmentId(long attachmentId) {
        this.attachmentId = attachmentId;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public String toString() {
        // Unlike getDisplayName, an empty title is returned as is.
        return title != null ? title : fileName;
    }

    public void setDate(long date) {
        this.date = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly.
        dest.writeLong(this.attachmentId);
        dest.writeString(this.title);
        dest.writeString(this.path);
        dest.writeLong(this.date);
        dest.writeString(this.fileName);
        dest.writeString(this.mimeType);
        dest.writeLong(this.size);
    }

    public Attachment(ResponseProtos.AttachmentInfo attachment) {
        attachmentId = attachment.getId();
        title = attachment.getTitle();
        // The server time is in seconds and date holds milliseconds; for example, 5 becomes 5000.
        // The path stays null, so these instances rely on a nonzero id for getFile.
        date = attachment.getCreationTime() * 1000L;
        fileName = attachment.getName();
        mimeType = attachment.getMimeType();
        size = attachment.getSize();
    }

    protected Attachment(Parcel in) {
        this.attachmentId = in.readLong();
        this.title = in.readString();
        this.path = in.readString();
        this.date = in.readLong();
        this.fileName = in.readString();
        this.mimeType = in.readString();
        this.size = in.readLong();
    }

    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel source) {
            return new Attachment(source);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };
}
