/*
 * Plain data holder for one note; the empty constructor and the getters let Firestore's toObject
 * build it from the fields ftitle, fdescription and fgoal.
 */
package com.galrerio.habitlauncher;

public class Fnote {

    private String ftitle;
    private String fdescription;
    private int fgoal;

    public Fnote(){

    }


    public Fnote(String ftitle, String fdescription, int fgoal) {
        this.ftitle = ftitle;
        this.fdescription = fdescription;
        this.fgoal = fgoal;
    }

    public String getFtitle() {
        return ftitle;
    }

    public String getFdescription() {
        return fdescription;
    }


    public int getFgoal() {
        return fgoal;
    }
}
