/*
 * Collects string constants used as lookup keys. As static final String fields they are
 * compile-time constants, which Java copies into each class that uses them, so a changed value
 * reaches those classes only when they are recompiled.
 */
package com.belnenix.juwaonline.app.preff;

/**
 * String keys. Each value equals the constant's name, less the s_ of the Unity ads keys, so keep
 * both in step when renaming.
 */
public class DataFromJson {



    public static final String s_test_mode = "test_mode";
    public static final String s_unityGameID ="unityGameID";
    public static final String s_Unity_banner_Placement = "Unity_banner_Placement";
    public static final String s_Unity_interstitial_Placement= "Unity_interstitial_Placement";



    /**
     * These and the following keys have values identical to their names, so a search for either
     * finds both.
     */
    public static final String unit_max_banner = "unit_max_banner";
    public static final String unit_max_interstitial= "unit_max_interstitial";

    public static final String network_status = "network_status";
    public static final String max_test_ads = "max_test_ads";
    public static final String max_gaid_device_id = "max_gaid_device_id";



    /**
     * Per-page keys come in threes (title, paragraph and image) for pages a to d. The l_ prefix
     * keeps them apart from the s_ page keys below, which use the same words.
     */
    public static final String l_title_page_list_a = "l_title_page_list_a";
    public static final String l_paragraph_page_list_a = "l_paragraph_page_list_a";
    public static final String l_image_page_list_a = "l_image_page_list_a";


    public static final String l_title_page_list_b = "l_title_page_list_b";
    public static final String l_paragraph_page_list_b = "l_paragraph_page_list_b";
    public static final String l_image_page_list_b = "l_image_page_list_b";

    public static final String l_title_page_list_c = "l_title_page_list_c";
    public static final String l_paragraph_page_list_c = "l_paragraph_page_list_c";
    public static final String l_image_page_list_c = "l_image_page_list_c";


    public static final String l_title_page_list_d = "l_title_page_list_d";
    public static final String l_paragraph_page_list_d = "l_paragraph_page_list_d";
    public static final String l_image_page_list_d = "l_image_page_list_d";







    /**
     * Three pages only, a to c, each with the same title, paragraph and image trio; here the s_
     * prefix is part of the value too.
     */
    public static final String s_title_page_a= "s_title_page_a";
    public static final String s_paragraph_page_a= "s_paragraph_page_a";
    public static final String s_image_page_a= "s_image_page_a";



    public static final String s_title_page_b= "s_title_page_b";
    public static final String s_paragraph_page_b= "s_paragraph_page_b";
    public static final String s_image_page_b= "s_image_page_b";

    public static final String s_title_page_c= "s_title_page_c";
    public static final String s_paragraph_page_c= "s_paragraph_page_c";
    public static final String s_image_page_c= "s_image_page_c";







    /**
     * Every value in this class is distinct; two equal values would name the same entry in
     * anything keyed by them.
     */
    public static final String dialog_loading_waiting= "dialog_loading_waiting";

}
