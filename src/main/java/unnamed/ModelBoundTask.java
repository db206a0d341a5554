/*
 * Builds an empty base record; the TrackedObject argument is not used.
 */
package unnamed;

import objects.model.TrackedObject;

public class ModelBoundTask extends BaseRecord {

    public ModelBoundTask(TrackedObject t) {
        super();
    }

}
