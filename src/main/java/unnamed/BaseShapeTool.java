package unnamed;

import app.App;
import objects.model.TrackedObject;

public abstract class BaseShapeTool implements SecondaryRecord {
    protected TrackedObject configureModel(ObjTypes.Obj obj, TrackedObject item) {
        item.setSession(App.getStateManager());

        // The item is locked only while loadFrom runs; if loadFrom throws, it stays locked.
        item.setLocked(true);
        item.loadFrom(obj);
        item.setLocked(false);

        return item;
    }

    public static class ToolState extends SelectableState {
        public boolean enabled;
    }
}
