/*
 * Serializable holder pairing a long key with a grid column and row, exposed through plain getters
 * and setters.
 */
package unnamed;

import java.io.Serializable;

public class GridCell implements Serializable {
    private long key;
    private int column;
    private int row;


    public long getKey() {
        return key;
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }

    public void setKey(long key) {
        this.key = key;
    }

    public void setColumn(int i) {
        this.column = i;
    }

    public void setRow(int j) {
        this.row = j;
    }
}
