package unnamed;

import org.w3c.dom.NodeList;

/** The child nodes of a GPX extensions element, kept as read. */
public class ExtensionNodes {
    private final NodeList nodes;

    public ExtensionNodes(NodeList nodes) {
        this.nodes = nodes;
    }

    public NodeList getNodes() {
        return nodes;
    }
}
