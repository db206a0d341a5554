/*
 * Uploads an attachment as a multipart POST and parses the server's reply as a LayerProto.
 * produceResult builds the entity: text form fields first, then one file part, either the source
 * file or a smaller re-encoded copy of a large JPEG or PNG. Both file body types stream through
 * copyWithProgress, which checks for interruption and publishes percent and speed per 4 KB chunk.
 * getResultCode treats code 0 as success, storing the server's attachment id and copying the file
 * to storage on a new thread.
 */
package unnamed;

import activities.attachments.model.Attachment;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.App;
import app.net.controller.ConnectionRequest;

import com.combat.vision.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.AbstractContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

import proto.LayerProto;

public class UploadAttachmentTask extends AttachmentTransferTask<LayerProto>
{

	private static final long		serialVersionUID	= 2420406419648116953L;

	/**
	 * Passed to copyToStorage once the server accepts the upload.
	 */
	private final boolean			compressed;

	protected UploadAttachmentTask(UploadTaskFactory taskfactory, Attachment attachment, long objectId, String objectType, boolean noResize, boolean compressed, boolean enabled)
	{
		super(taskfactory, attachment, objectId, objectType, noResize, enabled);
		this.compressed = compressed;
	}

	/**
	 * Collects the shared task parameters; build creates each task from them.
	 */
	public static class UploadTaskFactory extends AttachmentTask.TaskParams
	{

		protected UploadTaskFactory(AttachmentOperation source)
		{
			super(source);
		}

		public UploadAttachmentTask build(Attachment attachment, long objectId, String objectType, boolean noResize, boolean compressed, boolean enabled)
		{
			return new UploadAttachmentTask(this, attachment, objectId, objectType, noResize, compressed, enabled);
		}

		/** True while the parent waits for its creation on the server: the upload then waits for obj_created. */
		public void setParentCreated(boolean parentCreated)
		{
			setResumable(parentCreated);
		}

		public void setCompressed(boolean resuming)
		{
			// Sets the resumable flag from its argument, just like setParentCreated; a task's
			// compressed value is instead fixed by build.
			setResumable(resuming);
		}

		/** The unit or layer the parent object belongs to. */
		public void setUnitId(long ownerId)
		{
			this.ownerId = ownerId;
		}

		/**
		 * Writes the same field as setUnitId, so whichever is called last wins.
		 */
		public void setLayerId(long layerId)
		{
			this.ownerId = layerId;
		}

		private long ownerId;

	}

	/**
	 * @param out
	 *            NB this is not closed
	 */
	private void copyWithProgress(InputStream in, OutputStream out, long filesize) throws IOException
	{
		byte[] buffer = new byte[4096];
		int bytesread;
		int lastprogress = 0;
		long total = 0;
		long transferSpeed = 0;
		long startTime = System.currentTimeMillis(), dt = 0;
		while ((bytesread = in.read(buffer)) != -1)
		{
			out.write(buffer, 0, bytesread);
			total += bytesread;
			// Checking after every chunk lets a cancelled task stop partway through the body.
			checkInterrupted();
			dt = System.currentTimeMillis();
			// Bytes per second since the copy began; the equality test avoids dividing by zero
			// when under a millisecond has passed, and 8192 bytes after 500 ms gives 16384.
			transferSpeed = (dt == startTime) ? 0 : 1000 * total / (dt - startTime);
			// Percent sent, such as 2048 of 8192 bytes giving 25; the previous value is passed in
			// and the returned one kept for the next chunk.
			lastprogress = publishProgress(lastprogress, (int) (100 * total / filesize), transferSpeed);
		}
		out.flush();
	}

	/**
	 * Streams the file through copyWithProgress so upload progress is reported as the multipart
	 * entity writes it; being an inner class lets it call the task's method.
	 */
	private class FileContentBody extends FileBody
	{

		public FileContentBody(File file)
		{
			super(file);
		}

		@Override
		public void writeTo(OutputStream out) throws IOException
		{
			InputStream in = null;
			try
			{
				in = new FileInputStream(getFile());
				copyWithProgress(in, out, getContentLength());
			}
			finally
			{
				// Only the input is closed here; the output stream belongs to the HTTP entity
				// writing the request.
				if (in != null) in.close();
			}

		}

	}

	/**
	 * Carries the re-encoded image bytes as a binary file part under the attachment's file name.
	 */
	private class ByteArrayContentBody extends AbstractContentBody
	{

		private final byte[]	content;
		private final String	fileName;

		public ByteArrayContentBody(byte[] content, ContentType contentType, String fileName)
		{
			super(contentType);
			this.content = content;
			this.fileName = fileName;
		}

		@Override
		public String getFilename()
		{
			return fileName;
		}

		@Override
		public long getContentLength()
		{
			return content.length;
		}

		@Override
		public String getCharset()
		{
			return null;
		}

		@Override
		public String getTransferEncoding()
		{
			return "binary";
		}

		@Override
		public void writeTo(OutputStream out) throws IOException
		{
			InputStream in = null;
			try
			{
				in = new ByteArrayInputStream(content);
				copyWithProgress(in, out, getContentLength());
			}
			finally
			{
				if (in != null) in.close();
			}
		}

	}

	private HttpEntity buildRequestEntity() throws IOException
	{
		// Multipart form-data with UTF-8, used for every text field.
		ContentType plainTextContentTypeUTF8 = ContentType.MULTIPART_FORM_DATA.withCharset("UTF-8");
		// created is sent in seconds: a date of 12345 ms becomes 12.
		MultipartEntityBuilder builder = MultipartEntityBuilder.create().setMode(HttpMultipartMode.BROWSER_COMPATIBLE).setCharset(Charset.forName("UTF-8")).addPart("ver",
				new StringBody(String.valueOf(App.getVersionCode()), plainTextContentTypeUTF8)).addPart("user", new StringBody(String.valueOf(App.getSession().idUser), plainTextContentTypeUTF8)).addPart(
				"sign", new StringBody(App.getSession().sign, plainTextContentTypeUTF8)).addPart("id_object", new StringBody(String.valueOf(objectId), plainTextContentTypeUTF8)).addPart(
				"attachment_caption", new StringBody(attachment.getDisplayName(), plainTextContentTypeUTF8)).addPart("created", new StringBody(String.valueOf(attachment.getDate() / 1000),
				plainTextContentTypeUTF8));
		// With noResize the source file is sent unchanged whatever its type.
		if (noResize)
		{
			addFileAttachment(builder);
		}
		else
		{
			switch (attachment.getMimeType())
			{
			case "image/jpeg":
			case "image/png":
				// The limit is in KB, so 500 becomes 512000 bytes; 0 turns off resizing.
				int mxsize = App.getNetSettings().getImageSettings().getMaxSizeKb() * 1024;
				boolean fastScaling = true;
				if (mxsize != 0 && attachment.getSourceFile().length() > mxsize)
				{
					Bitmap image = ImageUtils.decodeSampledFile(attachment.getSourceFile().getAbsolutePath(), App.getNetSettings().getImageSettings().getMaxDimension(), fastScaling);
					if (image == null)
					{
						// fall back to a full decode for non-PNG images
						if (!attachment.getMimeType().equals("image/png")) image = ImageUtils.decodeFile(attachment.getSourceFile().getAbsolutePath());
					}
					if (image != null)
					{
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						// PNG stays PNG and everything else becomes JPEG at quality 80.
						image.compress("image/png".equals(attachment.getMimeType()) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 80, baos);
						baos.flush();
						baos.close();
						// Frees the bitmap's pixels once its bytes are in the buffer.
						image.recycle();
						byte[] chunk = baos.toByteArray();
						// The re-encoded copy is used only if it is smaller than the source;
						// otherwise control falls through to the default and the original file is
						// sent.
						if (chunk.length < attachment.getSourceFile().length())
						{
							// Records the size actually uploaded.
							attachment.setSize(chunk.length);
							builder.addPart("attachment", new ByteArrayContentBody(chunk, ContentType.create(attachment.getMimeType()), attachment.getFileName()));
							break;
						}
					}
				}
			// Reached by other MIME types, by images under the limit, and by images whose decode
			// or re-encode did not shrink them.
			default:
				addFileAttachment(builder);;
			}
		}
		return builder.build();
	}

	private void addFileAttachment(MultipartEntityBuilder builder)
	{
		builder.addPart("attachment", new FileContentBody(attachment.getSourceFile()));
	}

	@Override
	protected LayerProto produceResult() throws IOException
	{
		ConnectionRequest req = getController();
		req.post(App.getNetSettings().getUploadUrl(), buildRequestEntity());
		LayerProto response = LayerProto.PARSER.parseFrom(req.getValidatedInputStream());
		// Runs only after the response has been fully parsed.
		req.reconnect();
		return response;
	}

	@Override
	protected int getResultCode(LayerProto response)
	{
		// 7 is used when the response carries no code
		int code = (response != null && response.hasCode()) ? response.getCode() : 7;
		// Every code other than 0 is returned without changing the attachment.
		switch (code)
		{
		case 0:
			attachment.setAttachmentId(response.getAttachmentId());
			// The copy runs on its own thread so this method returns at once; a copy failure is
			// only logged and the code stays 0.
			new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					try
					{
						attachment.copyToStorage(compressed);
					}
					catch (IOException e)
					{
						Log.i(UploadAttachmentTask.class.getName(), attachment.getDisplayName() + " file move error");
					}
				}
			}).start();
		}
		return code;
	}

	@Override
	protected NotificationCompat.Builder createFinishedNotification(Context context, String channelId)
	{
		// No notification is built when the upload finishes.
		return null;
	}

	@Override
	protected NotificationCompat.Builder createProgressNotification(Context context, String channelId)
	{
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
		builder.setContentTitle(context.getString(R.string.notification_upload_attach));
		builder.setSmallIcon(android.R.drawable.stat_sys_upload);
		return builder;
	}

	@Override
	protected NotificationCompat.Builder createFailedNotification(Context context, String channelId)
	{
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
		builder.setContentTitle(context.getString(R.string.notification_upload_attach_fail));
		return builder;
	}

	public boolean isCompressed()
	{
		return compressed;
	}

}
