/*
 * Shows the attachments of one tracked object, named by the "object_id" extra, in a swipeable
 * gallery with an optional "filter" extra. Loading waits until AttachmentsService is bound.
 * loadAttachments then merges the object's attachments with those the app client lists for it,
 * keeps the filter matches, and registers one AttachmentThumbnail observer per match with the
 * service's RequestManager. The pending set tracks those observers so that reloads, disconnection
 * and destruction can remove them. Menu actions queue list, download and delete tasks on the
 * service, while handler messages reload the gallery or refresh the menu.
 */
package activities.attachments.view;

import activities.attachments.model.Attachment;
import activities.attachments.model.AttachmentFilter;
import activities.base.view.BaseActivity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import app.App;
import app.service.AttachmentsService;

import com.combat.vision.R;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import objects.model.TrackedObject;

import unnamed.AttachmentDownloadTask;
import unnamed.AttachmentListTask;
import unnamed.AttachmentOperation;
import unnamed.AttachmentTask;
import unnamed.AttachmentThumbnail;
import unnamed.Callback;
import unnamed.HandlerRegistry;
import unnamed.IntentUtils;
import unnamed.RequestManager;
import unnamed.TimeFormatter;

import utils.dialog.ClickAction;
import utils.dialog.MessageDialogFragment;

public class AttachmentsGalleryActivity extends BaseActivity implements ServiceConnection {

    private ScrollGalleryView galleryView;

    private RequestManager attachmentSource;

    private MenuItem deleteAttachmentItem;

    private MenuItem downloadOriginalItem;

    private Attachment currentAttachment;

    private AttachmentFilter filter;

    private TrackedObject ownerObject;

    /**
     * Holds the matches in gallery order. Page positions index into this list, so it must be
     * rebuilt together with the gallery media.
     */
    private final List<Attachment> attachments = new ArrayList<>();

    /**
     * Every thumbnail here is registered as an observer on attachmentSource and must be removed
     * before it is dropped.
     */
    private final Set<AttachmentThumbnail> pendingItems = new HashSet<>();

    @SuppressLint("HandlerLeak")
    private Handler eventHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 141 rebuilds the gallery only when it carries this activity's tracked
                // object; other objects are ignored.
                case 141: {
                    if (msg.obj instanceof TrackedObject) {
                        if (msg.obj.equals(ownerObject)) {
                            reloadGallery();
                        }
                    }
                    break;
                }

                case 142: {
                    // Message 142 carries a file name. Only a match with the shown attachment
                    // refreshes the menu, since its download state may have changed.
                    if (currentAttachment != null
                            && currentAttachment.getFileName().equals(msg.obj)) {
                        updateMenuItems();
                    }
                    break;
                }
            }
        }
    };

    public static Intent createIntent(Context context, TrackedObject trackedObject) {
        final Intent intent = new Intent(context, AttachmentsGalleryActivity.class);
        intent.putExtra("object_id", trackedObject.getId());
        return intent;
    }

    @Override
    protected void prepareData(Bundle savedInstanceState) {
        final Intent intent = getIntent();

        // An id of 0 means the extra is absent, so no lookup is done and the activity finishes
        // below.
        final long objectId = intent.getLongExtra("object_id", 0);
        if (objectId != 0) {
            ownerObject = App.getStateManager().findObject(objectId);
        }

        // finish() does not leave this method, so the filter below is still set up.
        if (ownerObject == null) {
            finish();
        }

        if (intent.hasExtra("filter")) {
            filter = intent.getParcelableExtra("filter");
        } else {
            filter = new AttachmentFilter();
        }
    }

    @Override
    protected void setupListeners(Bundle savedInstanceState) {
        // Loading is deferred to onServiceConnected, because the thumbnails need the service's
        // RequestManager.
        bindService(new Intent(this, AttachmentsService.class), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_attachments_gallery);

        galleryView = findViewById(R.id.scroll_gallery_view);
        galleryView.setZoom(true);
        galleryView.hideThumbnailsAfter(3000);
        galleryView.setThumbnailSize(getResources().getDimensionPixelSize(R.dimen.gallery_thumbnail_size));
        galleryView.hideThumbnailsOnClick(true);
        galleryView.setFragmentManager(getSupportFragmentManager());
        galleryView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                galleryView.showThumbnails();
                // Positions line up with attachments because both the list and the gallery media
                // are filled in the same loop.
                currentAttachment = attachments.get(position);
                updateMenuItems();
                updateActionBar();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_attachments_gallery, menu);
        downloadOriginalItem = menu.findItem(R.id.attachments_gallery_action_download_original);
        deleteAttachmentItem = menu.findItem(R.id.attachments_gallery_action_delete_attach);
        // The menu may be created after the attachments have loaded, so visibility is applied here
        // too. Until then, updateMenuItems skips the null items.
        updateMenuItems();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePendingItems();
        unbindService(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.attachments_gallery_action_get_attachments_list) {
            // No list request is queued while the object has pending rejects. Either way, false is
            // returned, so the item is not reported as handled.
            if (!ownerObject.hasPendingRejects()) {
                final AttachmentsService.AttachmentsServiceBuilder builder =
                        new AttachmentsService.AttachmentsServiceBuilder();

                final AttachmentListTask.AttachmentListTaskFactory builderFactory =
                        (AttachmentListTask.AttachmentListTaskFactory)
                                AttachmentOperation.get_attachment_list.getBuilder();

                builder.setTask(builderFactory.create(ownerObject.getId()));
                builder.start(this, AttachmentsService.ServiceAction.add);
            }
            return false;
        } else if (itemId == R.id.attachments_gallery_action_view) {
            if (currentAttachment != null) {
                final Intent intent = currentAttachment.createViewIntent(this);
                // Viewing needs an existing file and an installed app able to handle the intent;
                // otherwise a toast is shown.
                if (intent != null && IntentUtils.canHandleIntent(this, intent)) {
                    startActivity(intent);
                } else {
                    MessageDialogFragment.showToastRes(this, R.string.attachments_cannot_open_attachment);
                }
            }
        } else if (itemId == R.id.attachments_gallery_action_share) {
            if (currentAttachment != null) {
                final Intent intent = currentAttachment.createShareIntent(this);
                if (intent != null) {
                    // Sharing goes through a chooser, and only a missing file leads to the toast.
                    startActivity(Intent.createChooser(intent, null));
                } else {
                    MessageDialogFragment.showToastRes(this, R.string.attachments_cannot_open_attachment);
                }
            }
        } else if (itemId == R.id.attachments_gallery_action_content_filter) {
            // The first callback applies the chosen filter. The last one resets to a fresh
            // AttachmentFilter, which matches everything.
            AttachmentFilterDialog.newInstance(
                    filter,
                    new Callback<AttachmentFilter>() {
                        @Override
                        public void onResult(AttachmentFilter attachmentFilter) {
                            applyFilter(attachmentFilter);
                        }
                    },
                    null,
                    new Callback<AttachmentFilter>() {
                        @Override
                        public void onResult(AttachmentFilter attachmentFilter) {
                            applyFilter(new AttachmentFilter());
                        }
                    }
            ).show(getSupportFragmentManager(), "fragment_filter_attachments");
        } else if (itemId == R.id.attachments_gallery_action_download_original) {
            if (currentAttachment != null) {
                final AttachmentsService.AttachmentsServiceBuilder builder
                        = new AttachmentsService.AttachmentsServiceBuilder();

                final AttachmentDownloadTask.Factory builderFactory =
                        (AttachmentDownloadTask.Factory)
                                AttachmentOperation.download_attachment.getBuilder();

                final AttachmentDownloadTask task = builderFactory.create(
                        currentAttachment, ownerObject.getId(),
                        "", true, true
                );

                builder.setTask(task);
                builder.start(App.getInstance(), AttachmentsService.ServiceAction.add);
            }
        } else if (itemId == R.id.attachments_gallery_action_delete_attach) {
            MessageDialogFragment.showYesNoDialog(this,
                    getString(R.string.confirm),
                    getString(R.string.attachments_confirm_deletion),
                    new ClickAction() {
                        @Override
                        public void execute() {
                            // currentAttachment is read when the user confirms, so the delete
                            // targets whichever page is shown at that moment, and does nothing if
                            // none is.
                            if (currentAttachment == null) {
                                return;
                            }

                            final AttachmentsService.AttachmentsServiceBuilder serviceBuilder
                                    = new AttachmentsService.AttachmentsServiceBuilder();

                            final AttachmentTask.RequestFactory requestFactory =
                                    (AttachmentTask.RequestFactory)
                                            AttachmentOperation.delete_attachment.getBuilder();

                            serviceBuilder.setTask(requestFactory.create(
                                    currentAttachment, ownerObject.getId())
                            );
                            serviceBuilder.start(App.getInstance(), AttachmentsService.ServiceAction.add);
                        }
                    }, null
            );
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        final AttachmentsService.AttachmentsBinder serviceBinder =
                (AttachmentsService.AttachmentsBinder) service;

        final AttachmentsService attachmentsService =
                serviceBinder.getService();

        // Keeps the RequestManager for the attachments operation; thumbnails register on it during
        // the load that follows.
        this.attachmentSource =
                attachmentsService.getClient(RequestManager.AttachmentOperation.attachments);

        loadAttachments();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        releasePendingItems();
    }

    private void applyFilter(AttachmentFilter filter) {
        this.filter = filter;
        reloadGallery();
    }

    private void loadAttachments() {
        // The object's own attachments are extended with those the app client lists for it. An
        // empty combined list closes the gallery, while a filter that matches nothing leaves the
        // gallery open and empty.
        final List<Attachment> attachments2 = ownerObject.getAttachments();
        attachments2.addAll(App.getInstance().getAttachmentsClient().listFor(ownerObject));

        if (attachments2.isEmpty()) {
            finish();
            return;
        }

        // Only the list is cleared here; reloadGallery clears the gallery media and the observers
        // before calling this.
        attachments.clear();

        for (Attachment attachment : attachments2) {
            if (filter.matches(attachment)) {
                attachments.add(attachment);

                final AttachmentThumbnail thumbnailItem =
                        new AttachmentThumbnail(attachment, ownerObject.getId());

                pendingItems.add(thumbnailItem);

                attachmentSource.addObserver(thumbnailItem);
                galleryView.addMedia(
                        com.veinhorn.scrollgalleryview.MediaInfo.mediaLoader(thumbnailItem)
                );
            }
        }

        // When the filter leaves no matches, the current attachment and the action bar keep their
        // previous values.
        if (galleryView.getCurrentItem() < attachments.size()) {
            currentAttachment = attachments.get(galleryView.getCurrentItem());
            updateActionBar();
            updateMenuItems();
        }
    }

    private void reloadGallery() {
        // Observers are removed before clearing so that the old thumbnails stop receiving updates.
        releasePendingItems();
        galleryView.clearGallery();
        loadAttachments();
    }

    private void updateMenuItems() {
        if (downloadOriginalItem != null) {
            // Download shows while a file exists, or can be recovered, but is shorter than the
            // expected size. Delete additionally needs a server id above 0.
            downloadOriginalItem.setVisible(currentAttachment != null && currentAttachment.isAvailable() && !currentAttachment.isComplete());
        }

        if (deleteAttachmentItem != null) {
            deleteAttachmentItem
                    .setVisible(currentAttachment != null && currentAttachment.isAvailable() && currentAttachment.getAttachmentId() > 0);
        }
    }

    private void updateActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && currentAttachment != null) {
            actionBar.setTitle(currentAttachment.getDisplayName());
            actionBar.setSubtitle(TimeFormatter.formatDateTime(currentAttachment.getDate()));
        }
    }

    private void releasePendingItems() {
        // Without a bound service there are no registered observers, and the pending set is left
        // as is.
        if (attachmentSource != null) {
            for (AttachmentThumbnail item : pendingItems) {
                attachmentSource.removeObserver(item);
            }
            pendingItems.clear();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keep messages from arriving while the
        // activity is not visible.
        HandlerRegistry.register(eventHandler);
    }

    @Override
    protected void onStop() {
        HandlerRegistry.unregister(eventHandler);
        super.onStop();
    }
}
