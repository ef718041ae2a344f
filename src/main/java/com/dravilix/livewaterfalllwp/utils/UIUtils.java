/*
 * Static helpers for the calendar screens: formatting epoch milliseconds as text, converting
 * between English month names and numbers, reading the regional month labels and holiday names
 * from ConstantData, opening a holiday article in a viewer, and checking connectivity. Month
 * conversions use two conventions: getMonthInNumber and getMonthValue are zero-based, matching
 * Calendar months and the ConstantData arrays, while getMonth is one-based. None of the helpers
 * keep state, so they can be called in any order.
 */
package com.dravilix.livewaterfalllwp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class UIUtils {

    /**
     * The pattern follows SimpleDateFormat rules, and a malformed pattern throws
     * IllegalArgumentException. The formatter and the Calendar both use the device's default
     * locale and time zone, so the same instant can print differently on different devices.
     */
    public static String getDate(long milliSeconds, String dateFormat)
    {
        // Create a DateFormatter object for displaying date in specified format.
        DateFormat formatter = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        // The milliseconds count from the epoch, which is the value System.currentTimeMillis
        // returns.
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }


    /**
     * The holiday name is read before the switch, so position must lie within holidays_name, which
     * has four entries (0 to 3), or an ArrayIndexOutOfBoundsException is thrown. Each position
     * maps to the article for holidays_name at the same index.
     */
    public static void openWikkiPage(Context mContext,int position) {
        String Holiday = ConstantData.holidays_name[position];
        switch (position) {
            case 0:
                Holiday = "http://en.wikipedia.org/wiki/New_Year";
                break;
            case 1:
                Holiday = "http://en.wikipedia.org/wiki/Republic_Day_(India)";
                break;
            case 2:
                Holiday = "http://en.wikipedia.org/wiki/Independence_Day_(India)";
                break;
            case 3:
                Holiday = "http://en.wikipedia.org/wiki/Gandhi_Jayanti";
                break;
            default:
                Holiday = "http://en.wikipedia.org/wiki/"+Holiday;
                break;
        }

        // ACTION_VIEW with an http URI lets the system choose a browser. If no app can handle it,
        // startActivity throws ActivityNotFoundException. A non-Activity context also needs
        // FLAG_ACTIVITY_NEW_TASK, which is not set here.
        Intent myWebLink = new Intent(Intent.ACTION_VIEW);
        myWebLink.setData(Uri.parse(Holiday));
        mContext.startActivity(myWebLink);
    }
   /**
    * Zero-based, like Calendar.MONTH: "March" gives 2. The match is exact and case-sensitive, so
    * an unknown name also returns 0, the same as "January".
    */
   public static int getMonthInNumber(String monthName){
       int monthValue =0;
       if(monthName.equals("January")){
           monthValue=0;
       }else if(monthName.equals("February")){
           monthValue=1;
       }else if(monthName.equals("March")){
           monthValue=2;
       }else if(monthName.equals("April")){
           monthValue=3;
       }else if(monthName.equals("May")){
           monthValue=4;
       }else if(monthName.equals("June")){
           monthValue=5;
       }else if(monthName.equals("July")){
           monthValue=6;
       }else if(monthName.equals("August")){
           monthValue=7;
       }else if(monthName.equals("September")){
           monthValue=8;
       }else if(monthName.equals("October")){
           monthValue=9;
       }else if(monthName.equals("November")){
           monthValue=10;
       }else if(monthName.equals("December")){
           monthValue=11;
       }
       return monthValue;
   }


    /**
     * One-based: "March" gives 3, and 0 means no name matched. For August through December a
     * suffix match is used, so any text ending in "December" also gives 12.
     */
    public static int getMonth(String month){
        int Month =0;
        if(month.equals("January")){
            Month =1;
        }else if(month.equals("February")){
            Month=2;
        }else if(month.equals("March")){
            Month=3;
        }else if(month.equals("April")){
            Month=4;
        }else if(month.equals("May")){
            Month=5;
        }else if(month.equals("June")){
            Month=6;
        }else if(month.equals("July")){
            Month=7;
        }else if(month.endsWith("August")){
            Month=8;
        }else if(month.endsWith("September")){
            Month=9;
        }else if(month.endsWith("October")){
            Month=10;
        }else if(month.endsWith("November")){
            Month=11;
        }else if(month.endsWith("December")){
            Month=12;
        }

        return Month;

    }
    /**
     * Inverse of getMonthInNumber: 0 gives "January" and 11 gives "December". Any value outside 0
     * to 11 returns null, so callers must handle null.
     */
    public static String getMonthValue(int month){

       return month == 0?"January":
              month == 1?"February":
                      month == 2?"March":
                              month == 3?"April":
                                      month == 4?"May":
                                              month == 5?"June":
                                                      month == 6?"July":
                                                              month == 7?"August":
                                                                      month == 8?"September":
                                                                              month == 9?"October":
                                                                                      month == 10?"November":
                                                                                              month == 11?"December":null;


    }

    /**
     * index is zero-based, as in getMonthInNumber. A value outside 0 to 11 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getHindiName(int index){
        return  ConstantData.months_hindi_name[index];
    }

    public static boolean isConnectedToNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network. A network that is
        // still connecting also counts as connected here.
        return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());

    }
}
