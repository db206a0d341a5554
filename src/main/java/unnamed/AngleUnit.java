/*
 * Lists three angle units, each holding a string resource id for its short notation and one for
 * its full name, and turns them into text through an Android Context. Both static list methods
 * walk values() in declaration order, so the string at index i belongs to the unit whose ordinal
 * is i.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public enum AngleUnit {
    Degree (UnitStringIds.units_angle_degree_notation, UnitStringIds.units_angle_degree), 
    MilSU (UnitStringIds.units_angle_mil_su_notation, UnitStringIds.units_angle_mil_su),
    MilNATO (UnitStringIds.units_angle_mil_nato_notation, UnitStringIds.units_angle_mil_nato);
    
    private int notationResId;
    private int nameResId;
    
    AngleUnit(int notationResId, int nameResId){
        this.notationResId = notationResId;
        this.nameResId = nameResId;
    }
    
    /**
     * Strings are looked up on each call, so the text follows the Context's current resources;
     * Degree comes first, then MilSU, then MilNATO.
     */
    public static List<String> getUnitNames(Context context){
        List<String> retList = new ArrayList<String>();
        for(AngleUnit u : values()){
            String value = context.getString(u.nameResId);
            retList.add(value);
        }
        return retList;
    }
    
    public static List<String> getNotationNames(Context context){
        List<String> retList = new ArrayList<String>();
        for(AngleUnit u : values()){
            String value = context.getString(u.notationResId);
            retList.add(value);
        }
        return retList;
    }
    
    public String getNotation(Context context){
        return context.getString(this.notationResId);
    }
}
