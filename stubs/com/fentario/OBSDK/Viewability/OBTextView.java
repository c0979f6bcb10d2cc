// Stand-in for the Outbrain SDK's tracked text view: it remembers the widget that it was registered
// for.
package com.fentario.OBSDK.Viewability;

import android.content.Context;
import android.widget.TextView;

public class OBTextView extends TextView {
    private String widgetId;
    private String url;

    public OBTextView(Context context) {
        super(context);
    }

    public void setWidget(String widgetId, String url) {
        this.widgetId = widgetId;
        this.url = url;
    }

    public String getWidgetId() {
        return widgetId;
    }

    public String getUrl() {
        return url;
    }
}
