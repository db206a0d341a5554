package unnamed;

/**
 * Base of the records MapModel hands its observers (ModelPair, ModelBoundTask).
 */
public class BaseRecord {
}
