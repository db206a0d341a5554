/*
 * Holds integer resource attribute identifiers for alpha and several font attributes as public
 * constants.
 */
package unnamed;

public final class AttributeIds {
    /**
     * Unlike the others, alpha is a blank final set in the static initializer. It is therefore not
     * a compile-time constant, while the others can be inlined into code that reads them.
     */
    public static final int alpha;

    public static final int font = 2130968932;

    public static final int fontProviderAuthority = 2130968934;

    public static final int fontProviderCerts = 2130968935;

    public static final int fontProviderFetchStrategy = 2130968936;

    public static final int fontProviderFetchTimeout = 2130968937;

    public static final int fontProviderPackage = 2130968938;

    public static final int fontProviderQuery = 2130968939;

    public static final int fontStyle = 2130968940;

    public static final int fontVariationSettings = 2130968941;

    public static final int fontWeight = 2130968942;

    public static final int ttcIndex = 2130969441;

    static {
        alpha = 2130968616;
    }


    public AttributeIds() {
    }
}
