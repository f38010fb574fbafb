/*
 * Holds the text and image strings for one entry: four fields for its row in the list (AdapLi
 * reads title, description, background image and icon) and three strings for each of four pages
 * lettered a to d. The all-String constructor fills every field at once, and getters and setters
 * expose each field on its own. Nothing is validated or defaulted, so a null passed in stays null.
 */
package com.belnenix.juwaonline.app.mytools;

/**
 * No no-arg constructor exists, so every Mod is built with all sixteen strings at once, nulls
 * allowed.
 */
public class Mod {

    private String tv_title_list, tv_desc_title, bg_img_list;
    private String list_icon;
    private String tv_title_page_list_a, tv_paragraph_page_list_a;

    private String bg_image_page_list_a;

    private String tv_title_page_list_b, tv_paragraph_page_list_b;
    private String bg_image_page_list_b;

    private String tv_title_page_list_c, tv_paragraph_page_list_c;
    private String bg_image_page_list_c;

    private String tv_title_page_list_d, tv_paragraph_page_list_d;
    private String bg_image_page_list_d;


    /**
     * For each page the parameters come in the order image, title, paragraph, which differs from
     * the field declarations. All are Strings, so swapping two of them still compiles and only
     * shows up as wrong content on screen.
     */
    public Mod(String tv_title_list, String tv_desc_title, String bg_img_list,
               String list_icon,

               String bg_image_page_list_a,
               String tv_title_page_list_a,
               String tv_paragraph_page_list_a,

               String bg_image_page_list_b,
               String tv_title_page_list_b,
               String tv_paragraph_page_list_b,

               String bg_image_page_list_c,
               String tv_title_page_list_c,
               String tv_paragraph_page_list_c,

               String bg_image_page_list_d,
               String tv_title_page_list_d,
               String tv_paragraph_page_list_d
    ) {


        this.tv_title_list = tv_title_list;
        this.tv_desc_title = tv_desc_title;
        this.bg_img_list = bg_img_list;
        this.list_icon = list_icon;


        // Page a takes parameters five to seven. For example, a call passing ("T", "D", "bg",
        // "ic", "imgA", "Title A", "Text A", ...) stores imgA as bg_image_page_list_a and Title A
        // as tv_title_page_list_a.
        this.bg_image_page_list_a = bg_image_page_list_a;
        this.tv_title_page_list_a = tv_title_page_list_a;
        this.tv_paragraph_page_list_a = tv_paragraph_page_list_a;


        // Pages b, c and d repeat the same three-parameter pattern at positions 8–10, 11–13 and
        // 14–16.
        this.bg_image_page_list_b = bg_image_page_list_b;
        this.tv_title_page_list_b = tv_title_page_list_b;
        this.tv_paragraph_page_list_b = tv_paragraph_page_list_b;

        this.bg_image_page_list_c = bg_image_page_list_c;
        this.tv_title_page_list_c = tv_title_page_list_c;
        this.tv_paragraph_page_list_c = tv_paragraph_page_list_c;


        this.bg_image_page_list_d = bg_image_page_list_d;
        this.tv_title_page_list_d = tv_title_page_list_d;
        this.tv_paragraph_page_list_d = tv_paragraph_page_list_d;


    }

    public String getTv_title_list() {
        return tv_title_list;
    }

    /**
     * Setters change this object in place. A list row built from it shows the new value only after
     * the adapter rebinds that row, since AdapLi copies the strings into views at bind time.
     */
    public void setTv_title_list(String tv_title_list) {
        this.tv_title_list = tv_title_list;
    }

    public String getTv_desc_title() {
        return tv_desc_title;
    }

    public void setTv_desc_title(String tv_desc_title) {
        this.tv_desc_title = tv_desc_title;
    }

    public String getBg_img_list() {
        return bg_img_list;
    }

    public void setBg_img_list(String bg_img_list) {
        this.bg_img_list = bg_img_list;
    }

    public String getList_icon() {
        return list_icon;
    }

    public void setList_icon(String list_icon) {
        this.list_icon = list_icon;
    }

    /**
     * Page getters come in sets of three per letter; the page values play no part in the list row.
     */
    public String getBg_image_page_list_a() {
        return bg_image_page_list_a;
    }

    public void setBg_image_page_list_a(String bg_image_page_list_a) {
        this.bg_image_page_list_a = bg_image_page_list_a;
    }

    public String getTv_title_page_list_a() {
        return tv_title_page_list_a;
    }

    public void setTv_title_page_list_a(String tv_title_page_list_a) {
        this.tv_title_page_list_a = tv_title_page_list_a;
    }

    public String getTv_paragraph_page_list_a() {
        return tv_paragraph_page_list_a;
    }

    public void setTv_paragraph_page_list_a(String tv_paragraph_page_list_a) {
        this.tv_paragraph_page_list_a = tv_paragraph_page_list_a;
    }

    public String getBg_image_page_list_b() {
        return bg_image_page_list_b;
    }

    public void setBg_image_page_list_b(String bg_image_page_list_b) {
        this.bg_image_page_list_b = bg_image_page_list_b;
    }

    public String getTv_title_page_list_b() {
        return tv_title_page_list_b;
    }

    public void setTv_title_page_list_b(String tv_title_page_list_b) {
        this.tv_title_page_list_b = tv_title_page_list_b;
    }

    public String getTv_paragraph_page_list_b() {
        return tv_paragraph_page_list_b;
    }

    public void setTv_paragraph_page_list_b(String tv_paragraph_page_list_b) {
        this.tv_paragraph_page_list_b = tv_paragraph_page_list_b;
    }

    public String getBg_image_page_list_c() {
        return bg_image_page_list_c;
    }

    public void setBg_image_page_list_c(String bg_image_page_list_c) {
        this.bg_image_page_list_c = bg_image_page_list_c;
    }

    public String getTv_title_page_list_c() {
        return tv_title_page_list_c;
    }

    public void setTv_title_page_list_c(String tv_title_page_list_c) {
        this.tv_title_page_list_c = tv_title_page_list_c;
    }

    public String getTv_paragraph_page_list_c() {
        return tv_paragraph_page_list_c;
    }

    public void setTv_paragraph_page_list_c(String tv_paragraph_page_list_c) {
        this.tv_paragraph_page_list_c = tv_paragraph_page_list_c;
    }

    public String getBg_image_page_list_d() {
        return bg_image_page_list_d;
    }

    public void setBg_image_page_list_d(String bg_image_page_list_d) {
        this.bg_image_page_list_d = bg_image_page_list_d;
    }

    public String getTv_title_page_list_d() {
        return tv_title_page_list_d;
    }

    public void setTv_title_page_list_d(String tv_title_page_list_d) {
        this.tv_title_page_list_d = tv_title_page_list_d;
    }

    public String getTv_paragraph_page_list_d() {
        return tv_paragraph_page_list_d;
    }

    public void setTv_paragraph_page_list_d(String tv_paragraph_page_list_d) {
        this.tv_paragraph_page_list_d = tv_paragraph_page_list_d;
    }
}
