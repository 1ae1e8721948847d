// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry): RadarData, the data sets a radar chart draws.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.List;

public class RadarData {
    private final List<IRadarDataSet> dataSets;
    private boolean drawValues = true;

    public RadarData(List<IRadarDataSet> dataSets) {
        this.dataSets = dataSets != null ? dataSets : new ArrayList<>();
    }

    public List<IRadarDataSet> getDataSets() {
        return dataSets;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** Number of axes: the size of the largest data set. */
    public int getMaxEntryCount() {
        int max = 0;
        for (IRadarDataSet set : dataSets) {
            max = Math.max(max, set.getEntries().size());
        }
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (IRadarDataSet set : dataSets) {
            for (RadarEntry e : set.getEntries()) {
                min = Math.min(min, e.getValue());
            }
        }
        // With no entries this gives 0, where MPAndroidChart's ChartData leaves Float.MAX_VALUE as
        // the minimum.
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (IRadarDataSet set : dataSets) {
            for (RadarEntry e : set.getEntries()) {
                max = Math.max(max, e.getValue());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }
}
