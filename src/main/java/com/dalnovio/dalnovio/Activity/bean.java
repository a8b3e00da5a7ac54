/*
 * Holds one scan result's signal level for CustomAdapter's icon choice.
 */
package com.dalnovio.dalnovio.Activity;

public class bean {


    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    int level;
}
