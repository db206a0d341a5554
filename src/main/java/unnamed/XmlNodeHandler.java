/*
 * Contract for handlers, each with an id, that parse a DOM node into an object and fill a node
 * from an extension list.
 */
package unnamed;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public interface XmlNodeHandler {
    public String getId();
    public Object parseNode(Node node);
    public void fillNode(ExtensionList extensionList, Node root, Document document);
}
