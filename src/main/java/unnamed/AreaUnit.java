package unnamed;

import android.content.Context;

public enum AreaUnit {
	SquareMetre(UnitStringIds.units_square_notation_squaremetre),
	SquareKilometre(UnitStringIds.units_square_notation_squarekilometre),
	SquareYard(UnitStringIds.units_square_notation_squareyard),
	SquareRod(UnitStringIds.units_square_notation_squarerod),
	Rood(UnitStringIds.units_square_notation_rood),
	Acre(UnitStringIds.units_square_notation_acre),
	SquareMile(UnitStringIds.units_square_notation_squaremile);

	private final int stringResId;

	AreaUnit(int stringResId) {
		this.stringResId = stringResId;
	}

	public String getLabel(Context context) {
		return context.getString(stringResId);
	}
}
