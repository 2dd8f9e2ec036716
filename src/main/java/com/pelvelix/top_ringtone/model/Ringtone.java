/*
 * Holds one ringtone's id, name, duration, category id, file name and favourite flag. Every field
 * except fileName has a setter, so callers can change them after construction.
 */
package com.pelvelix.top_ringtone.model;

public class Ringtone {
    /**
     * The constructor does not set position, so it stays 0 until setPosition is called.
     */
    private int position;
    private int id;
    private String name;
    private int duration;
    /**
     * Holds a category id; when seeding, DataRepository uses the same ids 0 to 9 for Category
     * rows.
     */
    private int category;
    private String fileName;
    /**
     * DataRepository passes false here for every ringtone it imports from JSON.
     */
    private boolean favorite;

    public Ringtone(int id, String name, int duration, int category, String fileName, boolean favorite) {
        this.id = id;
        this.name = name;
        this.duration = duration;
        this.category = category;
        this.fileName = fileName;
        this.favorite = favorite;
    }

    public int getCategory() {
        return category;
    }

    public int getDuration() {
        return duration;
    }

    public String getFileName() {
        return fileName;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setName(String name) {
        this.name = name;
    }
}
