/* Stand-in for achartengine (org.achartengine), a chart renderer: a plain placeholder with only the members this app calls. */
package org.achartengine.model;

public class XYMultipleSeriesDataset {

    public void addSeries(XYSeries series) {
    }
}
