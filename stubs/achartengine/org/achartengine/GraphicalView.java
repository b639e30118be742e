/* Stand-in for achartengine (org.achartengine), a chart renderer: a plain placeholder with only the members this app calls. */
package org.achartengine;

import android.content.Context;
import android.view.View;

/** The view a chart is shown in: here a plain View. */
public class GraphicalView extends View {

    public GraphicalView(Context context) {
        super(context);
    }
}
