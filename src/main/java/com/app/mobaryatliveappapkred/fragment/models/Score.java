/*
 * Holds the full-time goals as boxed Integers, so either side can be null.
 */
package com.app.mobaryatliveappapkred.fragment.models;

public class Score {

    public Goals fullTime;

    public static class Goals {
        public Integer home;
        public Integer away;
    }
}
