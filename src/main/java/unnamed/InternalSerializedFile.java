package unnamed;

import android.content.Context;

import java.util.List;

/**
 * An object kept encrypted (key from the credentials) in a folder of the app's private files.
 */
public class InternalSerializedFile<T> extends SerializedFile<T> {
	private final String path;

	public InternalSerializedFile(Context context, String folder, String name, List<String> credentials) {
		super(credentials);
		path = FileUtils.joinPaths(context.getFilesDir().getAbsolutePath(), folder, name);
	}

	@Override
	public String getPath() {
		return path;
	}
}
