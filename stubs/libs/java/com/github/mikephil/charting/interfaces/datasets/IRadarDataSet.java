// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry): IRadarDataSet, what the radar chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

import java.util.List;

public interface IRadarDataSet {
    List<RadarEntry> getEntries();

    int getColor();

    float getLineWidth();

    String getLabel();
}
