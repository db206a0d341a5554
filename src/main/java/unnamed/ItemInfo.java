/*
 * Mutable holder for an item's name, binder and renderer, each null until its setter is called.
 */
package unnamed;

public class ItemInfo {
    private Link binder;
    private String name;
    private KeyValuePair renderer;

    public KeyValuePair getRenderer() {
        return this.renderer;
    }

    public Link getBinder() {
        return this.binder;
    }

    public String getName() {
        return this.name;
    }

    public void setRenderer(KeyValuePair renderer2) {
        this.renderer = renderer2;
    }

    public void setBinder(Link binder2) {
        this.binder = binder2;
    }

    public void setName(String name2) {
        this.name = name2;
    }
}
