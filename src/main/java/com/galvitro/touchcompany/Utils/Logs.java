/*
 * Thin wrappers over android.util.Log, plus helpers that log a titled block framed by dashed lines
 * and that pretty-print any object as JSON with Gson at info level. Each block helper writes five
 * separate log entries per call, every tag beginning with "--->", so they can be filtered by that
 * prefix.
 */
package com.galvitro.touchcompany.Utils;

import android.util.Log;

import com.google.gson.GsonBuilder;

public class Logs {

    public static void v(String tag, String response){
        Log.v(tag, response);
    }

    public static void d(String tag, String response){
        Log.d(tag, response);
    }

    public static void w(String tag, String response){
        Log.w(tag, response);
    }

    public static void e(String tag, String response){
        Log.e(tag, response);
    }

    public static void i(String tag, String response){
        Log.i(tag, response);
    }

    public static void showObjectLog(Object object){
        // Gson serializes the object's fields by reflection; any exception from toJson reaches the
        // caller, unlike in the two-argument overload.
        String objectString = new GsonBuilder().setPrettyPrinting().create().toJson(object);
        Logs.customInfoLog("GSON Object", "Content", objectString);
    }

    public static void showObjectLog(String objectName, Object object){
        try {
            String objectString = new GsonBuilder().setPrettyPrinting().create().toJson(object);
            Logs.customInfoLog("GSON " + objectName, "^", objectString);
        }catch (Exception e){
            // The message is fetched and discarded, so a failed serialization produces no log
            // output.
            e.getMessage();
        }
    }

    public static void customInfoLog(String title, String responseLabel, int responseText){
        Log.i("--->"," \n");
        Log.i("--->",title+"\n---------------------------------------------");
        // The label goes into the tag with trailing spaces and the number becomes the message:
        // label Count with 5 logs tag "--->Count       " and message "5".
        Log.i("--->"+responseLabel+"       ",Integer.toString(responseText));
        Log.i("--->","---------------------------------------------\n");
        Log.i("--->"," ");
    }

    public static void customInfoLog(String title, String responseLabel, String responseText){
        Log.i("--->"," \n");
        Log.i("--->",title+"\n---------------------------------------------");
        Log.i("--->"+responseLabel+"       ",responseText);
        Log.i("--->","---------------------------------------------\n");
        Log.i("--->"," ");
    }

    public static void customErrorLog(String title, String responseLabel, String responseText){

        // Without this, string concatenation would make the tag "--->null".
        if (responseLabel == null){
            responseLabel = "";
        }
        Log.e("--->"," \n");
        Log.e("--->",title+"\n---------------------------------------------");
        Log.e("--->"+responseLabel,responseText);
        Log.e("--->","---------------------------------------------\n");
        Log.e("--->"," ");

    }

    /**
     * The same framed block as the info helpers, at warning level and with no label.
     */
    public static void customWarningLog(String title, String responseText){
        Log.w("--->"," \n");
        Log.w("--->",title+"\n---------------------------------------------");
        Log.w("--->",responseText);
        Log.w("--->","---------------------------------------------\n");
        Log.w("--->"," ");
    }
}
