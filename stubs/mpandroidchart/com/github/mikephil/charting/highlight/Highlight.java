// MPAndroidChart stand-in: which bar is selected (x index and data set).
package com.github.mikephil.charting.highlight;

public class Highlight {

    final int xIndex;
    final int dataSetIndex;

    public Highlight(int xIndex, int dataSetIndex) {
        this.xIndex = xIndex;
        this.dataSetIndex = dataSetIndex;
    }
}
