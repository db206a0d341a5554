/*
 * Enumerates branches, each with a numeric code and a position in the interface_list string array;
 * fromCode maps a code back to its constant and toString gives the label from resources.
 */
package unnamed;

import app.App;

import com.combat.vision.R;

public enum MilitaryBranch {
    Infrantry(0, 0),
    Artillery(1, 1),
    Armor(2, 2),
    Aviation(3, 3),
    Medevac(4, 4);

    private int code;
    private int arrayIndex;

    MilitaryBranch(int code, int arrayIndex) {
        this.code = code;
        this.arrayIndex = arrayIndex;
    }

    /**
     * Linear scan over the constants; a code with no match, such as 5, returns null.
     */
    public static MilitaryBranch fromCode(int code) {
        MilitaryBranch[] branches = values();
        int count = branches.length;

        for (int i = 0; i < count; ++i) {
            MilitaryBranch branch = branches[i];
            if (branch.getCode() == code) {
                return branch;
            }
        }

        return null;
    }

    public int getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        // Reads the app's resources on every call, so App must be initialized and the array must
        // hold at least five entries.
        return App.getInstance().getResources().getStringArray(R.array.interface_list)[this.arrayIndex];
    }
}
