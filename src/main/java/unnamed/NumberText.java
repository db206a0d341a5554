package unnamed;

/** Roman numerals, as used for the 1:200 000 sheet numbers (1..36 gives I..XXXVI). */
public final class NumberText {
    private static final int[] VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
    private static final String[] SYMBOLS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

    private NumberText() {
    }

    public static String format(int number) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < VALUES.length; i++) {
            for (; number >= VALUES[i]; number -= VALUES[i]) {
                sb.append(SYMBOLS[i]);
            }
        }
        return sb.toString();
    }
}
