/*
 * Fetches the attachment list of one object. buildRequest packs the app version code, the
 * session's user id and sign, and the object id into a protocol buffer. produceResult posts its
 * bytes to the attachment-list URL through the task's controller and parses the reply.
 * getResultCode then turns the reply into a code and, on code 0, into Attachment entries. The
 * nested factory holds the listener passed to NetworkTask and creates one task per object id, so
 * getResult has entries only after getResultCode has seen code 0.
 */
package unnamed;

import activities.attachments.model.Attachment;

import app.App;
import app.net.controller.NetworkController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.ByteArrayEntity;

import unnamed.RequestListAttachmentsProto.RequestListAttachments;
import unnamed.RequestListAttachmentsProto.RequestListAttachments.RequestListAttachmentsBuilder;
import unnamed.ResponseProtos.AttachmentInfo;
import unnamed.ResponseProtos.ResponseListAttachments;

public class AttachmentListTask extends NetworkTask<ResponseListAttachments> {
	private static final long serialVersionUID = -563569051449678749L;

	/**
	 * Wraps one listener as NetworkTask parameters, so every task this factory creates shares that
	 * listener.
	 */
	public static class AttachmentListTaskFactory extends NetworkTask.TaskParams {
		protected AttachmentListTaskFactory(AttachmentOperation listener) {
			super(listener);
		}

		public AttachmentListTask create(long objectId) {
			return new AttachmentListTask(this, objectId);
		}
	}

	private final long objectId;
	/**
	 * Filled only by getResultCode and never cleared; getResult returns this list itself, not
	 * a copy.
	 */
	private final List<Attachment> attachments = new ArrayList<Attachment>();

	protected AttachmentListTask(AttachmentListTaskFactory factory, long objectId) {
		super(factory);
		this.objectId = objectId;
	}

	/**
	 * Reads the user session when called, so the request carries whichever user and sign are
	 * current when the task runs.
	 */
	private RequestListAttachments buildRequest() {
		RequestListAttachmentsBuilder builder = RequestListAttachments.newBuilder();
		builder.setVer(App.getVersionCode());
		builder.setUser(App.getUserSession().idUser);
		builder.setSign(App.getUserSession().sign);
		builder.setIdObject(objectId);
		return builder.build();
	}

	public List<Attachment> getResult() {
		return attachments;
	}

	public long getObjectId() {
		return objectId;
	}

	/**
	 * Returns false unconditionally; nothing held by this task counts as ready.
	 */
	@Override
	public boolean isReady() {
		return false;
	}

	@Override
	protected ResponseListAttachments produceResult() throws IOException {
		NetworkController controller = getController();
		controller.send(App.getNetSettings().getAttachmentListUrl(), new ByteArrayEntity(buildRequest().toByteArray()));
		ResponseListAttachments response = ResponseListAttachments.PARSER.parseFrom(controller.getValidatedInputStream());
		// The controller is reconnected only after the response has been parsed from its stream.
		controller.reconnect();
		return response;
	}

	@Override
	protected int getResultCode(ResponseListAttachments result) {
		// 7 is used when no result code arrived
		int errorCode = result == null || !result.hasErrorCode() ? 7 : result.getErrorCode();
		// A code of 0 implies a non-null reply, since a null reply yields 7. Entries are appended
		// only for 0, and any other code leaves the list as it was.
		if (errorCode == 0) {
			for (AttachmentInfo entry : result.getAttachmentsList()) {
				attachments.add(new Attachment(entry));
			}
		}
		return errorCode;
	}

	@Override
	public String toString() {
		return super.toString() + "AttachmentListTask{" +
				"objectId=" + objectId +
				", attachmentList=" + attachments +
				'}';
	}
}
