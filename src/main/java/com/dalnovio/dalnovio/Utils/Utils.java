/*
 * Static lists and a key string shared across the whole process; they start empty and last until
 * the process ends.
 */
package com.dalnovio.dalnovio.Utils;

import java.util.ArrayList;

public class Utils {
    public static ArrayList<String> listIcon_back=new ArrayList<String>();
    public static ArrayList<String> listName_back=new ArrayList<String>();
    public static ArrayList<String> listUrl_back=new ArrayList<String>();

    public static String DEVICE_ID="DEVICE_ID";
}
