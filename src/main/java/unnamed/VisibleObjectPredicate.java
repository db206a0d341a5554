/*
 * Guava predicate deciding which mobile units are shown: players, team units that are not deleted,
 * and user units that are not deleted unless inactive while the showNotActive preference is off.
 * Any other type, and null, is hidden.
 */
package unnamed;

import app.App;

import com.google.common.base.Predicate;

import objects.model.ObjMobileUnit;
import objects.model.ObjPlayer;
import objects.model.ObjUnitTeam;
import objects.model.ObjUnitUser;

public class VisibleObjectPredicate implements Predicate<ObjMobileUnit> {

	@Override
	public boolean apply(ObjMobileUnit unit) {
		// Checked first, so a player shows even when deleted.
		if (unit instanceof ObjPlayer) return true;
		if (unit instanceof ObjUnitUser) {
			if (unit.isDeleted()) return false;
			if (((ObjUnitUser)unit).isInactive() &&
					!App.getPreferences().showNotActive) return false;
			return true;
		}
		if (unit instanceof ObjUnitTeam) {
			return !unit.isDeleted();
		}
		return false;
	}
}
