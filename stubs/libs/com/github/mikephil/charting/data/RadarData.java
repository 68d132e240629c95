// Stand-in for com.github.mikephil.charting.data.RadarData of MPAndroidChart 3.0 (not served): the data sets of a
// radar chart and the labels of its corners.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RadarData {

    private final List<RadarDataSet> dataSets;
    private List<String> labels;

    public RadarData(RadarDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public RadarData(List<RadarDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<RadarDataSet> getDataSets() {
        return dataSets;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public List<String> getLabels() {
        return labels;
    }

    /** Corners of the web: the most entries in one set. */
    public int getMaxEntryCount() {
        int count = 0;
        for (RadarDataSet set : dataSets) {
            count = Math.max(count, set.getEntryCount());
        }
        return count;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (RadarDataSet set : dataSets) {
            for (RadarEntry entry : set.getEntries()) {
                max = Math.max(max, entry.getValue());
            }
        }
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (RadarDataSet set : dataSets) {
            for (RadarEntry entry : set.getEntries()) {
                min = Math.min(min, entry.getValue());
            }
        }
        return min;
    }
}
