/*
 * Fills an ImageView with an attachment's picture, and downloads the file first when it isn't
 * available locally. There are two request slots, one used by load and one by loadThumbnail, and
 * each remembers its target view, callback and size. loadInto fills a slot, then either decodes
 * the file at once or shows a progress spinner and queues a download task with the attachments
 * service. When onStateChanged reports a finished download of the same attachment, every slot
 * already used is redrawn from the file. Non-image attachments get a placeholder drawable instead.
 */
package unnamed;

import activities.attachments.model.Attachment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.service.AttachmentsService;

import com.combat.vision.R;

public class AttachmentThumbnail implements ImageLoader, RequestManager.RequestObserver {

    private final LoadRequest previewRequest = new LoadRequest();
    private final LoadRequest thumbRequest = new LoadRequest();
    private final Attachment attachment;
    private final long attachmentId;

    public AttachmentThumbnail(Attachment attachment, long attachmentId) {
        this.attachment = attachment;
        this.attachmentId = attachmentId;
    }

    /**
     * Takes the indeterminate drawable from the platform's large progress bar style. The
     * TypedArray is recycled in finally, even if reading fails.
     */
    private Drawable createLoadingDrawable(Context context) {
        TypedArray styledAttributes = context.obtainStyledAttributes(android.R.style.Widget_ProgressBar_Large,
                new int[]{android.R.attr.indeterminateDrawable});
        try {
            return styledAttributes.getDrawable(0);
        } finally {
            styledAttributes.recycle();
        }
    }

    private void loadInto(Context context, ImageView imageView, Callback callback, LoadRequest request, int width, int height) {
        request.context = context;
        request.imageView = imageView;
        request.listener = callback;
        request.width = width;
        request.height = height;

        if (attachment.isAvailable()) {
            showImage(request);
        } else {
            request.imageView.setImageDrawable(createLoadingDrawable(context));

            AttachmentsService.AttachmentsServiceBuilder serviceBuilder = new AttachmentsService.AttachmentsServiceBuilder();
            serviceBuilder.setTask(((AttachmentDownloadTask.Factory) AttachmentOperation.download_attachment.getBuilder())
                    .create(attachment, attachmentId, "", false, true));
            serviceBuilder.start(context, AttachmentsService.ServiceAction.add);
        }

        // The flag is set in both branches, so onStateChanged redraws this slot once the download
        // finishes.
        request.loaded = true;
    }

    private void showImage(LoadRequest request) {
        if (isImage()) {
            // The file is decoded on the calling thread. The callback fires only for images, after
            // the bitmap is set.
            Bitmap bitmap = ImageUtils.decodeScaledFile(attachment.getFile().getAbsolutePath(), request.width, request.height);
            request.imageView.setImageBitmap(bitmap);
            request.listener.onComplete();
        } else {
            request.imageView.setImageDrawable(ContextCompat.getDrawable(request.context, R.drawable.ic_attachments_gallery_picture_dummy));
        }
    }

    @Override
    public void load(Context context, ImageView imageView, Callback callback) {
        // Width and height come from the layout params. They are pixel sizes only when the layout
        // fixed them; MATCH_PARENT and WRAP_CONTENT arrive as negative constants.
        loadInto(context, imageView, callback, thumbRequest, imageView.getLayoutParams().width, imageView.getLayoutParams().height);
    }

    @Override
    public void loadThumbnail(Context context, ImageView imageView, Callback callback) {
        loadInto(context, imageView, callback, previewRequest, imageView.getLayoutParams().width, imageView.getLayoutParams().height);
    }

    public boolean isImage() {
        return FileTypes.getMediaType(attachment.getMimeType()).equals(MediaType.IMAGES);
    }

    @Override
    public void onStateChanged(RequestManager requestManager, NetworkTask request, LifecycleState state) {
        // Matching on attachment id ignores finished downloads of other attachments and finished
        // tasks of other types.
        if (state.equals(LifecycleState.finished) && request instanceof AttachmentDownloadTask
                && ((AttachmentDownloadTask) request).getAttachment().getAttachmentId() == attachment.getAttachmentId()) {
            if (previewRequest.loaded) {
                showImage(previewRequest);
            }
            if (thumbRequest.loaded) {
                showImage(thumbRequest);
            }
        }
    }

    private class LoadRequest {

        Context context;
        ImageView imageView;
        Callback listener;
        boolean loaded;
        int width;
        int height;
    }

}
