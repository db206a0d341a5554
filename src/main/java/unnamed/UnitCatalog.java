/*
 * Holds static lookup tables that pair numeric ids with labels read from string-array resources,
 * plus fixed defaults for new objects. The ids are enum ordinals, fixed codes or Color ints.
 * load(Context) must run first: it clears and fills each list in a fixed order, and the accessors
 * then convert between list positions, ids, enum constants and labels. Every name and position
 * lookup goes through lookupName or indexOfEntry, which search a list by id from the front. All
 * state is static and shared; the loaded flag stops repeated loads, and reset lets the next load
 * rebuild from the current resources.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.combat.vision.R;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import objects.model.ObjShape;
import objects.model.ObjTask;
import objects.model.ObjUnit;

/**
 * A static initializer and container class for holding constants and
 * lookups for unit properties and features.
 */
public class UnitCatalog {
    /**
     * Set at the end of load once every list is filled; while true, further load calls return at
     * once, so the labels stay as first read until reset is called.
     */
    private static boolean loaded = false;

    /**
     * Each list keeps entries in the order load adds them. That order is what the position-based
     * getters return and what the indexOf methods report, and it often differs from the ids.
     */
    private static List<Entry2> affiliations = new ArrayList<>();

    private static List<Entry2> unitTypes = new ArrayList<>();

    private static List<Entry2> sizes = new ArrayList<>();

    private static List<Entry2> units = new ArrayList<>();

    private static List<Entry2> equipment = new ArrayList<>();

    private static List<Entry2> installations = new ArrayList<>();

    private static List<Entry2> aviations = new ArrayList<>();

    private static List<Entry2> mobilities = new ArrayList<>();

    private static List<Entry2> ranks = new ArrayList<>();

    private static List<Entry2> points = new ArrayList<>();

    private static List<Entry2> weapons = new ArrayList<>();

    /**
     * Entries here use an android.graphics.Color int as the id, so the id is itself the colour
     * value and can be negative.
     */
    private static List<Entry2> colors = new ArrayList<>();

    private static List<Entry2> shapes = new ArrayList<>();

    private static List<Entry2> taskStatuses = new ArrayList<>();

    private static List<Entry2> languages = new ArrayList<>();

    private static List<Entry2> damages = new ArrayList<>();

    /**
     * Fixed codes in the same order load uses for the languages list. indexOfLanguage searches
     * this list directly, so it answers even before load has run.
     */
    private static List<String> languageCodes = new ArrayList<String>(Arrays.asList("ru", "uk", "en", "fr", "ko"));

    /**
     * Entry with a boolean read through isEnabled. The points and weapons lists hold only this
     * type, which is what lets isPointFlagged and isWeaponFlagged cast their entries without
     * checking.
     */
    private static class FlagEntry extends Entry2 {
        private boolean flagged = false;

        public boolean isEnabled() {
            return flagged;
        }

        public FlagEntry(int id, String label, boolean flagged) {
            super(id, label);
            this.flagged = flagged;
        }
    }

    /**
     * Entry keyed by a ShapeType ordinal that carries the drawable resource id returned by
     * getShapeValue.
     */
    private static class ShapeEntry extends Entry2 {
        public int iconRes = 0;

        public ShapeEntry(ObjShape.ShapeType id, String label, int iconRes) {
            super(id.ordinal(), label);
            this.iconRes = iconRes;
        }
    }

    /**
     * Entry keyed by a UnitModel ordinal whose drawable resource id is returned by getSizeValue.
     */
    private static class SizeEntry extends Entry2 {
        public int iconRes = 0;

        public SizeEntry(int id, String label, int limitFrom, int limitUpto, int iconRes) {
            super(id, label);
            this.iconRes = iconRes;
        }
    }

    private static class RankEntry extends Entry2 {
        public RankEntry(int id, String label, int value) {
            super(id, label);
        }
    }

    /**
     * Base record for every list: a numeric id used by all lookups, a string code set only on
     * language entries, and the label shown to the user.
     */
    private static class Entry2 {
        public int id;

        public String code = "";

        public String label = "";

        /**
         * Numeric form, used by every list except languages; code keeps its "" default.
         */
        public Entry2(int id, String label) {
            this.id = id;
            this.label = label;
        }

        /**
         * Code form, used only for languages; id keeps its default 0, so these entries are told
         * apart by code alone.
         */
        public Entry2(String code, String label) {
            this.code = code;
            this.label = label;
        }

    }

    public UnitCatalog() { }

    /**
     * Fills every list from the Context's string-array resources. Each array is read by fixed
     * position, so an array with fewer items than a block uses throws
     * ArrayIndexOutOfBoundsException, and reordering items in a resource pairs labels with other
     * ids. Every list is cleared before it is filled, so a call after reset rebuilds the lists
     * instead of appending duplicates.
     */
    public static void load(Context context) {
        // The flag is set only on the last step, so if an array read throws part way through,
        // loaded stays false and the next call starts again from cleared lists.
        if (!loaded) {
            String[] strArray = context.getResources().getStringArray(R.array.languages);
            languages.clear();
            // Codes are taken by position from languageCodes, which keeps getLanguageCode(i) equal
            // to languageCodes.get(i) for i from 0 to 4.
            languages.add(new Entry2(languageCodes.get(0), strArray[0]));
            languages.add(new Entry2(languageCodes.get(1), strArray[1]));
            languages.add(new Entry2(languageCodes.get(2), strArray[2]));
            languages.add(new Entry2(languageCodes.get(3), strArray[3]));
            languages.add(new Entry2(languageCodes.get(4), strArray[4]));

            String[] aArray = context.getResources().getStringArray(R.array.affiliation_list);
            affiliations.clear();
            // Ids are Facing ordinals but the list order is H, F, U, N, S, A, P; getAffiliation
            // maps a position back through Facing.values(), so position 1 always yields F whatever
            // F's ordinal is.
            affiliations.add(new Entry2(ObjUnit.Facing.H.ordinal(), aArray[0]));
            affiliations.add(new Entry2(ObjUnit.Facing.F.ordinal(), aArray[1]));
            affiliations.add(new Entry2(ObjUnit.Facing.U.ordinal(), aArray[2]));
            affiliations.add(new Entry2(ObjUnit.Facing.N.ordinal(), aArray[3]));
            affiliations.add(new Entry2(ObjUnit.Facing.S.ordinal(), aArray[4]));
            affiliations.add(new Entry2(ObjUnit.Facing.A.ordinal(), aArray[5]));
            affiliations.add(new Entry2(ObjUnit.Facing.P.ordinal(), aArray[6]));

            String[] cArray = context.getResources().getStringArray(R.array.size_list);
            sizes.clear();
            // Ids are UnitModel ordinals, and each size carries its drawable, so
            // getSizeValue(UnitModel.A) returns R.drawable.obj_fireteam.
            sizes.add(new SizeEntry(ObjUnit.UnitModel.A.ordinal(), cArray[0], 2, 4, R.drawable.obj_fireteam));
            sizes.add(new SizeEntry(ObjUnit.UnitModel.B.ordinal(), cArray[1], 5, 10,  R.drawable.obj_squad));
            sizes.add(new SizeEntry(ObjUnit.UnitModel.C.ordinal(), cArray[2],11, 20, R.drawable.obj_section));
            sizes.add(new SizeEntry(ObjUnit.UnitModel.D.ordinal(), cArray[3],21, 30, R.drawable.obj_platoon));
            sizes.add(new SizeEntry(ObjUnit.UnitModel.E.ordinal(), cArray[4],31, 120, R.drawable.obj_company));
            sizes.add(new SizeEntry(ObjUnit.UnitModel.F.ordinal(), cArray[5],121, 700, R.drawable.obj_battalion));
            sizes.add(new SizeEntry(ObjUnit.UnitModel.G.ordinal(), cArray[6],701, 2000, R.drawable.obj_regiment));

            String[] eArray = context.getResources().getStringArray(R.array.equipment_list);
            equipment.clear();
            // Equipment ids are fixed codes that match positions only for the first four items:
            // position 4 holds id 5, so getEquipmentId(4) is 5 and indexOfEquipment(5) is 4.
            equipment.add(new Entry2(0, eArray[0]));
            equipment.add(new Entry2(1, eArray[1]));
            equipment.add(new Entry2(2, eArray[2]));
            equipment.add(new Entry2(3, eArray[3]));
            equipment.add(new Entry2(5, eArray[4]));
            equipment.add(new Entry2(96, eArray[5]));
            equipment.add(new Entry2(97, eArray[6]));
            equipment.add(new Entry2(6, eArray[7]));
            equipment.add(new Entry2(75, eArray[8]));
            equipment.add(new Entry2(65, eArray[9]));
            equipment.add(new Entry2(80, eArray[10]));
            equipment.add(new Entry2(82, eArray[11]));
            equipment.add(new Entry2(8, eArray[12]));
            equipment.add(new Entry2(84, eArray[13]));
            equipment.add(new Entry2(86, eArray[14]));
            equipment.add(new Entry2(81, eArray[15]));
            equipment.add(new Entry2(94, eArray[16]));
            equipment.add(new Entry2(87, eArray[17]));
            equipment.add(new Entry2(98, eArray[18]));
            equipment.add(new Entry2(26, eArray[19]));
            equipment.add(new Entry2(85, eArray[20]));
            equipment.add(new Entry2(23, eArray[21]));
            equipment.add(new Entry2(25, eArray[22]));
            equipment.add(new Entry2(99, eArray[23]));
            equipment.add(new Entry2(83, eArray[24]));
            equipment.add(new Entry2(24, eArray[25]));
            equipment.add(new Entry2(95, eArray[26]));
            equipment.add(new Entry2(28, eArray[27]));
            equipment.add(new Entry2(100, eArray[28]));
            equipment.add(new Entry2(29, eArray[29]));
            equipment.add(new Entry2(76, eArray[30]));
            equipment.add(new Entry2(77, eArray[31]));
            equipment.add(new Entry2(78, eArray[32]));
            equipment.add(new Entry2(27, eArray[33]));
            equipment.add(new Entry2(62, eArray[34]));
            equipment.add(new Entry2(63, eArray[35]));
            equipment.add(new Entry2(64, eArray[36]));
            equipment.add(new Entry2(66, eArray[37]));
            equipment.add(new Entry2(88, eArray[38]));
            equipment.add(new Entry2(42, eArray[39]));
            equipment.add(new Entry2(79, eArray[40]));
            equipment.add(new Entry2(89, eArray[41]));
            equipment.add(new Entry2(90, eArray[42]));
            equipment.add(new Entry2(91, eArray[43]));
            equipment.add(new Entry2(92, eArray[44]));
            equipment.add(new Entry2(93, eArray[45]));

            String[] dArray = context.getResources().getStringArray(R.array.unit_list);
            units.clear();
            // Unit ids follow their own codes: getUnitId(0) is 9, and id 10 sits at position 1,
            // which is the id getDefaultIdForType gives UNIT.
            units.add(new Entry2(9, dArray[0]));
            units.add(new Entry2(10, dArray[1]));
            units.add(new Entry2(11, dArray[2]));
            units.add(new Entry2(12, dArray[3]));
            units.add(new Entry2(102, dArray[4]));
            units.add(new Entry2(13, dArray[5]));
            units.add(new Entry2(101, dArray[6]));
            units.add(new Entry2(14, dArray[7]));
            units.add(new Entry2(15, dArray[8]));
            units.add(new Entry2(16, dArray[9]));
            units.add(new Entry2(20, dArray[10]));
            units.add(new Entry2(67, dArray[11]));
            units.add(new Entry2(21, dArray[12]));
            units.add(new Entry2(69, dArray[13]));
            units.add(new Entry2(104, dArray[14]));
            units.add(new Entry2(68, dArray[15]));
            units.add(new Entry2(70, dArray[16]));
            units.add(new Entry2(71, dArray[17]));
            units.add(new Entry2(72, dArray[18]));
            units.add(new Entry2(73, dArray[19]));
            units.add(new Entry2(55, dArray[20]));
            units.add(new Entry2(17, dArray[21]));
            units.add(new Entry2(18, dArray[22]));
            units.add(new Entry2(19, dArray[23]));
            units.add(new Entry2(74, dArray[24]));

            String[] fArray = context.getResources().getStringArray(R.array.installation_list);
            installations.clear();
            // Id 44, the default for INST, comes second, so indexOfInstallation(44) is 1.
            installations.add(new Entry2(30, fArray[0]));
            installations.add(new Entry2(44, fArray[1]));
            installations.add(new Entry2(47, fArray[2]));
            installations.add(new Entry2(45, fArray[3]));
            installations.add(new Entry2(41, fArray[4]));
            installations.add(new Entry2(40, fArray[5]));
            installations.add(new Entry2(46, fArray[6]));
            installations.add(new Entry2(31, fArray[7]));
            installations.add(new Entry2(48, fArray[8]));
            installations.add(new Entry2(49, fArray[9]));
            installations.add(new Entry2(33, fArray[10]));
            installations.add(new Entry2(103, fArray[11]));
            installations.add(new Entry2(32, fArray[12]));
            installations.add(new Entry2(58, fArray[13]));
            installations.add(new Entry2(36, fArray[14]));
            installations.add(new Entry2(37, fArray[15]));
            installations.add(new Entry2(38, fArray[16]));
            installations.add(new Entry2(34, fArray[17]));
            installations.add(new Entry2(50, fArray[18]));
            installations.add(new Entry2(51, fArray[19]));
            installations.add(new Entry2(52, fArray[20]));
            installations.add(new Entry2(53, fArray[21]));
            installations.add(new Entry2(54, fArray[22]));
            installations.add(new Entry2(39, fArray[23]));
            installations.add(new Entry2(60, fArray[24]));
            installations.add(new Entry2(61, fArray[25]));

            String[] vArray = context.getResources().getStringArray(R.array.aviation_list);
            aviations.clear();
            // Position 0 holds id 201, the default for AVIA, so indexOfAviation(201) is 0.
            aviations.add(new Entry2(201, vArray[0]));
            aviations.add(new Entry2(203, vArray[1]));
            aviations.add(new Entry2(213, vArray[2]));
            aviations.add(new Entry2(220, vArray[3]));
            aviations.add(new Entry2(214, vArray[4]));
            aviations.add(new Entry2(215, vArray[5]));
            aviations.add(new Entry2(216, vArray[6]));
            aviations.add(new Entry2(205, vArray[7]));
            aviations.add(new Entry2(217, vArray[8]));
            aviations.add(new Entry2(218, vArray[9]));
            aviations.add(new Entry2(219, vArray[10]));
            aviations.add(new Entry2(207, vArray[11]));
            aviations.add(new Entry2(209, vArray[12]));
            aviations.add(new Entry2(210, vArray[13]));
            aviations.add(new Entry2(212, vArray[14]));
            aviations.add(new Entry2(211, vArray[15]));
            aviations.add(new Entry2(202, vArray[16]));
            aviations.add(new Entry2(204, vArray[17]));
            aviations.add(new Entry2(206, vArray[18]));
            aviations.add(new Entry2(208, vArray[19]));

            String[] vArray1 = context.getResources().getStringArray(R.array.mobility_list);
            mobilities.clear();
            // Ids are Level ordinals; position 0 holds Z, the mobility getDefaultMobility returns
            // for equipment.
            mobilities.add(new Entry2(ObjUnit.Level.Z.ordinal(), vArray1[0]));
            mobilities.add(new Entry2(ObjUnit.Level.O.ordinal(), vArray1[1]));
            mobilities.add(new Entry2(ObjUnit.Level.P.ordinal(), vArray1[2]));
            mobilities.add(new Entry2(ObjUnit.Level.Q.ordinal(), vArray1[3]));
            mobilities.add(new Entry2(ObjUnit.Level.R.ordinal(), vArray1[4]));
            mobilities.add(new Entry2(ObjUnit.Level.S.ordinal(), vArray1[5]));
            mobilities.add(new Entry2(ObjUnit.Level.T.ordinal(), vArray1[6]));
            mobilities.add(new Entry2(ObjUnit.Level.Y.ordinal(), vArray1[7]));
            mobilities.add(new Entry2(ObjUnit.Level.X.ordinal(), vArray1[8]));
            mobilities.add(new Entry2(ObjUnit.Level.U.ordinal(), vArray1[9]));
            mobilities.add(new Entry2(ObjUnit.Level.V.ordinal(), vArray1[10]));
            mobilities.add(new Entry2(ObjUnit.Level.W.ordinal(), vArray1[11]));

            String[] rArray = context.getResources().getStringArray(R.array.rank_list);
            ranks.clear();
            // Rank ids equal positions 0 to 6, so getRankId(i) returns i and indexOfRank(i)
            // returns i for those values.
            ranks.add(new RankEntry(0, rArray[0], 10));
            ranks.add(new RankEntry(1, rArray[1], 20));
            ranks.add(new RankEntry(2, rArray[2], 30));
            ranks.add(new RankEntry(3, rArray[3], 40));
            ranks.add(new RankEntry(4, rArray[4], 50));
            ranks.add(new RankEntry(5, rArray[5], 60));
            ranks.add(new RankEntry(6, rArray[6], 70));

            String[] qArray = context.getResources().getStringArray(R.array.point_list);
            points.clear();
            // Point ids equal positions from 0 to 24, and only ids 3 and 4 are flagged.
            points.add(new FlagEntry(0, qArray[0], false));
            points.add(new FlagEntry(1, qArray[1], false));
            points.add(new FlagEntry(2, qArray[2], false));
            points.add(new FlagEntry(3, qArray[3], true));
            points.add(new FlagEntry(4, qArray[4], true));
            points.add(new FlagEntry(5, qArray[5], false));
            points.add(new FlagEntry(6, qArray[6], false));
            points.add(new FlagEntry(7, qArray[7], false));
            points.add(new FlagEntry(8, qArray[8], false));
            points.add(new FlagEntry(9, qArray[9], false));
            points.add(new FlagEntry(10, qArray[10], false));
            points.add(new FlagEntry(11, qArray[11], false));
            points.add(new FlagEntry(12, qArray[12], false));
            points.add(new FlagEntry(13, qArray[13], false));
            points.add(new FlagEntry(14, qArray[14], false));
            points.add(new FlagEntry(15, qArray[15], false));
            points.add(new FlagEntry(16, qArray[16], false));
            points.add(new FlagEntry(17, qArray[17], false));
            points.add(new FlagEntry(18, qArray[18], false));
            points.add(new FlagEntry(19, qArray[19], false));
            points.add(new FlagEntry(20, qArray[20], false));
            points.add(new FlagEntry(21, qArray[21], false));
            points.add(new FlagEntry(22, qArray[22], false));
            points.add(new FlagEntry(23, qArray[23], false));
            points.add(new FlagEntry(24, qArray[24], false));
            // Id 25 is not used: the last item gets id 26, so indexOfPoint(26) is 25,
            // getPointId(25) is 26, and getPointName(25) returns "".
            points.add(new FlagEntry(26, qArray[25], false));

            String[] sArray = context.getResources().getStringArray(R.array.shape_list);
            shapes.clear();
            // Ids are ShapeType ordinals, so getShapes turns them back into OVAL then RECT.
            shapes.add(new ShapeEntry(ObjShape.ShapeType.OVAL, sArray[0], R.drawable.ic_circle_icon));
            shapes.add(new ShapeEntry(ObjShape.ShapeType.RECT, sArray[1], R.drawable.ic_rectangle_icon));

            String[] wArray = context.getResources().getStringArray(R.array.wp_list);
            weapons.clear();
            // Weapon ids are out of position order. Ids 1, 2 and 3 sit at positions 6 to 8 and are
            // the only flagged ones, so indexOfWeapon(1) is 6 and isWeaponFlagged(1) is true.
            weapons.add(new FlagEntry(0, wArray[0], false));
            weapons.add(new FlagEntry(4, wArray[1], false));
            weapons.add(new FlagEntry(5, wArray[2], false));
            weapons.add(new FlagEntry(8, wArray[3], false));
            weapons.add(new FlagEntry(6, wArray[4], false));
            weapons.add(new FlagEntry(7, wArray[5], false));
            weapons.add(new FlagEntry(1, wArray[6], true));
            weapons.add(new FlagEntry(2, wArray[7], true));
            weapons.add(new FlagEntry(3, wArray[8], true));

            String[] cArray2 = context.getResources().getStringArray(R.array.color_list);
            colors.clear();
            // Position 1 holds Color.RED, so getColorValue(1) returns that int and
            // indexOfColor(Color.RED) returns 1.
            colors.add(new Entry2(Color.BLUE, cArray2[0]));
            colors.add(new Entry2(Color.RED, cArray2[1]));
            colors.add(new Entry2(Color.GREEN, cArray2[2]));
            colors.add(new Entry2(Color.CYAN, cArray2[3]));
            colors.add(new Entry2(Color.YELLOW, cArray2[4]));
            colors.add(new Entry2(Color.WHITE, cArray2[5]));
            colors.add(new Entry2(Color.BLACK, cArray2[6]));
            colors.add(new Entry2(Color.TRANSPARENT, cArray2[7]));

            String[] cArray3 = context.getResources().getStringArray(R.array.task_status_list);
            taskStatuses.clear();
            // Ids are Status ordinals in the order ACT, CMP, FAIL; getTaskStatus(i) converts a
            // position back through Status.values().
            taskStatuses.add(new Entry2(ObjTask.Status.ACT.ordinal(), cArray3[0]));
            taskStatuses.add(new Entry2(ObjTask.Status.CMP.ordinal(), cArray3[1]));//CMP
            taskStatuses.add(new Entry2(ObjTask.Status.FAIL.ordinal(), cArray3[2]));//FAIL

            String[] cArray4 = context.getResources().getStringArray(R.array.unit_type_list);
            unitTypes.clear();
            // Ids 0 to 3 are read as UnitType ordinals by getUnitTypes and getUnitType, so each
            // needs a matching constant.
            unitTypes.add(new Entry2(0, cArray4[0]));
            unitTypes.add(new Entry2(1, cArray4[1]));
            unitTypes.add(new Entry2(2, cArray4[2]));
            unitTypes.add(new Entry2(3, cArray4[3]));

            String[] cArray5 = context.getResources().getStringArray(R.array.damage_list);
            damages.clear();
            // Ids are Stance ordinals in the order NONE, NEUT, DEST; getDamageType(i) converts a
            // position back through Stance.values().
            damages.add(new Entry2(ObjUnit.Stance.NONE.ordinal(), cArray5[0]));
            damages.add(new Entry2(ObjUnit.Stance.NEUT.ordinal(), cArray5[1]));
            damages.add(new Entry2(ObjUnit.Stance.DEST.ordinal(), cArray5[2]));

            loaded = true;
        }
    }

    /**
     * Only the flag is cleared; the lists keep their old entries and keep answering lookups until
     * the next load clears and refills them.
     */
    public static void reset() {
        loaded = false;
    }

    public static ObjUnit.Facing getPrimaryAffiliation() {
        return ObjUnit.Facing.F;
    }

    public static ObjUnit.Facing getSecondaryAffiliation() {
        return ObjUnit.Facing.H;
    }

    /**
     * Color.BLACK is also at position 6 of the colours list, so indexOfColor(getDefaultColor()) is
     * 6 once load has run.
     */
    public static int getDefaultColor() { return Color.BLACK; }

    public static int getDefaultLimit() {
        return 20;
    }

    public static int getDefaultValue() {
        return 0;
    }

    /**
     * Integer division of the default limit: 20 / 2 gives 10.
     */
    public static int getHalfLimit() {
        return getDefaultLimit() / 2;
    }

    public static int getDefaultDamageId() {
        return 0;
    }

    /**
     * Builds a new list on each call in list order, so element i equals getAffiliation(i). Each id
     * is used as an index into Facing.values(), which works because load stores only ordinals
     * here.
     */
    public static List<ObjUnit.Facing> getAffiliations() {
        List<ObjUnit.Facing> entries = new ArrayList<>();
        for (Entry2 affiliation : affiliations) {
            entries.add(ObjUnit.Facing.values()[affiliation.id]);
        }
        return entries;
    }

    /**
     * The index is a list position, not an ordinal; any index outside 0 to size-1, or any index
     * before load, throws IndexOutOfBoundsException.
     */
    public static ObjUnit.Facing getAffiliation(int index) {
        return ObjUnit.Facing.values()[affiliations.get(index).id];
    }

    /**
     * Returns "" when the affiliation is not in the list, including every call before load.
     */
    public static String getAffiliationName(ObjUnit.Facing affiliation) {
        return lookupName(affiliations, affiliation.ordinal());
    }

    /**
     * Returns -1 when the affiliation is not in the list.
     */
    public static int indexOfAffiliation(ObjUnit.Facing affiliation) {
        return indexOfEntry(affiliations, affiliation.ordinal());
    }

    /**
     * Ids come out in list order, so element i equals getAviationId(i) and indexOfAviation
     * reverses the mapping.
     */
    public static List<Integer> getAviationIds() {
        List<Integer> entries = new ArrayList<>();
        for (Entry2 entry : aviations) {
            entries.add(entry.id);
        }
        return entries;
    }

    public static int getAviationId(int index) {
        return aviations.get(index).id;
    }

    public static int indexOfAviation(int id) {
        return indexOfEntry(aviations, id);
    }

    public static String getAviationName(int id) {
        return lookupName(aviations, id);
    }

    /**
     * Returns the Color int stored as the id at that position; position 0 gives Color.BLUE.
     */
    public static int getColorValue(int index) {
        return colors.get(index).id;
    }

    public static int indexOfColor(int id) {
        return indexOfEntry(colors, id);
    }

    public static int indexOfDamage(int id) {
        return indexOfEntry(damages, id);
    }

    /**
     * The position picks an entry whose id is a Stance ordinal, e.g. position 2 gives DEST.
     */
    public static ObjUnit.Stance getDamageType(int index) {
        return ObjUnit.Stance.values()[damages.get(index).id];
    }

    /**
     * Element i equals getEquipmentId(i); position 4 gives 5, not 4.
     */
    public static List<Integer> getEquipmentIds() {
        List<Integer> entries = new ArrayList<>();
        for (Entry2 entry : equipment) {
            entries.add(entry.id);
        }
        return entries;
    }

    public static int getEquipmentId(int index) {
        return equipment.get(index).id;
    }

    public static int indexOfEquipment(int id) {
        return indexOfEntry(equipment, id);
    }

    public static String getEquipmentName(int id) {
        return lookupName(equipment, id);
    }

    public static int indexOfInstallation(int id) {
        return indexOfEntry(installations, id);
    }

    public static List<Integer> getInstallationIds() {
        List<Integer> entries = new ArrayList<>();
        for (Entry2 entry : installations) {
            entries.add(entry.id);
        }
        return entries;
    }

    public static int getInstallationId(int index) {
        return installations.get(index).id;
    }

    public static String getInstallationName(int id) {
        return lookupName(installations, id);
    }

    /**
     * Each returned id is present in its matching list: 10 in units, 1 in equipment, 44 in
     * installations and 201 in aviations. Any other type gives -1, which is in none of those four
     * lists, so indexOf on them gives -1 and the name lookups give "".
     */
    public static int getDefaultIdForType(ObjUnit.UnitType type) {
        if (type.equals(ObjUnit.UnitType.UNIT)) {
            return 10;
        } else if (type.equals(ObjUnit.UnitType.EQUI)) {
            return 1;
        } else if (type.equals(ObjUnit.UnitType.INST)) {
            return 44;
        } else if (type.equals(ObjUnit.UnitType.AVIA)) {
            return 201;
        }
        return -1;
    }

    public static int getRankId(int index) {
        return ranks.get(index).id;
    }

    public static List<ObjUnit.Level> getMobilities() {
        List<ObjUnit.Level> entries = new ArrayList<>();
        for (Entry2 entry : mobilities) {
            entries.add(ObjUnit.Level.values()[entry.id]);
        }
        return entries;
    }

    public static ObjUnit.Level getMobility(int index) {
        return ObjUnit.Level.values()[mobilities.get(index).id];
    }

    public static String getMobilityName(ObjUnit.Level level) {
        return lookupName(mobilities, level.ordinal());
    }

    public static int indexOfMobility(ObjUnit.Level level) {
        return indexOfEntry(mobilities, level.ordinal());
    }

    /**
     * Only EQUI gets a mobility, Z; every other type gets null, and passing that null to
     * getMobilityName or indexOfMobility throws NullPointerException on ordinal().
     */
    public static ObjUnit.Level getDefaultMobility(ObjUnit.UnitType type) {
        ObjUnit.Level mobility;

        if (type.equals(ObjUnit.UnitType.EQUI)) {
            mobility = ObjUnit.Level.Z;
        } else {
            mobility = null;
        }

        return mobility;
    }

    public static String getRankName(int id) {
        return lookupName(ranks, id);
    }

    public static int indexOfRank(int id) {
        return indexOfEntry(ranks, id);
    }

    public static List<Integer> getPointIds() {
        List<Integer> entries = new ArrayList<>();
        for (Entry2 entry : points) {
            entries.add(entry.id);
        }
        return entries;
    }

    public static int getPointId(int index) {
        return points.get(index).id;
    }

    public static String getPointName(int id) {
        return lookupName(points, id);
    }

    public static int indexOfPoint(int id) {
        return indexOfEntry(points, id);
    }

    /**
     * Returns false both for an unflagged id and for an id not in the list, such as 25. The cast
     * holds because load puts only FlagEntry objects into points.
     */
    public static boolean isPointFlagged(int id) {
        boolean flagged = false;
        int index = indexOfEntry(points, id);
        if (index > -1) {
            FlagEntry flag = (FlagEntry) points.get(index);
            if (flag != null) {
                flagged = flag.isEnabled();
            }
        }
        return flagged;
    }

    /**
     * Converts each stored ordinal back through ShapeType.values(), keeping list order.
     */
    public static List<ObjShape.ShapeType> getShapes() {
        List<ObjShape.ShapeType> entries = new ArrayList<>();
        for (Entry2 entry : shapes) {
            entries.add(ObjShape.ShapeType.values()[entry.id]);
        }
        return entries;
    }

    public static String getShapeName(ObjShape.ShapeType shape) {
        return lookupName(shapes, shape.ordinal());
    }

    /**
     * Returns 0 when the shape is not in the list, which includes every call before load;
     * otherwise the drawable stored with the entry.
     */
    public static int getShapeValue(ObjShape.ShapeType shape) {
        int resourceId = 0;
        int index = indexOfShape(shape);
        if (index > -1) {
            ShapeEntry shapeEntry = (ShapeEntry) shapes.get(index);
            if (shapeEntry != null) {
                resourceId = shapeEntry.iconRes;
            }
        }
        return resourceId;
    }

    public static int indexOfShape(ObjShape.ShapeType shape) {
        return indexOfEntry(shapes, shape.ordinal());
    }

    public static ObjTask.Status getTaskStatus(int index) {
        return ObjTask.Status.values()[taskStatuses.get(index).id];
    }

    public static List<ObjTask.Status> getTaskStatuses() {
        List<ObjTask.Status> statuses = new ArrayList<>();
        for (Entry2 entry : taskStatuses) {
            statuses.add(ObjTask.Status.values()[entry.id]);
        }
        return statuses;
    }

    public static String getTaskStatusName(ObjTask.Status status) {
        return lookupName(taskStatuses, status.ordinal());
    }

    public static int indexOfTaskStatus(ObjTask.Status status) {
        return indexOfEntry(taskStatuses, status.ordinal());
    }

    /**
     * Returns the static list itself rather than a copy, so a change made through it also changes
     * what indexOfLanguage finds.
     */
    public static List<String> getLanguageCodes() {
        return languageCodes;
    }

    /**
     * Reads the languages list, so unlike indexOfLanguage it needs load to have run; before that
     * any index throws IndexOutOfBoundsException.
     */
    public static String getLanguageCode(int index) {
        return languages.get(index).code;
    }

    /**
     * Returns -1 for a code not among the five listed.
     */
    public static int indexOfLanguage(String code) {
        return languageCodes.indexOf(code);
    }

    public static String getUnitName(int id) {
        return lookupName(units, id);
    }

    public static List<Integer> getUnitIds() {
        List<Integer> entries = new ArrayList<>();
        for (Entry2 entry : units) {
            entries.add(entry.id);
        }
        return entries;
    }

    public static int indexOfUnit(int id) {
        return indexOfEntry(units, id);
    }

    public static int getUnitId(int index) {
        return units.get(index).id;
    }

    /**
     * Cuts the label at its first '(' and trims, so a label "Squad (5-10)" becomes "Squad". A '('
     * at position 0, no '(' at all, or the "" returned for an unknown size leaves the label
     * unchanged.
     */
    public static String getSizeLabel(ObjUnit.UnitModel size) {
        String label = lookupName(sizes, size.ordinal());
        int boundsIndex = label.indexOf('(');
        if (boundsIndex > 0) {
            label = label.substring(0, boundsIndex).trim();
        }
        return label;
    }

    public static List<ObjUnit.UnitModel> getSizes() {
        List<ObjUnit.UnitModel> entries = new ArrayList<>();
        for (Entry2 entry: sizes) {
            entries.add(ObjUnit.UnitModel.values()[entry.id]);
        }
        return entries;
    }

    public static ObjUnit.UnitModel getSize(int index) {
        return ObjUnit.UnitModel.values()[sizes.get(index).id];
    }

    /**
     * Only UNIT gets a default size, A; every other type gets null.
     */
    public static ObjUnit.UnitModel getDefaultSize(ObjUnit.UnitType unitType) {
        ObjUnit.UnitModel size = null;
        if (unitType.equals(ObjUnit.UnitType.UNIT)) {
            size = ObjUnit.UnitModel.A;
        }
        return size;
    }

    /**
     * Returns 0 when the size is not in the list, including before load; otherwise the drawable
     * stored with the entry.
     */
    public static int getSizeValue(ObjUnit.UnitModel size) {
        int resourceId = 0;
        int index = indexOfSize(size);
        if (index > -1) {
            SizeEntry sizeEntry = (SizeEntry) sizes.get(index);
            if (sizeEntry != null) {
                resourceId = sizeEntry.iconRes;
            }
        }
        return resourceId;
    }

    public static int indexOfSize(ObjUnit.UnitModel level) {
        return indexOfEntry(sizes, level.ordinal());
    }

    /**
     * Same trimming as getSizeLabel: text from the first '(' on is dropped unless the '(' is the
     * first character.
     */
    public static String getUnitTypeName(ObjUnit.UnitType type) {
        String unitTypeName = lookupName(unitTypes, type.ordinal());
        int boundsIndex = unitTypeName.indexOf('(');
        if (boundsIndex > 0) {
            unitTypeName = unitTypeName.substring(0, boundsIndex).trim();
        }
        return unitTypeName;
    }

    public static List<ObjUnit.UnitType> getUnitTypes() {
        List<ObjUnit.UnitType> entries = new ArrayList<>();
        for (Entry2 entry: unitTypes) {
            entries.add(ObjUnit.UnitType.values()[entry.id]);
        }
        return entries;
    }

    public static ObjUnit.UnitType getUnitType(int index) {
        return ObjUnit.UnitType.values()[unitTypes.get(index).id];
    }

    public static int indexOfUnitType(ObjUnit.UnitType type) {
        return indexOfEntry(unitTypes, type.ordinal());
    }

    /**
     * Ids in list order, so element 6 is 1, not 6.
     */
    public static List<Integer> getWeaponIds() {
        List<Integer> entries = new ArrayList<>();
        for (Entry2 entry: weapons) {
            entries.add(entry.id);
        }
        return entries;
    }

    public static int getWeaponId(int index) {
        return weapons.get(index).id;
    }

    public static int indexOfWeapon(int id) {
        return indexOfEntry(weapons, id);
    }

    public static String getWeaponName(int id) {
        return lookupName(weapons, id);
    }

    /**
     * Returns false both for unflagged ids and ids not in the list. The cast holds because load
     * puts only FlagEntry objects into weapons.
     */
    public static boolean isWeaponFlagged(int id) {
        boolean flagged = false;
        int index = indexOfEntry(weapons, id);
        if (index > -1) {
            FlagEntry flag = (FlagEntry) weapons.get(index);
            if (flag != null) {
                flagged = flag.isEnabled();
            }
        }
        return flagged;
    }

    /**
     * Searches from the front and returns the label of the first entry whose id matches, so a
     * duplicate id resolves to its first entry. Passing null as the default makes Guava's
     * Iterables.find return null instead of throwing NoSuchElementException, which is turned into
     * "".
     */
    private static String lookupName(List<Entry2> entries, int id) {
        Entry2 entry = Iterables.find(entries, new Predicate<Entry2>() {
            @Override
            public boolean apply(Entry2 input) {
                return input.id == id;
            }
        }, null);
        return (entry != null) ? entry.label : "";
    }

    /**
     * Iterables.indexOf returns the position of the first entry whose id matches, or -1 when none
     * does, which every indexOf method passes on unchanged. The anonymous Predicate can read id
     * because the parameter is never reassigned.
     */
    private static int indexOfEntry(List<Entry2> entries, int id) {
        return Iterables.indexOf(entries, new Predicate<Entry2>() {
            @Override
            public boolean apply(Entry2 entry) {
                return entry.id == id;
            }
        });
    }
}
