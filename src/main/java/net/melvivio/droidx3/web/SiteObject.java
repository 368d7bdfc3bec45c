package net.melvivio.droidx3.web;

/**
 * A site of the web mode.
 */
public class SiteObject {

    public String domain;
}
