/*
 * Holds one category row: its id, display names, icon name and an item count, all set once in the
 * constructor and read only through getters.
 */
package com.pelvelix.top_ringtone.model;

import com.pelvelix.top_ringtone.ui.base.BaseSerializable;

public class Category extends BaseSerializable {
    private int id;
    private String name;
    private String englishName;
    private String iconName;
    /**
     * count is stored exactly as given. DataRepository fills it from the DAO's countByCategory
     * when seeding, and nothing in this class updates it afterwards.
     */
    private int count;

    public Category(int id, String name, String englishName, String iconName, int count) {
        this.id = id;
        this.name = name;
        this.englishName = englishName;
        this.iconName = iconName;
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getIconName() {
        return iconName;
    }
}
