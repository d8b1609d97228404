package com.dalrimex.aethersx2.Managers;

/**
 * One mobile brand of the brand list: its name and the URI string of its image.
 */
public class Country {

    private final String name;
    private final String image;

    public Country(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
