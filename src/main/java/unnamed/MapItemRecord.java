/*
 * Mutable record of a map item's descriptive fields, set and read through plain accessors on top
 * of ExtensionList; only the link set has any logic.
 */
package unnamed;

import java.util.Date;
import java.util.HashSet;

public class MapItemRecord extends ExtensionList {
    private Date date;
    private String name;
    private String label;
    private String note;
    private Bounds status;
    private Copyright type;
    private ItemInfo category;
    /**
     * Stays null until the first addLink, so getLinks returns null for a record with no links.
     */
    private HashSet<Link> links;

    public void addLink(Link link) {
        if (this.links == null) {
            this.links = new HashSet<>();
        }

        // The HashSet drops a link equal to one already present, judged by Link's equals and
        // hashCode.
        this.links.add(link);
    }

    public ItemInfo getCategory() {
        return this.category;
    }

    public Bounds getStatus() {
        return this.status;
    }

    public Copyright getType() {
        return this.type;
    }

    public String getLabel() {
        return this.label;
    }

    public String getNote() {
        return this.note;
    }

    /**
     * Returns the record's own set, so changes made through it alter the record.
     */
    public HashSet<Link> getLinks() {
        return this.links;
    }

    public String getName() {
        return this.name;
    }

    public Date getDate() {
        return this.date;
    }

    public void setCategory(ItemInfo category) {
        this.category = category;
    }

    public void setStatus(Bounds status) {
        this.status = status;
    }

    public void setType(Copyright type) {
        this.type = type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
