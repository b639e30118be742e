/* Stand-in for achartengine (org.achartengine), a chart renderer: a plain placeholder with only the members this app calls. */
package org.achartengine.model;

public class CategorySeries {

    public CategorySeries(String title) {
    }

    public void add(double value) {
    }

    public XYSeries toXYSeries() {
        return new XYSeries();
    }
}
