/*
 * Posts a protobuf request naming one attachment to the delete-attachment URL, then parses a
 * protobuf response from the connection's validated input stream. When the response code is 0, it
 * removes the attachment's local copy. Tasks are made by RequestFactory.create, which passes the
 * factory itself as the task parameters. The attachment given at creation is what getResult
 * returns, not the server response.
 */
package unnamed;

import activities.attachments.model.Attachment;

import app.App;
import app.net.controller.ConnectionRequest;

import java.io.IOException;

import org.apache.http.entity.ByteArrayEntity;

/**
 * Sends the attachment id to the server and deletes the local attachment when the server reports success.
 */
public class AttachmentTask extends NetworkTask<ResponseProto.Response> {
    private static final long serialVersionUID = 3855356997774785151L;
    private final Attachment attachment;
    private final long objectId;

    protected AttachmentTask(RequestFactory requestFactory, Attachment attachment, long objectId) {
        super(requestFactory);
        this.attachment = attachment;
        this.objectId = objectId;
    }

    public Attachment getResult() {
        return attachment;
    }

    @Override
    protected ResponseProto.Response produceResult() throws IOException {
        // The response is read from the same connection before reconnect is called on it.
        ConnectionRequest connection = getController();
        connection.send(App.getNetSettings().getDeleteAttachUrl(), new ByteArrayEntity(
                buildRequest().toByteArray()));
        ResponseProto.Response response = ResponseProto.Response.PARSER.parseFrom(
                connection.getValidatedInputStream());
        connection.reconnect();
        return response;
    }

    @Override
    protected int getResultCode(ResponseProto.Response response) {
        // A null response, or one without res, counts as code 7. Only code 0 calls deleteLocal, so
        // any other code leaves the local attachment in place.
        int res = response != null && response.hasRes() ? response.getRes() : 7;
        if (res == 0) {
            attachment.deleteLocal();
        }
        return res;
    }

    public long getObjectId() {
        return objectId;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    /**
     * The request is built fresh on each send from the app version code, the current session's
     * user id and sign, and the attachment id, so it reflects whichever session is active at send
     * time.
     */
    private RequestGetAttachmentProto.RequestGetAttachment buildRequest() {
        RequestGetAttachmentProto.RequestGetAttachment.RequestGetAttachmentBuilder requestBuilder =
                RequestGetAttachmentProto.RequestGetAttachment.newBuilder();
        requestBuilder.setVer(App.getVersionCode());
        requestBuilder.setUser(App.getUserSession().idUser);
        requestBuilder.setSign(App.getUserSession().sign);
        requestBuilder.setIdAttachment(attachment.getAttachmentId());
        return requestBuilder.build();
    }

    /**
     * Holds the operation passed to the NetworkTask parameters; every task it creates shares this
     * factory.
     */
    public static class RequestFactory extends NetworkTask.TaskParams {
        protected RequestFactory(AttachmentOperation operation) {
            super(operation);
        }

        public AttachmentTask create(Attachment attachment, long objectId) {
            return new AttachmentTask(this, attachment, objectId);
        }
    }
}
