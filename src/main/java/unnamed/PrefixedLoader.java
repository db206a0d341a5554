package unnamed;

import java.util.List;

/**
 * An object kept encrypted (key from the credentials) in a file of the given folder.
 */
public class PrefixedLoader<T> extends SerializedFile<T> {
	private final String path;

	public PrefixedLoader(String folder, String name, List<String> credentials) {
		super(credentials);
		path = FileUtils.joinPaths(folder, name);
	}

	@Override
	public String getPath() {
		return path;
	}
}
