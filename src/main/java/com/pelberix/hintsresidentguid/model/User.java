/*
 * Immutable entry holding a title and a drawable name, which ItemAdapter turns into a resource id;
 * both are set once in the constructor.
 */
package com.pelberix.hintsresidentguid.model;

/**
 * One row of the list: an entry's title and the name of its drawable.
 */
public class User {

    private final String title;
    private final String image;

    public User(String title, String image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
