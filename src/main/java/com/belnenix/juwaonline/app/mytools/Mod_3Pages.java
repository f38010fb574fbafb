/*
 * Holds title, image and paragraph strings for three pages lettered a to c, filled one field at a
 * time through setters.
 */
package com.belnenix.juwaonline.app.mytools;

/**
 * With no constructor declared, Java supplies a public no-arg one, so every field starts null
 * until its setter runs; reading a page before setting it returns null.
 */
public class Mod_3Pages {

    /**
     * Unlike Mod, each page here is declared title, image, paragraph, and there is no list-row
     * data, so this type cannot be passed to AdapLi.
     */
    private String tv_title_page_a, image_page_a, paragraph_page_a;
    private String tv_title_page_b, image_page_b, paragraph_page_b;
    private String tv_title_page_c, image_page_c, paragraph_page_c;


    public String getTv_title_page_a() {
        return tv_title_page_a;
    }

    public void setTv_title_page_a(String tv_title_page_a) {
        this.tv_title_page_a = tv_title_page_a;
    }

    public String getImage_page_a() {
        return image_page_a;
    }

    public void setImage_page_a(String image_page_a) {
        this.image_page_a = image_page_a;
    }

    /**
     * Getters return whatever was last set, with no trimming or defaults.
     */
    public String getParagraph_page_a() {
        return paragraph_page_a;
    }

    public void setParagraph_page_a(String paragraph_page_a) {
        this.paragraph_page_a = paragraph_page_a;
    }

    public String getTv_title_page_b() {
        return tv_title_page_b;
    }

    public void setTv_title_page_b(String tv_title_page_b) {
        this.tv_title_page_b = tv_title_page_b;
    }

    public String getImage_page_b() {
        return image_page_b;
    }

    public void setImage_page_b(String image_page_b) {
        this.image_page_b = image_page_b;
    }

    public String getParagraph_page_b() {
        return paragraph_page_b;
    }

    public void setParagraph_page_b(String paragraph_page_b) {
        this.paragraph_page_b = paragraph_page_b;
    }

    public String getTv_title_page_c() {
        return tv_title_page_c;
    }

    public void setTv_title_page_c(String tv_title_page_c) {
        this.tv_title_page_c = tv_title_page_c;
    }

    public String getImage_page_c() {
        return image_page_c;
    }

    public void setImage_page_c(String image_page_c) {
        this.image_page_c = image_page_c;
    }

    public String getParagraph_page_c() {
        return paragraph_page_c;
    }

    public void setParagraph_page_c(String paragraph_page_c) {
        this.paragraph_page_c = paragraph_page_c;
    }
}
