package models;

/**
 * One item of a content page: its text, whether it can be tapped ("true"), and the web link or app
 * package it opens.
 */
public class ActionItem {
    public String text;
    /**
     * This is a String, not a boolean, because ContentLoader fills only String fields.
     */
    public String actionEnabled;
    public String actionLink;
}
