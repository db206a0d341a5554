/*
 * Turns an XML element named extensions into a wrapper of its child nodes. It later deep-copies
 * those children into another document under a given element, looking them up in the extension
 * list by this handler's id.
 */
package unnamed;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BasicExtensionParser implements XmlNodeHandler
{
	@Override public void fillNode(ExtensionList ext, Node element, Document document)
	{
		// If nothing is stored under this id, nothing is appended.
		if (ext.getExtensionData(this.getId()) != null)
        {
            ExtensionNodes nodes = (ExtensionNodes) ext.getExtensionData(this.getId());
			NodeList nodeList = nodes.getNodes();
            int i = 0;

            while (i < nodeList.getLength())
            {
                // importNode is needed because a node owned by another Document cannot be appended
                // directly.
                Node node = document.importNode(nodeList.item(i), true);
                element.appendChild(node);
                i++;
            }
        }
	}

	@Override public Object parseNode(Node node)
	{
		// An empty extensions element or any other element name yields null.
		return "extensions".equals(node.getNodeName()) && node.getChildNodes().getLength() > 0 ?
			new ExtensionNodes(node.getChildNodes()) : null;
	}

	@Override public String getId()
	{
		return "Basic Extension Parser";
	}
}
