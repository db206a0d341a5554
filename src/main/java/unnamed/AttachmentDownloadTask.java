/*
 * Downloads one attachment over HTTP. produceResult posts a protobuf request and then reads the
 * reply as either a protobuf Response or the raw file body. A raw body goes to the attachment's
 * saveStream, with a listener that checks for interruption and publishes percent and speed as
 * bytes arrive. getResultCode turns the Response into a code. handleResult then posts a success
 * notification or marks the task dropped, depending on isReady.
 */
package unnamed;

import activities.attachments.model.Attachment;
import activities.attachments.model.ProgressListener;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import app.App;
import app.net.controller.ConnectionRequest;

import com.google.common.base.Strings;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;

import org.apache.http.entity.ByteArrayEntity;

import unnamed.RequestGetAttachmentProto.RequestGetAttachment;
import unnamed.RequestGetAttachmentProto.RequestGetAttachment.RequestGetAttachmentBuilder;
import unnamed.ResponseProto.Response;

public class AttachmentDownloadTask extends AttachmentTransferTask<Response> {

    /**
     * Holds the shared task parameters built from an AttachmentOperation, and create passes this
     * object as those parameters to every task it makes.
     */
    public static class Factory extends NetworkTask.TaskParams {

        protected Factory(AttachmentOperation operation) {
            super(operation);
        }

        public AttachmentDownloadTask create(Attachment attachment, long itemTk, String itemId, boolean thumbnail, boolean userDrop) {
            return new AttachmentDownloadTask(this, attachment, itemTk, itemId, thumbnail, userDrop);
        }
    }

    private static final long serialVersionUID = -2553160534429748487L;

    protected AttachmentDownloadTask(Factory params, Attachment attachment, long itemTk, String itemId, boolean thumbnail, boolean userDrop) {
        super(params, attachment, itemTk, itemId, thumbnail, userDrop);
    }

    /**
     * Every request carries the app version code, the session user id and signature, and the
     * attachment id. Resize parameters are added only for images and only when noResize is false:
     * the maximum kilopixel value from the download settings plus quality 80. A configured limit
     * of 0 adds neither parameter, and other media types leave the switch without adding anything.
     */
    private RequestGetAttachment buildRequestProto() {
        RequestGetAttachmentBuilder builder = RequestGetAttachment.newBuilder();
        builder.setVer(App.getVersionCode());
        builder.setUser(App.getUserSession().idUser);
        builder.setSign(App.getUserSession().sign);
        builder.setIdAttachment(attachment.getAttachmentId());
        if (!noResize) {
            switch (FileTypes.getMediaType(attachment.getMimeType())) {
                case IMAGES:
                    int resolution = App.getNetSettings().getDownloadSettings().getMaxKilopix();
                    if (resolution != 0) {
                        builder.setParamMaxKilopix(resolution);
                        builder.setParamQuality(80);
                    }
                    break;
            }
        }
        return builder.build();
    }

    /**
     * saveStream returns false when it cannot store the data. That result is turned into an
     * IOException only after the finally block has closed the stream, so the stream is released
     * both on that path and when saveStream throws.
     */
    private void downloadFile(HttpURLConnection connection) throws IOException {
        InputStream inputStream = null;
        boolean success;
        try {
            inputStream = connection.getInputStream();
            // HttpURLConnection reports -1 when the length is unknown, and the listener then
            // reports 0 percent throughout.
            final long contentLength = connection.getContentLength();
            final long startTime = System.currentTimeMillis();
            success = attachment.saveStream(inputStream, contentLength, true, new ProgressListener() {

                @Override
                public int onProgress(int progressType, long at) {
                    checkInterrupted();
                    long currentTime = System.currentTimeMillis();
                    long speed = 0;
                    // The guard avoids a division by zero when a callback comes in the same
                    // millisecond as the start. For example, 500000 bytes after 2000 ms give 1000
                    // * 500000 / 2000 = 250000 bytes per second.
                    if (currentTime != startTime) speed = 1000L * at / (currentTime - startTime);
                    // Multiplying before dividing keeps the long arithmetic exact, so 250000 of
                    // 1000000 bytes gives 100 * 250000 / 1000000 = 25 percent.
                    return publishProgress(progressType, contentLength > 0 ? (int) (100 * at / contentLength) : 0, speed);
                }
            });
        } finally {
            if (inputStream != null) inputStream.close();
        }
        if (!success) throw new IOException("file corrupted");
    }

    @Override
    protected NotificationCompat.Builder createFailedNotification(Context context, String idChannel) {
        // Only a title is set here, and no icon.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, idChannel);
        builder.setContentTitle(context.getString(com.combat.vision.R.string.notification_attachment_download_failed));
        return builder;
    }

    @Override
    protected NotificationCompat.Builder createProgressNotification(Context context, String idChannel) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, idChannel);
        builder.setContentTitle(context.getString(com.combat.vision.R.string.notification_attachment_downloading));
        // Uses the platform's stock download icon for the in-progress state.
        builder.setSmallIcon(android.R.drawable.stat_sys_download);
        return builder;
    }

    @Override
    protected Response produceResult() throws IOException {
        // The post must come first, because isProtobuf, getValidatedInputStream and getConnection
        // all read the reply to that request.
        ConnectionRequest controller = getController();
        controller.post(App.getNetSettings().getAttachmentUrl(), new ByteArrayEntity(buildRequestProto().toByteArray()));
        Response response = null;
        // A protobuf reply is parsed as a Response. Any other reply body is treated as
        // the file itself.
        if (controller.isProtobuf()) {
            response = Response.PARSER.parseFrom(controller.getValidatedInputStream());
        } else {
            HttpURLConnection connection = controller.getConnection();
            // The header must equal the expected value exactly, with the file name URL-encoded as
            // UTF-8, so "a b.jpg" requires "inline; filename*=a+b.jpg". On any other value, or
            // with no header, nothing is saved and the method returns null.
            String contDposition = connection.getHeaderField("Content-Disposition");
            if (!Strings.isNullOrEmpty(contDposition) && ("inline; filename*=" + URLEncoder.encode(attachment.getFileName(), "UTF-8")).equals(contDposition))
                downloadFile(connection);
        }
        // Runs after either branch has read the reply, but an exception thrown by parsing or
        // downloadFile skips it.
        controller.reconnect();
        return response;
    }

    @Override
    protected int getResultCode(Response response) {
        return response != null && response.hasRes() ? response.getRes() : 0;//result code of the response, or 0 when it is missing
    }

    @Override
    protected NotificationCompat.Builder createFinishedNotification(Context context, String idChannel) {
        return null;
    }

    @Override
    public boolean handleResult(Context context) {
        if (isReady()) {
            notifySuccess(context);
            return true;
        } else {
            setDropped(true);
        }
        return false;
    }
}
