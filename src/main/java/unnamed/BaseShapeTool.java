/*
 * Shape-tool base whose helper binds a tracked item to the app state manager, then applies a
 * snapshot while the item is locked.
 */
package unnamed;

import app.App;
import objects.model.TrackedObject;

public abstract class BaseShapeTool implements SecondaryRecord {
    protected TrackedObject configureModel(ObjProto.Obj obj, TrackedObject item) {
        item.setSession(App.getStateManager());

        item.setLocked(true);
        item.applySnapshot(obj);
        item.setLocked(false);

        return item;
    }

    public static class ToolState extends SelectableState {
        public boolean enabled;
    }
}
