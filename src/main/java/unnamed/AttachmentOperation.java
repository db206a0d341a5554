/*
 * Maps each attachment operation to one task-parameter builder, filled once in a static block, and
 * turns an ordinal index back into an operation.
 */
package unnamed;

import java.util.EnumMap;

public enum AttachmentOperation {
    upload_attachment, download_attachment, delete_attachment, get_attachment_list;

    /**
     * Keyed by the operation each builder reports from getType, not by the constant handed to its
     * constructor.
     */
    private static EnumMap<AttachmentOperation, NetworkTask.TaskParams> builders = new EnumMap<>(AttachmentOperation.class);

    static {
        register(new UploadAttachmentTask.UploadTaskFactory(upload_attachment));
        register(new AttachmentDownloadTask.Factory(download_attachment));
        register(new AttachmentTask.RequestFactory(delete_attachment));
        register(new AttachmentListTask.AttachmentListTaskFactory(get_attachment_list));

    }

    /**
     * Fails class initialisation if two builders claim the same operation, so each key holds
     * exactly one builder.
     */
    private static void register(NetworkTask.TaskParams b) {
        NetworkTask.TaskParams prev = builders.put(b.getType(), b);
        if (prev != null)
            throw new IllegalArgumentException("Builder for " + b.getType().toString() + "already registered: [old = " + prev.getClass() + "; new = " + b.getClass());
    }

    /**
     * Indexes that are negative or too large give null instead of throwing.
     */
    public static AttachmentOperation fromIndex(int idx) {
        final AttachmentOperation[] values = values();
        return idx >= 0 && idx < values.length ? values[idx] : null;
    }

    /**
     * The cast is unchecked: the caller picks T, and a wrong choice fails as a ClassCastException
     * where the result is assigned.
     */
    public <T extends NetworkTask.TaskParams> T getBuilder() {
        return (T) builders.get(this);
    }
}
