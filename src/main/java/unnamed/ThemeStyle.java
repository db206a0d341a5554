/*
 * Two theme styles, each with a stored label for lookup and an index into the theme_list string
 * array for display.
 */
package unnamed;

import app.App;

import com.combat.vision.R;

public enum ThemeStyle {
	FRAMED("framed", 0),
	UNFRAMED("unframed", 1),
	;
	
	private String label;
	private int index;
	
	ThemeStyle(String label, int index) {
		this.label = label;
		this.index = index;
	}
	
	/**
	 * Matches the label exactly and returns null when no style matches, including for a null
	 * label.
	 */
	public static ThemeStyle fromLabel(String label) {
		for(ThemeStyle style : values())
			if(style.getLabel().equals(label))
				return style;
		
		return null;
	}
	
	public String getLabel() {
		return label;
	}

    @Override
    public String toString() {
        // The display text comes from theme_list at this style's index, so that array must hold an
        // entry for every index.
        return App.getInstance().getResources().getStringArray(R.array.theme_list)[index];
    }
}
