/*
 * Computes pixel sizes for a grid of cells from the device's display size, orientation,
 * screen-size bucket and density. Each constructor fills the context fields and screen dimensions,
 * then initialize reads the orientation, re-reads the display through computeDisplaySize unless
 * fixedSize is set, and has updateScreenLayout record a layout name and the density. Grid values
 * stay at zero until setGridSize supplies nonzero rows and columns; recalculate then derives the
 * row height, half of it, and a cell width chosen by orientation. refresh, setName and
 * setNameAndMode rerun initialize and then recalculate, in that order, so the grid follows the
 * current configuration. Index 0 of a display-size array feeds the height (unless customWidth
 * replaces it) and index 1 feeds the width.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

/**
 * Class to assist in deriving measurement values to generate grid layout
 */
public class ScreenLayoutHelper {

    /**
     * Non-null when the constructor's context is an Activity; every method branches on it, using
     * the Activity's resources and window manager when set and the plain context otherwise.
     */
    private Activity activity = null;
    /**
     * Source of resources and display data when activity is null; the last three constructors
     * always set it, the ratio constructor only when activity is null.
     */
    private Context context = null;
    /**
     * Current configuration orientation, refreshed by each initialize call and compared with
     * landscapeOrientation in recalculate to pick the cell-width formula.
     */
    public int orientation;

    /**
     * Both orientation fields hold copies of the Configuration constants and are reassigned on
     * every initialize.
     */
    public int portraitOrientation;
    public int landscapeOrientation;
    /**
     * In pixels; filled from index 0 of a display-size array, or from customWidth when that is
     * nonzero, and split into rows by computeSpacing.
     */
    private int screenHeight = 0;
    /**
     * In pixels; filled from index 1 of a display-size array (scaled and doubled in the ratio
     * constructor) and split into columns for the cell width.
     */
    private int screenWidth = 0;

    /**
     * Baseline size in dp, scaled by density in getBaseSizePx.
     */
    private int baseDp = 50;
    /**
     * Display scale factor, overwritten on every updateScreenLayout run.
     */
    private float density = 1.0f;
    /**
     * Display dpi from the same metrics, logged per density class and returned by getDensityDpi.
     */
    private int densityDpi = 0;

    /**
     * Row height in pixels from computeSpacing; stays zero until recalculate runs with nonzero
     * rows and columns.
     */
    private int gridSpace = 0;
    /**
     * Cell width in pixels from computeColumnWidth or computeAdjustedWidth depending on
     * orientation; zero under the same condition as gridSpace.
     */
    private int itemSize = 0;
    /**
     * Half of gridSpace, rounded down by integer division.
     */
    private int halfSpacing = 0;
    /**
     * When true, initialize skips computeDisplaySize, so sizes set by a constructor or by
     * adjustSizes are kept.
     */
    private boolean fixedSize = false;
    /**
     * Assigned a decoded string per screen-size bucket in updateScreenLayout; an undefined or
     * unknown bucket leaves the previous value.
     */
    private String layoutName = "";
    /**
     * A nonzero value replaces the display height in computeDisplaySize; only the customWidth
     * constructor sets it.
     */
    private int customWidth = 0;

    private String name;
    /**
     * Rows and columns come from setGridSize; while either is zero recalculate does nothing, which
     * also keeps computeSpacing and the width formulas from dividing by zero.
     */
    private int rows = 0;
    private int columns = 0;
    private int padding = 0;

    /**
     * Margin in dp, converted to pixels and subtracted from each landscape cell width.
     */
    private int marginDp = 10;

    /**
     * Builds the helper from the display size, scaling the display height by the given ratio
     * @param context
     * @param isTabletOverride
     * @param screenHeightRatio
     */
    public ScreenLayoutHelper(Context context, boolean isTabletOverride, float screenHeightRatio) {
        // Logs the still-zero sizes before anything is measured; the cast below throws
        // ClassCastException for any non-null context that is not an Activity.
        this.name = NFilterConfig.decodeString("");
        NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") + screenWidth + NFilterController.decodeString("") + screenHeight);
        this.activity   = (Activity) context;
        NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") + activity);
        if(activity != null){
            this.fixedSize  = isTabletOverride;
            // Example: a display array of {1080, 2000} with ratio 0.4 becomes {1080, 800}, so
            // screenWidth is 1600 and screenHeight 1080, and computeColumnWidth's halving brings
            // the width back to 800. These sizes survive initialize only when isTabletOverride is
            // true; otherwise computeDisplaySize replaces them.
            int [] scaledDisplaySize = getScaledDisplaySize(screenHeightRatio);
            screenWidth     = scaledDisplaySize[1] * 2;
            screenHeight    = scaledDisplaySize[0];
            NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") + screenWidth + NFilterConfig.decodeString("") + screenHeight);
        } else {
            // Reached when activity is null; takes the raw pixel size from the context's resource
            // metrics.
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
            this.context = context;
            this.fixedSize = isTabletOverride;
        }

        // Runs once sizes and fixedSize are set; grid values are not derived here because rows and
        // columns are still zero.
        initialize();
    }

    /**
     * Uses the caller's width and height as given; they survive initialize only when
     * isTabletOverride is true, because otherwise computeDisplaySize reads the display again.
     */
    public ScreenLayoutHelper(Context context, boolean isTabletOverride, int screenWidth, int screenHeight) {
        this.name = NFilterController.decodeString("");
        NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString(""));
        this.activity   = (Activity) context;
        this.context = context;
        this.fixedSize = isTabletOverride;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        initialize();
    }

    /**
     * Leaves fixedSize false, so initialize reads the display and computeDisplaySize puts a
     * nonzero customWidth into screenHeight in place of the display height.
     */
    public ScreenLayoutHelper(Context context, int customWidth) {
        this.name = NFilterController.decodeString("");
        NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString(""));
        this.activity   = (Activity) context;
        this.context = context;
        this.customWidth = customWidth;
        initialize();
    }

    /**
     * Leaves fixedSize false and customWidth zero, so both dimensions come straight from the
     * display.
     */
    public ScreenLayoutHelper(Context context) {
        this.name = NFilterConfig.decodeString("");
        NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString(""));
        this.activity   = (Activity) context;
        this.context = context;
        initialize();
    }

    /**
     * Re-reads orientation, display size and density, then recomputes the grid with the stored
     * rows and columns; grid values stay unchanged until setGridSize has supplied nonzero ones.
     */
    public void refresh(){
        NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString(""));
        initialize();
        recalculate();
    }

    /**
     * Asks NFilterUtils for the real display size through the Activity when one is set, else
     * through the context, then stores index 1 as width and index 0 as height unless customWidth
     * overrides the height.
     */
    private void computeDisplaySize(){
        int [] displaySize = null;
        if(activity != null){
            displaySize = NFilterUtils.getRealDisplaySize(activity);
        } else {
            displaySize = NFilterUtils.getRealDisplaySize(context);
        }

        if(this.customWidth != 0){
            screenHeight = customWidth;
        } else {
            screenHeight = displaySize[0];
        }
        screenWidth = displaySize[1];

    }

    /**
     * Shared setup for constructors and every refresh path; it has to run before recalculate,
     * which reads the orientation and screen sizes set here.
     */
    private void initialize() {
        NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString(""));
        //orientation and dimension derivation here
        landscapeOrientation = Configuration.ORIENTATION_LANDSCAPE;
        portraitOrientation = Configuration.ORIENTATION_PORTRAIT;
        if(activity != null) {
            orientation = activity.getResources().getConfiguration().orientation;
        } else {
            orientation = context.getResources().getConfiguration().orientation;
        }

        // The value 2 is Configuration.ORIENTATION_LANDSCAPE; the result only picks the logged
        // label.
        String orientationString = orientation == 2 ? NFilterController.decodeString("") : NFilterConfig.decodeString("");
        NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") + orientationString);
        // Skipped when fixedSize is true, so constructor-supplied or mode-adjusted sizes are not
        // overwritten.
        if(!this.fixedSize){
            computeDisplaySize();
        }
        updateScreenLayout();

    }

    /**
     * Sets the name and recalculates the layout
     * @param name
     */
    public void setName(String name){
        // Stores the name, then reruns the full initialize-then-recalculate sequence, so this call
        // also picks up any orientation or display change.
        NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString(""));
        NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString(""));
        this.name = name;
        initialize();
        recalculate();

    }

    /**
     * Takes the name and mode settings and adjusts the width and height of the screen if necessary
     * @param mode  1 = the larger side becomes the width
     *              2 = the smaller side becomes the width
     */
    public void setNameAndMode(String name, int mode){
        NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString(""));
        NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString(""));
        this.name = name;
        // adjustSizes runs before initialize, and initialize keeps the reordered sizes only when
        // fixedSize is true; other mode values skip the switch and leave the sizes untouched.
        switch (mode){
            case 1:
                adjustSizes(1);
                break;
            case 2:
                adjustSizes(2);
                break;

        }
        initialize();
        recalculate();

    }

    /**
     * Updates the operable screen layout
     */
    private void updateScreenLayout() {
        // Both halves read the size bucket by masking screenLayout with SCREENLAYOUT_SIZE_MASK,
        // log it, then map xlarge, large, normal and small to a layout name; the Activity half
        // reads density from the window's default display.
        if(activity != null){
            switch (activity.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK) {
                case Configuration.SCREENLAYOUT_SIZE_UNDEFINED:
                    NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") + screenHeight + NFilterController.decodeString("") + screenWidth);
                    break;
                case Configuration.SCREENLAYOUT_SIZE_SMALL:
                    NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") + screenHeight + NFilterConfig.decodeString("") + screenWidth);
                    break;
                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                    NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") + screenHeight + NFilterController.decodeString("") + screenWidth);
                    break;
                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                    NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") + screenHeight + NFilterConfig.decodeString("") +  screenWidth);
                    break;
                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                    NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") +  screenHeight + NFilterController.decodeString("") + screenWidth);
                    break;
                default:
                    NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") +  screenHeight + NFilterConfig.decodeString("") + screenWidth);
                    break;

            }

            // Checked from the largest bucket down; an undefined or unknown bucket only logs and
            // keeps the previous layoutName.
            if ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                    == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") +  screenHeight + NFilterController.decodeString("") + screenWidth);
                layoutName = NFilterConfig.decodeString("");
            } else if ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                    == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") +  screenHeight + NFilterController.decodeString("") + screenWidth);
                layoutName = NFilterConfig.decodeString("");
            } else if ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                    == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") +  screenHeight + NFilterController.decodeString("") + screenWidth);
                layoutName = NFilterConfig.decodeString("");
            } else if ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                    == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") +  screenHeight + NFilterController.decodeString("") + screenWidth);
                layoutName = NFilterConfig.decodeString("");
            } else {
                NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") +  screenHeight + NFilterController.decodeString("") + screenWidth);
            }

            // Fills a fresh DisplayMetrics from the default display; density later feeds
            // getBaseSizePx, while the density-class branches below only log.
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            densityDpi = metrics.densityDpi;
            density = metrics.density;
            if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
                //Device is high density
                NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") + String.valueOf(densityDpi) + NFilterConfig.decodeString("") + String.valueOf(density));

            } else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
                //medium density
                NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") + String.valueOf(densityDpi) + NFilterController.decodeString("") + String.valueOf(density));

            } else if (densityDpi == DisplayMetrics.DENSITY_LOW) {
                //low density
                NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") + String.valueOf(densityDpi) + NFilterConfig.decodeString("") + String.valueOf(density));

            } else {
                NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") + String.valueOf(densityDpi) + NFilterController.decodeString("") + String.valueOf(density));

            }
        } else {
            // Same bucket logging and name mapping as the Activity branch, reached when activity
            // is null.
            switch (context.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK) {
                case Configuration.SCREENLAYOUT_SIZE_UNDEFINED:
                    NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") + screenHeight + NFilterConfig.decodeString("") + screenWidth);
                    break;
                case Configuration.SCREENLAYOUT_SIZE_SMALL:
                    NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") + screenHeight + NFilterController.decodeString("") + screenWidth);
                    break;
                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                    NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") + screenHeight + NFilterConfig.decodeString("") + screenWidth);
                    break;
                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                    NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") +  screenHeight + NFilterController.decodeString("") + screenWidth);
                    break;
                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                    NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") +  screenHeight + NFilterConfig.decodeString("") + screenWidth);
                    break;
                default:
                    NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") +  screenHeight + NFilterController.decodeString("") + screenWidth);
                    break;

            }

            if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                    == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") +  screenHeight + NFilterConfig.decodeString("") + screenWidth);
                layoutName = NFilterController.decodeString("");
            } else if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                    == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") +  screenHeight + NFilterConfig.decodeString("") + screenWidth);
                layoutName = NFilterController.decodeString("");
            } else if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                    == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") +  screenHeight + NFilterConfig.decodeString("") + screenWidth);
                layoutName = NFilterController.decodeString("");
            } else if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                    == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") +  screenHeight + NFilterConfig.decodeString("") + screenWidth);
                layoutName = NFilterController.decodeString("");
            } else {
                NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") +  screenHeight + NFilterConfig.decodeString("") + screenWidth);
            }

            // Without an Activity, density values come from the resources' own metrics instead of
            // the window's display.
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            densityDpi = dm.densityDpi;
            density = dm.density;
            if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
                //Device is high density
                NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") + String.valueOf(densityDpi) + NFilterController.decodeString("") + String.valueOf(density));

            } else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
                //medium density
                NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") + String.valueOf(densityDpi) + NFilterConfig.decodeString("") + String.valueOf(density));

            } else if (densityDpi == DisplayMetrics.DENSITY_LOW) {
                //low density
                NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") + String.valueOf(densityDpi) + NFilterController.decodeString("") + String.valueOf(density));

            } else {
                NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") + String.valueOf(densityDpi) + NFilterConfig.decodeString("") + String.valueOf(density));

            }
        }
    }

    /**
     * Looks up a dimension resource by name, type and package through getIdentifier, which returns
     * 0 when no such resource exists; the method then returns 0 pixels instead of failing.
     */
    private int getResourceDimension(){
        int dimension = 0;
        if(activity != null) {
            int resourceId = activity.getResources().getIdentifier(NFilterController.decodeString(""), NFilterConfig.decodeString(""), NFilterController.decodeString(""));
            if (resourceId > 0) {
                dimension = activity.getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            int resourceId = context.getResources().getIdentifier(NFilterConfig.decodeString(""), NFilterController.decodeString(""), NFilterConfig.decodeString(""));
            if(resourceId > 0){
                dimension = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return dimension;
    }
    /**
     * Derives gridSpace, itemSize and halfSpacing from the stored sizes; returns early until rows
     * and columns are both nonzero, leaving earlier values in place.
     */
    private void recalculate(){
        if (rows == 0 || columns == 0) {
            return;
        }
        gridSpace = computeSpacing();
        
        // Both release-version branches send landscape to computeAdjustedWidth and every other
        // orientation to computeColumnWidth.
        if(NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT) == 3){
            if (orientation == landscapeOrientation) {
                itemSize = computeAdjustedWidth() ;
                
            } else {
                itemSize = computeColumnWidth();
            }
        } else {
            if (!(orientation == landscapeOrientation)) {
                itemSize = computeColumnWidth();
                
            } else {
                itemSize = computeAdjustedWidth();
                
            }
        }
        NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") + itemSize);
        // Example: gridSpace 154 gives halfSpacing 77, and 155 also gives 77.
        halfSpacing = gridSpace / 2;
    }
    /**
     * Computes for column width based on the number of columns and screen width
     */
    private int computeColumnWidth() {
        // Both branches split half the width across the columns with integer division, e.g.
        // screenWidth 1600 with 10 columns gives 80, and with 7 columns gives 114.
        int itemSize = 0;
        
       
        if(NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT) == 3){
            itemSize = (screenWidth/2/ columns)  ;
        } else {
            itemSize = (screenWidth/2) / columns ;
            
        }
        
        NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") + itemSize);
        return itemSize;
    }

    /**
     * Computes height spacing between rows
     */
    private int computeSpacing() {
        // Example: height 1080 with 7 rows leaves remainder 2, so 1078 is divided into rows of 154
        // pixels.
        int remainder = screenHeight % rows;
        int yLayoutAdjustment = screenHeight - remainder;
        int itemSize = yLayoutAdjustment / rows;
        
        NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") + screenHeight);
        
        NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") + yLayoutAdjustment);
        
        NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") + remainder);
        
        NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") + itemSize);
        return itemSize;
    }

    

    /**
     * Computes the column width for landscape, halving the width on tablets and subtracting
     * a dimension resource on phones, then removes the margin.
     */
    private int computeAdjustedWidth() {
        NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") + screenHeight + NFilterConfig.decodeString("") + screenWidth);
        NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") + columns + NFilterController.decodeString("") + screenWidth);
        
        int itemSize = 0;
        int margin = 0;
        
        // On release version 3 or a tablet the width is halved before splitting, as in
        // computeColumnWidth; on other devices three times the resource dimension is removed
        // first, e.g. width 2000, dimension 48 and 10 columns give (2000 - 144) / 10 = 185.
        if(NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT) == 3){
            itemSize = (screenWidth/2/ columns)  ;
        } else {
            if(activity != null){
                if(NFilterUtils.isTablet(activity)){
                    itemSize = (screenWidth/2/ columns)  ;
                } else {
                    itemSize = ((screenWidth - getResourceDimension() * 3) / columns);
                }
            } else {
                if(NFilterUtils.isTablet(context)){
                    itemSize = (screenWidth/2/ columns)  ;
                } else {
                    itemSize = ((screenWidth - getResourceDimension() * 3) / columns);
                }
            }
        }
        NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") + itemSize);
        // The 10 dp margin is converted with the Activity's or context's density and taken off the
        // cell, e.g. 185 px minus a 20 px margin leaves 165.
        if(activity != null) {
            margin = (int) NFilterUtils.convertDpToPixel(marginDp, activity);
        } else {
            margin = (int) NFilterUtils.convertDpToPixel(marginDp, context);
        }
        itemSize = itemSize - margin;
        return itemSize;
    }

    /**
     * Row height in pixels from the last recalculate; zero before setGridSize has received nonzero
     * rows and columns.
     */
    public int getGridSpace(){
        return gridSpace;
    }

    /**
     * Gets the column width of the grid cell
     */
    public int getItemSize() {
        // Zero until recalculate has run with nonzero rows and columns; in landscape the margin
        // has already been subtracted.
        return itemSize;
    }

    /**
     * Gets the half inter-row gap
     */
    public int getHalfSpacing() {
        return halfSpacing;
    }

    /**
     * Gets the screen width
     */
    public int getScreenWidth() {
        // Reflects the doubling done by the ratio constructor and any reordering by adjustSizes
        // that initialize kept.
        return screenWidth;
    }

    /**
     * Gets the screen height
     */
    public int getScreenHeight() {

        // Holds customWidth instead of the display value when that was nonzero.
        return screenHeight;
    }

    /**
     * Fetches the size for the baseline grid dimension
     */
    public int getBaseSizePx(){
        // Example: baseDp 50 at density 1.5 gives 75; at 0.75 the product 37.5 is truncated to 37.
        int baseSizePx = (int) (baseDp * density);
        return baseSizePx;
    }

    /**
     * Sets the row and column settings in the grid to calculate the width a specific height of each cell
     * @param rows
     * @param columns
     */
    public void setGridSize(int rows, int columns){
        // Stores the grid and recalculates at once; a zero in either argument leaves the previous
        // derived values unchanged.
        this.rows = rows;
        this.columns = columns;
        recalculate();
    }

    /**
     * Sets the padding in the grid layout
     * @param padding
     */
    public void setPadding(int padding){
        this.padding = padding;
    }

    /**
     * Gets the density of the device
     */
    public int getDensityDpi()
    {
        return densityDpi;
    }

    /**
     * Reorders the screen width and height depending on the mode
     * @param mode  1 = the larger side becomes the width
     *              2 = the smaller side becomes the width
     */
    private void adjustSizes(int mode){
        NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") + screenWidth + NFilterController.decodeString("") + screenHeight);
        // Both originals are saved because screenWidth is overwritten before screenHeight is
        // chosen. Example for mode 1 with width 1080 and height 1920: 1080 > 1920 is false, so
        // width becomes 1920, then 1920 <= 1920 holds, so height becomes 1080.
        int originalWidth = screenWidth;
        int originalHeight = screenHeight;
        // Any mode other than 1 or 2 leaves both sizes as they were, and only the logs run.
        switch (mode){
            case 1:
                screenWidth = screenWidth > screenHeight ? originalWidth : originalHeight;
                screenHeight = screenWidth <= screenHeight ? originalWidth : originalHeight;
                NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") + screenWidth + NFilterConfig.decodeString("") + screenHeight);
                break;
            case 2:
                screenWidth = screenWidth > screenHeight ? originalHeight : originalWidth;
                screenHeight = screenWidth <= screenHeight ? originalHeight : originalWidth;
                NFilterLOG.i(NFilterController.decodeString(""), NFilterConfig.decodeString("") + screenWidth + NFilterController.decodeString("") + screenHeight);
                break;

        }
        NFilterLOG.i(NFilterConfig.decodeString(""), NFilterController.decodeString("") + screenWidth + NFilterConfig.decodeString("") + screenHeight);

    }

    /**
     * Reads the real display size and scales its height by the given ratio
     * @param screenHeightRatio     Height to width ratio
     * @return  The display width and the scaled height
     */
    private int [] getScaledDisplaySize(float screenHeightRatio){
        // Chooses the size source the same way computeDisplaySize does.
        int [] displaySize = null;
        if(activity != null){
            displaySize = NFilterUtils.getRealDisplaySize(activity);
        } else {
            displaySize = NFilterUtils.getRealDisplaySize(context);
        }

        // Only index 1 is scaled, and the cast truncates toward zero, e.g. 2000 at ratio 0.4 gives
        // 800; index 0 passes through unchanged.
        int customScreenHeight = (int) (displaySize[1]  * screenHeightRatio );

        return new int [] {displaySize[0], customScreenHeight};
    }

    /**
     * Reflects the bucket seen by the latest updateScreenLayout run, or the earlier name when that
     * bucket was undefined or unknown.
     */
    public String getLayoutName(){
        return layoutName;
    }



}
