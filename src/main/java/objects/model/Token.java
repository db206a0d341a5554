/*
 * Serializable token holding an int id, a label and a mutable set of string tags. Equality and
 * hashing rest on the id alone.
 */
package objects.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class Token implements Serializable {
    private static final long serialVersionUID = 7593701547491894156L;
    private Set<String> tags = new HashSet<String>();

    private int id;
    private String label;


    public Token() {
    }

    /**
     * Returns the field itself, so changes a caller makes to the set change this token's tags.
     */
    public Set<String> getTags() {
        return tags;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Token.class != o.getClass()) return false;

        Token token = (Token) o;

        // Label and tags take no part in equality, so two tokens with the same id are equal and
        // hash alike, and a HashSet keeps only one of them.
        if (id != token.id) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public Token(int id, String label) {
        this.id = id;
        this.label = label;
    }
}
