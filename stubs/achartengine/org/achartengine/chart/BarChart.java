/* Stand-in for achartengine (org.achartengine), a chart renderer: a plain placeholder with only the members this app calls. */
package org.achartengine.chart;

public class BarChart {

    public enum Type {
        STACKED
    }
}
