/*
 * Orders mobile units by type in the sequence UNIT, AVIA, EQUI. Within a type it orders by a
 * catalog index, highest first, then by name ignoring case.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import objects.model.ObjMobileUnit;
import objects.model.ObjUnit;
import objects.model.ObjUnitUser;

public class ObjectOrdering {
	private static List<ObjUnit.UnitType> typeOrder = Arrays.asList(new ObjUnit.UnitType[]{ObjUnit.UnitType.UNIT, ObjUnit.UnitType.AVIA, ObjUnit.UnitType.EQUI});
	
	public static class TypeAndNameComparator implements Comparator<ObjMobileUnit> {
		@Override
		public int compare(ObjMobileUnit x, ObjMobileUnit y) {
			int r = 0;
			// A type missing from typeOrder gets -1 and sorts before UNIT. Two such units compare
			// equal, since no switch case applies.
			int xi = typeOrder.indexOf(x.getUnitType());
			int yi = typeOrder.indexOf(y.getUnitType());
			
			r = xi - yi;
			if (r == 0) {
				switch (x.getUnitType()) {
				case UNIT:
					// y minus x puts a higher index first: x at 1 and y at 3 give 2, placing y
					// before x.
					r = UnitCatalog.indexOfSize(y.getUnitModel())
							- UnitCatalog.indexOfSize(x.getUnitModel());
					if (r == 0)
						r = x.getName().compareToIgnoreCase(y.getName());
					break;
				case AVIA:
				case EQUI:
					// AVIA and EQUI units must be ObjUnitUser, or the cast throws
					// ClassCastException.
					r = UnitCatalog.indexOfRank(((ObjUnitUser) y).getQuantity())
							- UnitCatalog.indexOfRank(((ObjUnitUser) x).getQuantity());
					if (r == 0)
						r = x.getName().compareToIgnoreCase(y.getName());
					break;
				}
			}
			
			return r;
		}
	}
}
