/* Stand-in for achartengine (org.achartengine), a chart renderer: a plain placeholder with only the members this app calls. */
package org.achartengine.renderer;

import org.achartengine.chart.PointStyle;

public class XYSeriesRenderer extends SimpleSeriesRenderer {

    /** The area filled beside a line. */
    public static class FillOutsideLine {

        public enum Type {
            BOUNDS_ALL
        }

        public FillOutsideLine(Type type) {
        }

        public void setColor(int color) {
        }
    }

    public void setPointStyle(PointStyle style) {
    }

    public void setLineWidth(float width) {
    }

    public void addFillOutsideLine(FillOutsideLine fill) {
    }
}
