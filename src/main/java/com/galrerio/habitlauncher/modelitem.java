/*
 * Holds one challenge and never changes it. goal holds display text such as "Goal: 10 DAYS",
 * progress is a percentage, days counts marked days, and date is display text of the form "Start
 * Date: dd-MM-yyyy". Gson maps the stored JSON by field name, so renaming a field drops that value
 * from lists already saved.
 */
package com.galrerio.habitlauncher;

/**
 * One challenge. HomeFragement saves the list of these as JSON, so the fields are what is stored.
 */
public class modelitem {
    private String title;
    private String description;
    private String goal;
    private double progress;
    private int days;
    private String date;

    public modelitem(String title, String description, String goal, double progress, int days, String date) {
        this.title = title;
        this.description = description;
        this.goal = goal;
        this.progress = progress;
        this.days = days;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getGoal() {
        return goal;
    }

    public double getProgress() {
        return progress;
    }

    public int getDays() {
        return days;
    }

    public String getDate() {
        return date;
    }
}
