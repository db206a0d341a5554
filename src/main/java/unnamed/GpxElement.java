package unnamed;

import java.util.HashSet;

/** The fields that GPX way points, routes and tracks have in common. */
public abstract class GpxElement extends ExtensionList {
    private String name;
    private String comment;
    private String description;
    private String source;
    private String type;
    private Integer number;
    private HashSet<Link> links;

    public void addLink(Link link) {
        if (links == null)
            links = new HashSet<>();
        links.add(link);
    }

    /** Null until the first link is added. */
    public HashSet<Link> getLinks() { return links; }
    public String getName() { return name; }
    public String getComment() { return comment; }
    public String getDescription() { return description; }
    public String getSource() { return source; }
    public String getType() { return type; }
    public Integer getNumber() { return number; }
    public void setName(String name) { this.name = name; }
    public void setComment(String comment) { this.comment = comment; }
    public void setDescription(String description) { this.description = description; }
    public void setSource(String source) { this.source = source; }
    public void setType(String type) { this.type = type; }
    public void setNumber(Integer number) { this.number = number; }
}
