package unnamed;

import java.util.Objects;

/** A GPX link: href, text and type. Equal links collapse in the sets that hold them. */
public class Link {
    private String href;
    private String text;
    private String type;

    public Link(String href) {
        this.href = href;
    }

    public String getHref() { return href; }
    public String getText() { return text; }
    public String getType() { return type; }
    public void setHref(String href) { this.href = href; }
    public void setText(String text) { this.text = text; }
    public void setType(String type) { this.type = type; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Link)) return false;
        Link l = (Link) o;
        return Objects.equals(href, l.href) && Objects.equals(text, l.text) && Objects.equals(type, l.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(href, text, type);
    }
}
