package unnamed;

/** What a SourceProvider hands out as its source: a store of records kept beside the model. */
public interface SecondaryRecord {
}
