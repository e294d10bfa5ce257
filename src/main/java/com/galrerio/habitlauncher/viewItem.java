/*
 * Holds the data for one quote page: a drawable resource ID for the background and the quote text,
 * both changeable through setters.
 */
package com.galrerio.habitlauncher;

public class viewItem {
    private int image;
    private String viewtext;




    public viewItem(int image, String text) {
        this.image = image;
        this.viewtext = text;

    }


    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getViewtext() {
        return viewtext;
    }

    public void setViewtext(String viewtext) {
        this.viewtext = viewtext;
    }

}
