/*
 * Mutable model for one calendar day. Gson fills the date, day number, day name and month name
 * strings from the annotated keys. dayNameDesc and the two flags are read and changed through
 * plain getters and setters. Every string starts as "", so a JSON object that lacks a key leaves
 * an empty string rather than null.
 */
package com.meldetia.user.models;

import com.google.gson.annotations.SerializedName;

public final class InfoDateVO {
    /**
     * These flags carry no SerializedName. Under Gson's default naming they would map only from
     * keys spelled exactly like the field names, and otherwise stay false.
     */
    private boolean isDisableDate;
    private boolean isSelected;

    @SerializedName("date")
    private String dateFormatted = "";

    @SerializedName("dateNo")
    private String dayNumber = "";

    @SerializedName("dayName")
    private String showDayName = "";
    /**
     * Unlike the other strings, dayNameDesc has no SerializedName annotation. Within this class it is filled
     * only through its setter.
     */
    private String dayNameDesc = "";

    @SerializedName("monthName")
    private String monthName = "";

    public final String getDateFormatted() {
        return this.dateFormatted;
    }

    public final String getDayNameDesc() {
        return this.dayNameDesc;
    }

    public final String getDayNumber() {
        return this.dayNumber;
    }

    public final String getMonthName() {
        return this.monthName;
    }

    public final String getShowDayName() {
        return this.showDayName;
    }

    public final boolean isDisableDate() {
        return this.isDisableDate;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Setters store their argument unchecked, so passing null replaces the "" default with null.
     */
    public final void setDateFormatted(String dateFormatted) {
        this.dateFormatted = dateFormatted;
    }

    public final void setDayNameDesc(String dayNameDesc) {
        this.dayNameDesc = dayNameDesc;
    }

    public final void setDayNumber(String dayNumber) {
        this.dayNumber = dayNumber;
    }

    public final void setDisableDate(boolean isDisableDate) {
        this.isDisableDate = isDisableDate;
    }

    public final void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    /**
     * Changes only this object. Keeping a single selected day across a list is left to whoever
     * holds the list.
     */
    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setShowDayName(String showDayName) {
        this.showDayName = showDayName;
    }
}
