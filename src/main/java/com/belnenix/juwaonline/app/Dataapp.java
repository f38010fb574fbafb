/*
 * Holds one public static string giving the address of a JSON configuration file.
 */
package com.belnenix.juwaonline.app;

public class Dataapp {

    /**
     * Not final, so any class can reassign it at runtime.
     */
    public static String  json_data  =
            "https://data.example/app_config.json?dl=1";
}
