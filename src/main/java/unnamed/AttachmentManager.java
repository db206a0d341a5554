/*
 * Tracks attachment upload and download tasks on top of RequestManager, using the pending,
 * completed and waiting sets and the requestsById map it inherits. Transfer callbacks carry an
 * object id and either resume or cancel every task for that object, and each matched task is
 * reported to the observers. loadSession rebuilds the task sets from a saved session. add filters
 * out repeat downloads of the same attachment before passing tasks to the base class.
 */
package unnamed;

import activities.attachments.model.Attachment;

import app.profile.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AttachmentManager extends RequestManager {

	public AttachmentManager(RequestManager.RequestObserver observer) {
		super(observer);
	}
	
	/**
	 * For each transfer task of the given object, consumes its resume request and restarts it only
	 * when isContinue is true; observers are notified in both cases, and onBytesSent passes true
	 * for pending and false for completed.
	 */
	private void updateMatching(Set<NetworkTask> set, long objectId, boolean isContinue){
		for (NetworkTask task : set) {
			if (task instanceof AttachmentTransferTask) {
				AttachmentTransferTask attTask = (AttachmentTransferTask) task;
				if(attTask.getObjectId() == objectId){
					attTask.consumeResumeRequest();
					if (isContinue) {
						attTask.start(hostCallbacks, executor);
					}
					notifyObservers(task);
				}
			}
		}
	}
	
	private void removeMatching(Set<NetworkTask> set, long objectId){
		// The explicit iterator lets matched tasks be removed from the set during the walk without
		// a ConcurrentModificationException.
		Iterator<NetworkTask> iterator = set.iterator();
		while (iterator.hasNext()) {
			NetworkTask task = iterator.next();
			
			if (task instanceof AttachmentTransferTask) {
				AttachmentTransferTask attTask = (AttachmentTransferTask) task;
				if(attTask.getObjectId() == objectId){
					// A task leaves the set and requestsById only when cancel returns true;
					// observers are told either way, so they can see its current state.
					if (task.cancel()) {
						iterator.remove();
						requestsById.remove(task.getId());
					}
					notifyObservers(task);
				}
			}
		}
	}
	
	/**
	 * Scans requestsById, so a match can sit in any of the task sets; it needs both the same
	 * object id and the same attachment id, and the first one found is returned, or null if none.
	 */
	private NetworkTask findMatching(AttachmentDownloadTask newTask) {
		for (NetworkTask task : requestsById.values()) {
			if (task instanceof AttachmentDownloadTask) {
				AttachmentDownloadTask typedTask = (AttachmentDownloadTask) task;
				if (typedTask.getObjectId() == newTask.getObjectId()) {
					if(typedTask.getAttachment().getAttachmentId() == newTask.getAttachment().getAttachmentId()) {
						return task;
					}
				}
			}
		}
		return null;
	}


	/**
	 * Gathers uploads for the object from pending and then from completed, in that order; waiting
	 * uploads are not listed.
	 */
	public List<Attachment> listFor(objects.model.TrackedObject trackedObject) {
		List<Attachment> list = new ArrayList<Attachment>();
		for(NetworkTask task : pending){
			if(task instanceof UploadAttachmentTask){
				UploadAttachmentTask t = (UploadAttachmentTask)task;
				if(t.getObjectId() == trackedObject.getId()){
					list.add(t.getAttachment());
				}
			}
		}
		for(NetworkTask task : completed){
			if(task instanceof UploadAttachmentTask){
				UploadAttachmentTask t = (UploadAttachmentTask)task;
				if(t.getObjectId() == trackedObject.getId()){
					list.add(t.getAttachment());
				}
			}
		}
		return list;
	}
	
	public void loadSession(UserSession session) {
		clearMatching(null);
		// Active tasks are re-added without resume and stopped ones with resume; both are marked
		// stopped first.
		if(session.getActiveAttachmentTasks() != null){
			for(NetworkTask t : session.getActiveAttachmentTasks()){
				t.markStopped();
				add(t, false);
				
				// Raises the shared id counter to the largest loaded id: loading ids 3 and 7 with
				// the counter at 5 leaves it at 7.
				if(t.getId() > NetworkTask.getIdCounter()){
					NetworkTask.setIdCounter(t.getId());
				}
			}
		}
		
		if(session.getStoppedAttachmentTasks() != null){
			for(NetworkTask t : session.getStoppedAttachmentTasks()){
				t.markStopped();
				add(t, true);
				
				if(t.getId() > NetworkTask.getIdCounter()){
					NetworkTask.setIdCounter(t.getId());
				}
			}
		}
		// Hands the manager's own pending and completed sets to the session.
		session.setAttachmentTasks(pending, completed);
	}
	
	@Override
	public void add(NetworkTask newTask, boolean resume) {
		if (newTask instanceof AttachmentDownloadTask) {
			AttachmentDownloadTask typedTask = (AttachmentDownloadTask) newTask;
			NetworkTask matching = findMatching(typedTask);
			// A download goes to the base class when no task has the same attachment or when the
			// match is still waiting. If the match has completed and resume is false, that task is
			// retried instead; in every other case, such as a pending match, the new task is
			// dropped.
			if(matching == null || waiting.contains(matching)){
				super.add(newTask, resume);
			} else if(completed.contains(matching) && !resume) { // attempt to re-download the same file
				retry(matching);
			}
		} else {
			super.add(newTask, resume);
		}
	}
	
	@Override
	public void onBytesSent(long objectId) {
		updateMatching(pending, objectId, true);
		updateMatching(completed, objectId, false);
	}

	@Override
	public void onBytesReceived(long objectId) {
		// Every task for the object is cancelled and removed from all three sets, not only from
		// the active ones.
		removeMatching(pending, objectId);
		removeMatching(completed, objectId);
		removeMatching(waiting, objectId);
	}
	
	/**
	 * Moves the uploads of a template object onto the object made from it. An object modified
	 * locally (modified != 0) is not on the server yet, so its uploads wait for obj_created.
	 */
	public void logTemplate(long id, long currentTime, String token, long modified) {
		// A modified value of zero gives false here, and that value is passed to the factory's
		// setCompressed before each replacement is built.
		boolean isResuming = modified != 0;
		for(NetworkTask task : requestsById.values()){
			if (task instanceof UploadAttachmentTask) {
				UploadAttachmentTask typedTask = (UploadAttachmentTask) task; 
				// Uploads that are still waiting are skipped. Each other upload of the object gets
				// a replacement built from the same attachment, with the new time and token and
				// the original task's noResize, compressed and enabled flags.
				if(typedTask.getObjectId() == id && !waiting.contains(task)){
					UploadAttachmentTask.UploadTaskFactory uploadFactory = (UploadAttachmentTask.UploadTaskFactory) unnamed.AttachmentOperation.upload_attachment.getBuilder();
					uploadFactory.setCompressed(isResuming);
					NetworkTask replacement = uploadFactory.build(typedTask.getAttachment(), currentTime, token, 					
																														typedTask.isNoResize(), typedTask.isCompressed(),
																														typedTask.isEnabled());
					// The replacement is added with resume set when the original task had
					// completed.
					add(replacement, completed.contains(task));
				} 
			}
		}
	}
}
