/*
 * Static lookup tables, indexed from zero and read by UIUtils: month names, a paired regional
 * month label for each month, and holiday names with formatted dates at matching positions.
 */
package com.dravilix.livewaterfalllwp.utils;

public class ConstantData {

    public static final String[] months={"January","February","March","April","May","June","July","August","September",
            "October","November","December"};

    /**
     * Position i pairs with months[i], so index 0 goes with January; UIUtils.getHindiName reads
     * this array by the same index.
     */
    public static final String []months_hindi_name ={"Paush-Magha","Magha-Phalguna","Phalguna-Chaitra","Chaitra-Vaisakha","Vaisakha-Jyaistha","Jyaistha-Asadha",
            "Asadha-Sravana","Sravana-Bhadra","Bhadra-Asvina","Asvina-Kartika","Kartika Agrahayana","Agrahayana Pausa"};

    public static final String[]holidays_name={"New Year","Republic Day","Independence Day","Gandhi Jayanti"};

    public static final String[]holidays_date_formatted={"01-Jan-2015","26-Jan-2015","15-Aug-2015","02-Oct-2015"};


}
