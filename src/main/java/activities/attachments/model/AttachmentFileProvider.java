/*
 * Maps attachment files to content URIs under the authority "<package name>.provider", so other
 * apps can be granted read access to them.
 */
package activities.attachments.model;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class AttachmentFileProvider extends FileProvider {

    public static Uri toContentUri(Context context, File file) {
        final Context appContext = context.getApplicationContext();
        final String authority = appContext.getPackageName() + ".provider";
        return FileProvider.getUriForFile(context, authority, file);
    }
}
