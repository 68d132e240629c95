// Stand-in for com.github.mikephil.charting.data.RadarEntry of MPAndroidChart 3.0 (not served): one value of a radar
// data set, with the object it was made from.
package com.github.mikephil.charting.data;

public class RadarEntry {

    private final float value;
    private final Object data;

    public RadarEntry(float value) {
        this(value, null);
    }

    public RadarEntry(float value, Object data) {
        this.value = value;
        this.data = data;
    }

    public float getValue() {
        return value;
    }

    public Object getData() {
        return data;
    }
}
