/*
 * A FileStore whose file path joins the two keys given at construction, primaryKey then
 * secondaryKey, through FileUtils.joinPaths.
 */
package unnamed;

public class ScopedLookup<T> extends FileStore<T> {
	private String primaryKey;
	private String secondaryKey;

	public ScopedLookup(Class<T> entityClass, String primaryKey, String secondaryKey) {
		super(entityClass);
		this.primaryKey = primaryKey;
		this.secondaryKey = secondaryKey;
	}

	@Override
	public String getFilePath() {
		return FileUtils.joinPaths(primaryKey, secondaryKey);
	}
}
