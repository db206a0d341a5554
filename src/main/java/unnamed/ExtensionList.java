package unnamed;

import java.util.HashMap;

/**
 * GPX extension data of one element, keyed by the id of the XmlNodeHandler that read it.
 */
public class ExtensionList {
    private HashMap<String, Object> extensionData;

    public void putExtension(String id, Object data) {
        if (extensionData == null)
            extensionData = new HashMap<>();
        extensionData.put(id, data);
    }

    public Object getExtensionData(String id) {
        return extensionData == null ? null : extensionData.get(id);
    }

    public int getExtensionCount() {
        return extensionData == null ? 0 : extensionData.size();
    }
}
