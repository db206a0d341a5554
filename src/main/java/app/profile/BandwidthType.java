/*
 * Lists link types, each with a nominal bandwidth, a delay given in seconds but stored in
 * milliseconds, and a string resource for its display name. fromBandwidth maps a stored bandwidth
 * number back to its type, and toString looks up the localized label.
 */
package app.profile;

import app.App;

import com.combat.vision.R;

public enum BandwidthType{

    UNKNOWN         (	256000,		20,		R.string.pref_bandwidth_unknown),
    // for unknown connection type bandwidth = 250kb/s
    IRIDIUM         (     2400,		60,		R.string.pref_bandwidth_iridium),
    DMR_P25         (     9600,		30,		R.string.pref_bandwidth_dmr_p25),
    TETRA           (    36000,		30,		R.string.pref_bandwidth_tetra),
    HARRIS_HF       (   120000,		60,		R.string.pref_bandwidth_harris_hf),
    GPRS            (	171000,		20,		R.string.pref_bandwidth_gprs),
    HARRIS_UHF      (	192000,		20,		R.string.pref_bandwidth_harris_uhf),
    EDGE            (	384000,		20,		R.string.pref_bandwidth_edge),
    HARRIS_SPR      (  1000000,		10,		R.string.pref_bandwidth_harris_spr),
    UMTS_HSPA       (  3000000,		10,		R.string.pref_bandwidth_umts_hspa),
    SATCOM          (  6000000,		10,		R.string.pref_bandwidth_satcom),
    LTE             ( 10000000,		5,		R.string.pref_bandwidth_lte),
    WIFI            ( 54000000,		5,		R.string.pref_bandwidth_wifi),
    LAN             (100000000,		2,		R.string.pref_bandwidth_lan);

    private int bandwidth;
    private int delayMs; // ms
    private int nameResId;
    /**
     * Exact match only: 9600 gives DMR_P25, while 9601 or any other unlisted value falls back to
     * UNKNOWN, so the result is never null.
     */
    public static BandwidthType fromBandwidth(int bandwidth) {

        BandwidthType result = null;
        for(BandwidthType type : BandwidthType.values())
            if(type.getBandwidth() == bandwidth)
            {
                result = type;
                break;
            }

        if(result == null)
            result = BandwidthType.UNKNOWN;

        return result;
    }

    private BandwidthType(int bandwidth, int delay, int nameResId){
        
        this.bandwidth = bandwidth;
        // The constructor takes seconds, so IRIDIUM's 60 is stored as 60000 ms.
        this.delayMs = delay * 1000;
        this.nameResId = nameResId;
    }
    
    public int getBandwidth(){
        
        return this.bandwidth;
    }
    
    public int getDelayMs(){
        
        return this.delayMs;
    }
    
    @Override
    public String toString() {
        
        // Looked up through App on every call rather than stored in the constant.
        return App.getResourceString(nameResId);
    }
}
