/*
 * Reads typed values for XML attributes in the android namespace, consulting the TypedArray only
 * when the parser reports that the attribute is written on the current element. When the attribute
 * is absent, each getter returns the caller's default or null instead. Each getter pairs a parser,
 * used for the presence test through hasAttribute, with a TypedArray whose index must refer to the
 * same attribute name. The color-list and dimension getters branch on the raw value type: inline
 * values are kept and other types are resolved as resource references.
 */
package unnamed;

import androidx.core.content.res.ColorStateListInflaterCompat;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public class AttributeUtils {
    /**
     * Namespace URI used for every presence lookup, so an attribute under another prefix counts as
     * absent even when the TypedArray holds a value for it.
     */
    private static final String NAMESPACE = "http://schemas.android.com/apk/res/android";

    public static int getColor(TypedArray array, XmlPullParser parser, String attrName, int index, int defaultValue) {
        if (hasAttribute(parser, attrName)) {
            return array.getColor(index, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Returns null when the attribute is absent, and a value of type 2 throws
     * UnsupportedOperationException with the index and raw value in the message.
     */
    public static ColorStateList getColorStateList(TypedArray array, XmlPullParser parser, Resources.Theme theme, String attrName, int index) {
        if (hasAttribute(parser, attrName)) {
            TypedValue typedValue = new TypedValue();
            array.getValue(index, typedValue);
            if (typedValue.type == 2) {
                throw new UnsupportedOperationException("Failed to resolve attribute at index " + index + ": " + typedValue);
            } else if (typedValue.type < 28 || typedValue.type > 31) {
                // A type outside 28–31 is treated as a resource reference and inflated with the
                // given theme, while a type inside that range carries the color itself in data and
                // becomes a single-color list.
                return ColorStateListInflaterCompat.inflate(array.getResources(), array.getResourceId(index, 0), theme);
            } else {
                return toColorStateList(typedValue);
            }
        } else {
            return null;
        }
    }

    private static ColorStateList toColorStateList(TypedValue typedValue) {
        return ColorStateList.valueOf(typedValue.data);
    }

    /**
     * Falls back to DimensionValue.of(defaultValue) when the attribute is absent or the resource
     * lookup yields null, and wraps data directly when the type lies in 28–31.
     */
    public static DimensionValue getDimension(TypedArray array, XmlPullParser parser, Resources.Theme theme, String attrName, int index, int defaultValue) {
        if (hasAttribute(parser, attrName)) {
            TypedValue typedValue = new TypedValue();
            array.getValue(index, typedValue);
            if (typedValue.type < 28 || typedValue.type > 31) {
                DimensionValue dimension = DimensionValue.fromResource(array.getResources(), array.getResourceId(index, 0), theme);
                if (dimension != null) {
                    return dimension;
                }
            } else {
                return DimensionValue.of(typedValue.data);
            }
        }
        return DimensionValue.of(defaultValue);
    }

    public static float getFloat(TypedArray array, XmlPullParser parser, String attrName, int index, float defaultValue) {
        return hasAttribute(parser, attrName) ? array.getFloat(index, defaultValue) : defaultValue;
    }

    public static int getInt(TypedArray array, XmlPullParser parser, String attrName, int index, int defaultValue) {
        return hasAttribute(parser, attrName) ? array.getInt(index, defaultValue) : defaultValue;
    }

    public static int getResourceId(TypedArray array, XmlPullParser parser, String attrName, int index, int defaultValue) {
        return hasAttribute(parser, attrName) ? array.getResourceId(index, defaultValue) : defaultValue;
    }

    public static String getString(TypedArray array, XmlPullParser parser, String attrName, int index) {
        if (hasAttribute(parser, attrName)) {
            return array.getString(index);
        }
        return null;
    }

    public static boolean getBoolean(TypedArray array, XmlPullParser parser, String attrName, int index, boolean defaultValue) {
        if (hasAttribute(parser, attrName)) {
            return array.getBoolean(index, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Only inspects the parser's current element, so the parser must still sit on the element the
     * TypedArray was obtained from.
     */
    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        return parser.getAttributeValue(NAMESPACE, attrName) != null;
    }

    /**
     * Without a theme, values come from the plain Resources with no theme attribute resolution;
     * with one, the styled lookup runs with no default style attribute or resource.
     */
    public static TypedArray obtainTypedArray(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        if (theme == null) {
            return resources.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    public static TypedValue peekValue(TypedArray array, XmlPullParser parser, String attrName, int index) {
        if (hasAttribute(parser, attrName)) {
            return array.peekValue(index);
        }
        return null;
    }
}
