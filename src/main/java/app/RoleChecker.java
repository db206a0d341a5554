package app;

import app.profile.UserSession;

/**
 * Each hasRoleN() reports whether the current user session's role collection contains N.
 */
public class RoleChecker {
    public static boolean hasRole29() {
        return hasRole(29);
    }

    public static boolean hasRole25() {
        return hasRole(25);
    }

    public static boolean hasRole23() {
        return hasRole(23);
    }

    public static boolean hasRole22() {
        return hasRole(22);
    }

    public static boolean hasRole24() {
        return hasRole(24);
    }

    public static boolean hasRole19() {
        return hasRole(19);
    }

    public static boolean hasRole14() {
        return hasRole(14);
    }

    public static boolean hasRole26() {
        return hasRole(26);
    }

    public static boolean hasRole20() {
        return hasRole(20);
    }

    public static boolean hasRole1() {
        return hasRole(1);
    }

    public static boolean hasRole21() {
        return hasRole(21);
    }

    public static boolean hasRole17() {
        return hasRole(17);
    }

    public static boolean hasRole27() {
        return hasRole(27);
    }

    public static boolean hasRole18() {
        return hasRole(18);
    }

    public static boolean hasRole12() {
        return hasRole(12);
    }

    public static boolean hasRole13() {
        return hasRole(13);
    }

    public static boolean hasRole16() {
        return hasRole(16);
    }

    public static boolean hasRole15() {
        return hasRole(15);
    }

    public static boolean hasRole7() {
        return hasRole(7);
    }

    public static boolean hasRole5() {
        return hasRole(5);
    }

    /**
     * Returns false instead of throwing when there is no session or the session has no role
     * collection.
     */
    private static boolean hasRole(int roleId) {
        UserSession userSession = App.getUserSession();
        if (userSession != null && userSession.role != null && userSession.role.contains(roleId)) {
            return true;
        }
        return false;
    }

    public static boolean hasRole2() {
        return hasRole(2);
    }

    public static boolean hasRole3() {
        return hasRole(3);
    }

    /**
     * The global rights below are the roles no other check asks for (1, 5, 7, 18, 19).
     * Administer any object whatever its owner and lock level.
     */
    public static boolean canAdministerAll() {
        return hasRole1();
    }

    /** Manage (order, edit) any unit, not only the player's own team. */
    public static boolean canManageAll() {
        return hasRole5();
    }

    /** Select and delete any object, not only the user's own. */
    public static boolean canSelectAll() {
        return hasRole7();
    }

    /** Choose the side in the settings. */
    public static boolean canSelectSide() {
        return hasRole18();
    }

    /** Edit units other than the player itself. */
    public static boolean hasEditRights() {
        return hasRole19();
    }
}
