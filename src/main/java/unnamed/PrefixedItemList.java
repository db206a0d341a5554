/*
 * Item list held by SerializedFile whose path is the prefix and suffix given at construction,
 * joined by FileUtils.joinPaths.
 */
package unnamed;

import java.util.List;

public class PrefixedItemList <T> extends SerializedFile <T> {

	private String prefix;
	private String suffix;

	public PrefixedItemList (String prefix, String suffix, List<String> items) {
		super(items);
		this.prefix = prefix;
		this.suffix = suffix;
	}

	@Override
	public String getPath () {
		return FileUtils.joinPaths(prefix, suffix);
	}
}
