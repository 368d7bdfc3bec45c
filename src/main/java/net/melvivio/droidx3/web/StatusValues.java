package net.melvivio.droidx3.web;

import java.util.ArrayList;

/**
 * The web mode's state: the sites it knows.
 */
public final class StatusValues {

    public static final ArrayList<SiteObject> ArrlistSites = new ArrayList<>();

    private StatusValues() {
    }
}
