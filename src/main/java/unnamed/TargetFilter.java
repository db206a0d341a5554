/*
 * Decides whether a located object may be targeted as an enemy, an ally or one's own, judged
 * against the current player from the app's state manager, with each check also passing
 * isValidTarget.
 */
package unnamed;

import app.App;

import com.google.common.base.Predicate;

import objects.model.LocatedObject;
import objects.model.ObjMobileUnit;
import objects.model.ObjPlayer;
import objects.model.ObjUnitUser;
import objects.model.TrackedObject;

class TargetFilter {

    /**
     * Ally requires the player to be attached to an owner and matches mobile units on the player's
     * team other than the player.
     */
    private Predicate<LocatedObject> allyFilter = new Predicate<LocatedObject>() {
        @Override
        public boolean apply(LocatedObject object) {
            ObjPlayer player = App.getStateManager().getPlayer();

            return player.isAttachedToOwner()
                    && object instanceof ObjMobileUnit
                    && player.getTeam().equals(((ObjMobileUnit) object).getTeam())
                    && !player.equals(object);
        }
    };

    /**
     * Own means, with a team, every mobile unit on it, so teammates can pass both this and
     * allyFilter; without a team, only the player itself.
     */
    private Predicate<LocatedObject> ownerFilter = new Predicate<LocatedObject>() {
        @Override
        public boolean apply(LocatedObject object) {
            ObjPlayer player = App.getStateManager().getPlayer();
            TrackedObject group = player.getTeam();

            return (group != null && object instanceof ObjMobileUnit && group.equals(((ObjMobileUnit) object).getTeam()))
                    || (group == null && player.equals(object) && player.getTeam() == null);
        }
    };

    /**
     * Enemy is every mobile unit that is neither ally nor own.
     */
    private Predicate<LocatedObject> enemyFilter = new Predicate<LocatedObject>() {
        @Override
        public boolean apply(LocatedObject object) {
            return (object instanceof ObjMobileUnit
                    && !allyFilter.apply(object)
                    && !ownerFilter.apply(object));
        }
    };

    boolean canTargetEnemy(LocatedObject target, boolean attackDead) {
        return enemyFilter.apply(target) && isValidTarget(target, attackDead);
    }

    boolean canTargetAlly(LocatedObject target, boolean attackDead) {
        return allyFilter.apply(target) && isValidTarget(target, attackDead);
    }

    boolean canTargetOwn(LocatedObject target, boolean attackDead) {
        return ownerFilter.apply(target) && isValidTarget(target, attackDead);
    }

    /**
     * Objects that aren't ObjUnitUser always pass; an inactive or dead one passes only when
     * attackDead is set or it is the player.
     */
    boolean isValidTarget (LocatedObject target, boolean attackDead) {
        boolean validDead = true;
        if(target instanceof ObjUnitUser) {
            ObjUnitUser unitUser = (ObjUnitUser) target;
            validDead = (!unitUser.isInactiveOrDead() || attackDead || App.getStateManager().getPlayer().equals(target));
        }

        return validDead;
    }

}
