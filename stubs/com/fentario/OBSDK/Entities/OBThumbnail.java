// Stand-in for the Outbrain SDK's thumbnail.
package com.fentario.OBSDK.Entities;

import java.io.Serializable;

public class OBThumbnail implements Serializable {
    private final String url;

    public OBThumbnail(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
