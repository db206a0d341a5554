package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A script list value: items separated by commas, written quoted so that it stays one argument.
 */
public class ItemList {
    private final List<String> items = new ArrayList<>();

    public ItemList(String text) {
        text = Tokenizer.unquote(text == null ? "" : text.trim());
        for (String item : text.split(","))
            if (!item.trim().isEmpty() && !item.trim().equalsIgnoreCase("NULL"))
                items.add(item.trim());
    }

    public void add(String item) {
        items.add(Tokenizer.unquote(item.trim()));
    }

    public void remove(String item) {
        items.remove(Tokenizer.unquote(item.trim()));
    }

    public boolean contains(String item) {
        return items.contains(item);
    }

    public int size() {
        return items.size();
    }

    public void clear() {
        items.clear();
    }

    public List<String> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return Tokenizer.quote(String.join(",", items));
    }
}
