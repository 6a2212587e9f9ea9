package com.dorvarex.calculatorvault.gallery.model;

/**
 * A vault folder (a directory under the vault root) or a MediaStore album (bucket).
 */
public class Folder {
    /** MediaStore bucket id of an album; null for a vault folder. */
    public String id;
    public String name;
    /** Number of files in the folder or album. */
    public int count;
    /** Background of the grid cell's image area. */
    public int color;
    /** Cover, or the first image; null shows iconRes. */
    public String imagePath;
    public int iconRes;

    public Folder() {
    }

    public Folder(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
