/*
 * Holds one level's title, number and a sequence string, all set once by the constructor; only the
 * title and number can be read back.
 */
package com.cyrifen.delhipoliceheadconstable.model;

public class Level {

    private String english_title;
    private String sequence_quiz;
    private int levelNo;

    public Level(String sequence_quiz, String english_title, int levelNo) {
        this.sequence_quiz=sequence_quiz;
        this.english_title=english_title;
        this.levelNo=levelNo;

    }


    public String getEnglishTitle() {
        return english_title;

    }

    public int getLevelNo() {
        return levelNo;
    }
}
