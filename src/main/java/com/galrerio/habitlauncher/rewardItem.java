/*
 * Pairs two display strings for a reward row and never changes them. count is kept as text, for
 * example "2", so it can go straight into a TextView.
 */
package com.galrerio.habitlauncher;

/**
 * One reward row: a progress threshold such as "25%" and how many challenges reached it.
 */
public class rewardItem {
    private String percent;
    private String count;

    public rewardItem(String percent, String count) {
        this.percent = percent;
        this.count = count;
    }

    public String getPercent() {
        return percent;
    }

    public String getCount() {
        return count;
    }
}
